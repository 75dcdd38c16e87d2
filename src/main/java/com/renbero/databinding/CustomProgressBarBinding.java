/*
 * Binds the custom_progress_bar layout, a RelativeLayout with two bar views, a content FrameLayout
 * and a rate label, to typed fields. bind finds four ids in a fixed order and stops at the first
 * one that is missing, throwing a NullPointerException with its resource name. The inflate
 * overloads create the layout and always hand the inflated root to bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under fix_bar without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View fixBar;

  @NonNull
  public final FrameLayout frameLayoutContent;

  /**
   * Also a plain View rather than a ProgressBar, so nothing ProgressBar-specific can be called on
   * it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView rateText;

  private CustomProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull View fixBar,
      @NonNull FrameLayout frameLayoutContent, @NonNull View progressBar,
      @NonNull TextView rateText) {
    this.rootView = rootView;
    this.fixBar = fixBar;
    this.frameLayoutContent = frameLayoutContent;
    this.progressBar = progressBar;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.fix_bar;
      View fixBar = ViewBindings.findChildViewById(rootView, id);
      if (fixBar == null) {
        break missingId;
      }

      id = R.id.frame_layout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress_bar id name is reused in other layouts, but the search only covers views
      // below this binding's own root, so a match from another layout cannot be picked up.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four views are found, so a missing id is
      // reported before any type mismatch of the root.
      return new CustomProgressBarBinding((RelativeLayout) rootView, fixBar, frameLayoutContent,
          progressBar, rateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
