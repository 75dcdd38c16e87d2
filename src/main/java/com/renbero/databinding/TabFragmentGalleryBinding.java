/*
 * Gives typed access to the gallery tab layout, whose only view is its FrameLayout root, also
 * exposed as fragmentContainer. bind looks up no children. It fails only on a null root, or with a
 * ClassCastException on a root that is not a FrameLayout.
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

public final class TabFragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, so anything placed in it is placed directly in the root view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private TabFragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragmentGalleryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no other failure path, so this check is the only place a null
    // root is reported, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An unchecked cast: a root of any other type throws ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new TabFragmentGalleryBinding((FrameLayout) rootView, fragmentContainer);
  }
}
