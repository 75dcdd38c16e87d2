/*
 * Looks up twenty-two views of IdentifyLoginActivity by id, stores each in the matching activity
 * field, and clears the same fields on unbind. The one-argument constructor searches the window's
 * decor view; the two-argument one searches any root it is given. The fields are usable only
 * between binding and unbind(), and unbind() can succeed only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for IdentifyLoginActivity, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class IdentifyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the fields; nulling it is how a second unbind is detected.
   */
  private IdentifyLoginActivity target;

  /**
   * Uses the decor view, so this must run after setContentView or the required lookups fail.
   */
  public IdentifyLoginActivity_ViewBinding(IdentifyLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids, such as an inflated layout root.
   */
  public IdentifyLoginActivity_ViewBinding(IdentifyLoginActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message naming the field when the id is
    // missing or the view has the wrong type.
    target.identifyErrorTv = Utils.findRequiredViewAsType(source, R.id.identify_error_tv, "field 'identifyErrorTv'", TextView.class);
    target.personalTipTv = Utils.findRequiredViewAsType(source, R.id.personal_tip_tv, "field 'personalTipTv'", TextView.class);
    target.enterpriseTipTv = Utils.findRequiredViewAsType(source, R.id.enterprise_tip_tv, "field 'enterpriseTipTv'", TextView.class);
    target.inputIdentifyCodeTv = Utils.findRequiredViewAsType(source, R.id.input_identify_code_tv, "field 'inputIdentifyCodeTv'", TextView.class);
    // The view with this id must be a NestedScrollView or a subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.identifyCodeSentTv = Utils.findRequiredViewAsType(source, R.id.identify_code_sent_tv, "field 'identifyCodeSentTv'", TextView.class);
    target.identifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.identify_code_edit, "field 'identifyCodeEdit'", EditText.class);
    target.resentTv = Utils.findRequiredViewAsType(source, R.id.resent_tv, "field 'resentTv'", TextView.class);
    target.canNotReceiveTv = Utils.findRequiredViewAsType(source, R.id.can_not_receive_tv, "field 'canNotReceiveTv'", TextView.class);
    target.personalTv = Utils.findRequiredViewAsType(source, R.id.personal_tv, "field 'personalTv'", TextView.class);
    // Typed as plain View, so any widget with this id passes the type check.
    target.personalLine = Utils.findRequiredViewAsType(source, R.id.personal_line, "field 'personalLine'", View.class);
    target.personalLl = Utils.findRequiredViewAsType(source, R.id.personal_ll, "field 'personalLl'", LinearLayout.class);
    target.enterpriseTv = Utils.findRequiredViewAsType(source, R.id.enterprise_tv, "field 'enterpriseTv'", TextView.class);
    target.enterpriseLine = Utils.findRequiredViewAsType(source, R.id.enterprise_line, "field 'enterpriseLine'", View.class);
    target.enterpriseLl = Utils.findRequiredViewAsType(source, R.id.enterprise_ll, "field 'enterpriseLl'", LinearLayout.class);
    // Typed TextView, so an EditText in the layout also passes, because EditText extends TextView.
    target.inviteCodeEdit = Utils.findRequiredViewAsType(source, R.id.invite_code_edit, "field 'inviteCodeEdit'", TextView.class);
    target.inviteCodeLl = Utils.findRequiredViewAsType(source, R.id.invite_code_ll, "field 'inviteCodeLl'", LinearLayout.class);
    target.noInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.no_invite_code_tv, "field 'noInviteCodeTv'", TextView.class);
    target.smsNextTv = Utils.findRequiredViewAsType(source, R.id.sms_next_tv, "field 'smsNextTv'", TextView.class);
    target.personalEnterpriseContentLl = Utils.findRequiredViewAsType(source, R.id.personal_enterprise_content_ll, "field 'personalEnterpriseContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IdentifyLoginActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Dropping the references lets the views be collected while the activity object is still held.
    target.identifyErrorTv = null;
    target.personalTipTv = null;
    target.enterpriseTipTv = null;
    target.inputIdentifyCodeTv = null;
    target.scrollView = null;
    target.appNameTv = null;
    target.loginIconImg = null;
    target.identifyCodeSentTv = null;
    target.identifyCodeEdit = null;
    target.resentTv = null;
    target.canNotReceiveTv = null;
    target.personalTv = null;
    target.personalLine = null;
    target.personalLl = null;
    target.enterpriseTv = null;
    target.enterpriseLine = null;
    target.enterpriseLl = null;
    target.inviteCodeEdit = null;
    target.inviteCodeLl = null;
    target.noInviteCodeTv = null;
    target.smsNextTv = null;
    target.personalEnterpriseContentLl = null;
  }
}
