/*
 * Binds the camera-help layout: a LinearLayout root with a back image, a tip image and a title
 * bar. Both inflate overloads inflate R.layout.activity_camera_help and pass the root to bind.
 * bind resolves the three children in order before it builds the binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityCameraHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityCameraHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView tipImg, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.tipImg = tipImg;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root carries no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root joins the parent through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched. A null result breaks straight to the error path, so a
    // failure on title_rl means back_img and tip_img were found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Only the root is cast. It must be a LinearLayout or this throws ClassCastException.
      return new ActivityCameraHelpBinding((LinearLayout) rootView, backImg, tipImg, titleRl);
    }
    // Converts the failing id to its resource name for the message. An id unknown to the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
