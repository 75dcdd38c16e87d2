/*
 * Inflates the activity_gallery_home layout, or wraps an existing root, and exposes that root
 * FrameLayout both through getRoot and as myContent. No id lookups happen, so bind cannot report a
 * missing view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class ActivityGalleryHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myContent;

  private ActivityGalleryHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout myContent) {
    this.rootView = rootView;
    this.myContent = myContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryHomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the constructor
    // and break the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout myContent = (FrameLayout) rootView;

    return new ActivityGalleryHomeBinding((FrameLayout) rootView, myContent);
  }
}
