/*
 * Looks up nineteen views of PhoneLoginActivity by id under the given root and assigns each one to
 * the matching activity field. Any id that is missing or of the wrong type throws an error that
 * names the field. No click listeners are attached here, unlike the ModifyPasswordActivity
 * binding, so only field references need clearing. unbind sets all nineteen fields back to null
 * and may run only once; a second call throws IllegalStateException.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active. unbind sets it to null.
   */
  private PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in the order written. If a lookup throws partway through, the fields after
   * it stay unset.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    this.target = target;

    // Each call finds the view and casts it to the given class in one step. The quoted string is
    // used only in the error message.
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.loginRegisterTv = Utils.findRequiredViewAsType(source, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.phoneInfoLl = Utils.findRequiredViewAsType(source, R.id.phone_info_ll, "field 'phoneInfoLl'", LinearLayout.class);
    target.loginByPasswordTv = Utils.findRequiredViewAsType(source, R.id.login_by_password_tv, "field 'loginByPasswordTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.loginAgreementCb = Utils.findRequiredViewAsType(source, R.id.login_agreement_cb, "field 'loginAgreementCb'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.agreementLl = Utils.findRequiredViewAsType(source, R.id.agreement_ll, "field 'agreementLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The field name differs from its id, cc_picker_view. The view type comes from the com.hbb20
    // country code picker library.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.cc_picker_view, "field 'countryCodePicker'", CountryCodePicker.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.googleLl = Utils.findRequiredViewAsType(source, R.id.google_ll, "field 'googleLl'", LinearLayout.class);
    target.bindExistTv = Utils.findRequiredViewAsType(source, R.id.bind_exist_tv, "field 'bindExistTv'", TextView.class);
    target.notEnoughTipTv = Utils.findRequiredViewAsType(source, R.id.not_enough_tip_tv, "field 'notEnoughTipTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. The nulled order matches the order they were
    // bound.
    target.appNameTv = null;
    target.loginIconImg = null;
    target.loginRegisterTv = null;
    target.phoneEdit = null;
    target.phoneInfoLl = null;
    target.loginByPasswordTv = null;
    target.nextTv = null;
    target.loginAgreementCb = null;
    target.agreementTv = null;
    target.agreementLl = null;
    target.scrollView = null;
    target.countryCodePicker = null;
    target.versionTv = null;
    target.wxLl = null;
    target.googleLl = null;
    target.bindExistTv = null;
    target.notEnoughTipTv = null;
    target.titleRl = null;
    target.backImg = null;
  }
}
