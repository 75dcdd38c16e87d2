/*
 * Inflates the activity_forget_password layout, or wraps an existing view tree, and resolves six
 * required views under a LinearLayout root into typed public final fields. Both inflate overloads
 * end in bind, which looks the views up in alphabetical id order and builds an instance only when
 * every one is found, so no field is null. The first missing id is reported in a
 * NullPointerException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView emailAddressTv;

  @NonNull
  public final TextView sendAgainTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout topLl;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Only bind calls this. The views arrive in field order, and since three of them are TextViews,
   * a swap among those would compile unnoticed.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView emailAddressTv, @NonNull TextView sendAgainTv, @NonNull TextView submitTv,
      @NonNull RelativeLayout topLl, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emailAddressTv = emailAddressTv;
    this.sendAgainTv = sendAgainTv;
    this.submitTv = submitTv;
    this.topLl = topLl;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment, when requested, happens separately,
    // so bind always gets the new root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With no matching ids at all, for example when the wrong root is passed, this first check
      // fails and back_img is reported.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.email_address_tv;
      TextView emailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTv == null) {
        break missingId;
      }

      id = R.id.send_again_tv;
      TextView sendAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      // The layout must declare a RelativeLayout under this id, or the typed assignment throws
      // ClassCastException.
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another class fails here
      // with ClassCastException, not with the missing-id message.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, backImg, emailAddressTv,
          sendAgainTv, submitTv, topLl, verifyCodeEdit);
    }
    // For example, if verify_code_edit is absent, the message ends with
    // "com.renbero:id/verify_code_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
