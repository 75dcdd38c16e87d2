/*
 * Binds the delete-account layout: a RelativeLayout root with a top bar, a back image, text views
 * for the title, the account deletion text and remaining time, and two text views named left and
 * right inside a bottom container. Both inflate overloads inflate R.layout.activity_delete_account
 * and pass the root to bind. bind resolves all eight children before constructing the binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementTitleTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final TextView deleteAccountLeftTimeTv;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout topBarRl;

  /**
   * The constructor is private, so bind is the only path to it, and bind passes only views it has
   * found.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementTitleTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomContentLl, @NonNull TextView deleteAccountLeftTimeTv,
      @NonNull TextView deleteAccountTv, @NonNull TextView leftTv, @NonNull TextView rightTv,
      @NonNull RelativeLayout topBarRl) {
    this.rootView = rootView;
    this.agreementTitleTv = agreementTitleTv;
    this.backImg = backImg;
    this.bottomContentLl = bottomContentLl;
    this.deleteAccountLeftTimeTv = deleteAccountLeftTimeTv;
    this.deleteAccountTv = deleteAccountTv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.topBarRl = topBarRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload. The result is unattached and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom and stop at the first null. For example, a layout lacking
    // left_tv and right_tv reports only left_tv.
    missingId: {
      id = R.id.agreement_title_tv;
      TextView agreementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      // Each search uses the id last written to id, which is why that variable sits outside the
      // block: the error path after it must still read it.
      id = R.id.delete_account_left_time_tv;
      TextView deleteAccountLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.delete_account_tv;
      TextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.top_bar_rl;
      RelativeLayout topBarRl = ViewBindings.findChildViewById(rootView, id);
      if (topBarRl == null) {
        break missingId;
      }

      // The root is cast rather than found, so it must be a RelativeLayout, or ClassCastException
      // is thrown after all children resolved.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, agreementTitleTv, backImg,
          bottomContentLl, deleteAccountLeftTimeTv, deleteAccountTv, leftTv, rightTv, topBarRl);
    }
    // Turns the numeric id of the missing view into its resource name, so the exception message
    // can identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
