/*
 * Wraps view_loading, a RelativeLayout root with no child looked up by id; loadingView and
 * getRoot() are the same view, obtained by casting the root.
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

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // No ids are resolved, so this null check and the cast below are the only ways bind fails:
    // NullPointerException for null, ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new ViewLoadingBinding((RelativeLayout) rootView, loadingView);
  }
}
