/*
 * Binds the full_screen_img layout, a ConstraintLayout root holding a close image and a
 * HackyViewPager, so callers get both as typed fields. Inflating always ends in bind. bind looks
 * up the close image first and the pager second, and throws on the first one it cannot find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.HackyViewPager;

public final class FullScreenImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullScreenCloseImg;

  @NonNull
  public final HackyViewPager viewPager;

  private FullScreenImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullScreenCloseImg, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.fullScreenCloseImg = fullScreenCloseImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.full_screen_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImgBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup, so the message after the block names the child that was not
    // found.
    missingId: {
      id = R.id.full_screen_close_img;
      ImageView fullScreenCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenCloseImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so neither field of the binding is null.
      return new FullScreenImgBinding((ConstraintLayout) rootView, fullScreenCloseImg, viewPager);
    }
    // With the close image present but no view_pager, this resolves the view_pager id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
