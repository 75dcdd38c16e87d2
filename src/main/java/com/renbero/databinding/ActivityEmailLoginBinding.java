/*
 * Inflates the activity_email_login layout, or wraps a view tree that is already inflated, and
 * resolves its required views into typed public final fields. Both inflate overloads end in bind,
 * which looks up each id under the root and passes the results to the private constructor, so
 * every instance holds a full set of non-null views. The root must be a NestedScrollView, and it
 * also serves as the scrollView field. A missing id makes bind throw a NullPointerException that
 * names the first id not found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topAppInfoLl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which keeps each field
   * non-null.
   */
  private ActivityEmailLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appNameTv, @NonNull EditText emailEdit, @NonNull TextView forgetPasswordTv,
      @NonNull ImageView loginIconImg, @NonNull TextView loginTv, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordStateImg, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout topAppInfoLl) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.emailEdit = emailEdit;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginIconImg = loginIconImg;
    this.loginTv = loginTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.scrollView = scrollView;
    this.topAppInfoLl = topAppInfoLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to a parent nor given layout params by
    // one. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so inflate returns the new root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // The checks stop at the first gap: if both login_tv and top_app_info_ll are absent, only
    // login_tv is reported.
    missingId: {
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

      // The root itself is the scroll view, so there is no lookup and no null check. A root of
      // another type fails this cast with ClassCastException instead of the missing-id exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.top_app_info_ll;
      LinearLayout topAppInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topAppInfoLl == null) {
        break missingId;
      }

      return new ActivityEmailLoginBinding((NestedScrollView) rootView, appNameTv, emailEdit,
          forgetPasswordTv, loginIconImg, loginTv, passwordEdit, passwordStateImg, scrollView,
          topAppInfoLl);
    }
    // This turns the id into its full resource name for the message, for example
    // "com.renbero:id/email_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
