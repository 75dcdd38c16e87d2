/*
 * Exposes typed references to the views of the activity_phone_login layout, whose root is a
 * NestedScrollView. Callers either inflate the layout or pass an existing root to bind. bind
 * searches for twenty required children by ID in a fixed order and hands them, with the root, to
 * the private constructor. The root fills two fields, rootView and scrollView, because it is used
 * directly rather than looked up. Any missing child stops the search and throws
 * NullPointerException naming its resource ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Same object as scrollView, and getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bindExistTv;

  /**
   * bind's generic lookup casts to this picker class on assignment. A different view class under
   * cc_picker_view therefore throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CountryCodePicker ccPickerView;

  @NonNull
  public final LinearLayout googleLl;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final LinearLayout loginByPasswordLl;

  @NonNull
  public final TextView loginByPasswordTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView notEnoughTipTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneInfoLl;

  /**
   * Never looked up, because bind assigns the root view itself. It is non-null whenever the root
   * is and cannot trigger the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final LinearLayout topAppInfoLl;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ActivityPhoneLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull TextView appNameTv, @NonNull ImageView backImg, @NonNull TextView bindExistTv,
      @NonNull CountryCodePicker ccPickerView, @NonNull LinearLayout googleLl,
      @NonNull CheckBox loginAgreementCb, @NonNull LinearLayout loginByPasswordLl,
      @NonNull TextView loginByPasswordTv, @NonNull ImageView loginIconImg,
      @NonNull TextView loginRegisterTv, @NonNull TextView nextTv, @NonNull TextView notEnoughTipTv,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneInfoLl,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRl,
      @NonNull LinearLayout topAppInfoLl, @NonNull TextView versionTv, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.appNameTv = appNameTv;
    this.backImg = backImg;
    this.bindExistTv = bindExistTv;
    this.ccPickerView = ccPickerView;
    this.googleLl = googleLl;
    this.loginAgreementCb = loginAgreementCb;
    this.loginByPasswordLl = loginByPasswordLl;
    this.loginByPasswordTv = loginByPasswordTv;
    this.loginIconImg = loginIconImg;
    this.loginRegisterTv = loginRegisterTv;
    this.nextTv = nextTv;
    this.notEnoughTipTv = notEnoughTipTv;
    this.phoneEdit = phoneEdit;
    this.phoneInfoLl = phoneInfoLl;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
    this.topAppInfoLl = topAppInfoLl;
    this.versionTv = versionTv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root, which bind needs;
    // passing true would return parent instead. Attachment then happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before the search, so a break leaves id on the first absent
    // view. If agreement_ll and wx_ll were both missing, only agreement_ll would be reported.
    missingId: {
      id = R.id.agreement_ll;
      LinearLayout agreementLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bind_exist_tv;
      TextView bindExistTv = ViewBindings.findChildViewById(rootView, id);
      if (bindExistTv == null) {
        break missingId;
      }

      id = R.id.cc_picker_view;
      CountryCodePicker ccPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ccPickerView == null) {
        break missingId;
      }

      id = R.id.google_ll;
      LinearLayout googleLl = ViewBindings.findChildViewById(rootView, id);
      if (googleLl == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_by_password_ll;
      LinearLayout loginByPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordLl == null) {
        break missingId;
      }

      id = R.id.login_by_password_tv;
      TextView loginByPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      TextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.not_enough_tip_tv;
      TextView notEnoughTipTv = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughTipTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_info_ll;
      LinearLayout phoneInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLl == null) {
        break missingId;
      }

      // This cast runs after sixteen lookups and before the last four. A root that is not a
      // NestedScrollView therefore throws ClassCastException here, even if title_rl or a later
      // view is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_app_info_ll;
      LinearLayout topAppInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topAppInfoLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is passed twice, as rootView and as
      // scrollView.
      return new ActivityPhoneLoginBinding((NestedScrollView) rootView, agreementLl, agreementTv,
          appNameTv, backImg, bindExistTv, ccPickerView, googleLl, loginAgreementCb,
          loginByPasswordLl, loginByPasswordTv, loginIconImg, loginRegisterTv, nextTv,
          notEnoughTipTv, phoneEdit, phoneInfoLl, scrollView, titleRl, topAppInfoLl, versionTv,
          wxLl);
    }
    // getResourceName expands the integer ID to the package:type/entry form, ending for example in
    // id/phone_edit when that view is absent. The message therefore names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
