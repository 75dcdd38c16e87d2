/*
 * Wraps view_empty_content, a RelativeLayout root with no child looked up by id; bind checks for
 * null and casts, and noContentLayout and getRoot() refer to the same view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class ViewEmptyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noContentLayout;

  private ViewEmptyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noContentLayout) {
    this.rootView = rootView;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyContentBinding bind(@NonNull View rootView) {
    // With no ids to resolve, this null check and the cast below are bind's only failure points:
    // NullPointerException for null, ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout noContentLayout = (RelativeLayout) rootView;

    return new ViewEmptyContentBinding((RelativeLayout) rootView, noContentLayout);
  }
}
