/*
 * Holds typed references to the views of the activity_modify_password layout, a LinearLayout root
 * with seven required children. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID in a fixed order and calls the private constructor only when
 * all of them are found. A missing child ends the search and throws NullPointerException naming
 * that ID, so a returned binding never holds a null field.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final EditText passwordVerifyEdit;

  @NonNull
  public final ImageView passwordVerifyStateImg;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout topLl;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull EditText passwordVerifyEdit, @NonNull ImageView passwordVerifyStateImg,
      @NonNull TextView submitTv, @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.passwordVerifyEdit = passwordVerifyEdit;
    this.passwordVerifyStateImg = passwordVerifyStateImg;
    this.submitTv = submitTv;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout's root layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs, while parent still supplies layout params. Attaching is done separately below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so breaking out leaves id holding the first
    // missing view in lookup order.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.password_verify_edit;
      EditText passwordVerifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyEdit == null) {
        break missingId;
      }

      id = R.id.password_verify_state_img;
      ImageView passwordVerifyStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordVerifyStateImg == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, backImg, passwordEdit,
          passwordStateImg, passwordVerifyEdit, passwordVerifyStateImg, submitTv, topLl);
    }
    // Example: with password_edit absent, back_img is found and the second lookup breaks. The
    // message then ends with that ID's full resource name, in the form package:id/password_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
