/*
 * Gives typed access to the views of the login activity layout, whose root is a NestedScrollView.
 * Both inflate overloads inflate R.layout.activity_login and pass the root to bind. bind looks up
 * 14 required children by id in a fixed order. When a child is missing, bind throws a
 * NullPointerException naming that id. When all are present, it builds the binding through the
 * private constructor, so every field of a returned binding is set. The scroll view is not looked
 * up; bind takes it to be the root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind also stores the same object in
   * scrollView.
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
  public final EditText emailEdit;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final LinearLayout registerLl;

  @NonNull
  public final TextView registerTv;

  /**
   * Not found by id: bind stores the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView trialLoginTipTv;

  @NonNull
  public final TextView trialLoginTv;

  /**
   * Private, so instances come only from bind, which has already null-checked each looked-up view
   * before calling it.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull TextView appNameTv, @NonNull EditText emailEdit,
      @NonNull TextView forgetPasswordTv, @NonNull CheckBox loginAgreementCb,
      @NonNull ImageView loginIconImg, @NonNull TextView loginTv, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordStateImg, @NonNull LinearLayout registerLl,
      @NonNull TextView registerTv, @NonNull NestedScrollView scrollView,
      @NonNull TextView trialLoginTipTv, @NonNull TextView trialLoginTv) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.appNameTv = appNameTv;
    this.emailEdit = emailEdit;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginAgreementCb = loginAgreementCb;
    this.loginIconImg = loginIconImg;
    this.loginTv = loginTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.registerLl = registerLl;
    this.registerTv = registerTv;
    this.scrollView = scrollView;
    this.trialLoginTipTv = trialLoginTipTv;
    this.trialLoginTv = trialLoginTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing true would make LayoutInflater return
    // the parent, not this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the casts below throw ClassCastException; the lookups
   * run in the order written.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block knows which view was
    // missing.
    int id;
    // Each break leaves this labeled block, skipping the return. Only the first missing id is
    // reported, and later lookups are never run.
    missingId: {
      id = R.id.agreement_ll;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent. The result is cast to the local's type, so a view of another class
      // under the id throws ClassCastException.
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

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_state_img;
      ImageView passwordStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordStateImg == null) {
        break missingId;
      }

      id = R.id.register_ll;
      LinearLayout registerLl = ViewBindings.findChildViewById(rootView, id);
      if (registerLl == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so this step can never trigger the missing-id path.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.trial_login_tip_tv;
      TextView trialLoginTipTv = ViewBindings.findChildViewById(rootView, id);
      if (trialLoginTipTv == null) {
        break missingId;
      }

      id = R.id.trial_login_tv;
      TextView trialLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (trialLoginTv == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. The root fills both the rootView and the
      // scrollView parameters.
      return new ActivityLoginBinding((NestedScrollView) rootView, agreementLl, agreementTv,
          appNameTv, emailEdit, forgetPasswordTv, loginAgreementCb, loginIconImg, loginTv,
          passwordEdit, passwordStateImg, registerLl, registerTv, scrollView, trialLoginTipTv,
          trialLoginTv);
    }
    // Converts the failing id to its full resource name. For example, if trial_login_tv were
    // absent, id holds R.id.trial_login_tv and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
