/*
 * Binds the JS web view activity layout, whose single FrameLayout root is also exposed as
 * myContent. bind performs no id lookups. It fails only on a null root or on a root that is not a
 * FrameLayout.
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

public final class ActivityJsWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root: bind stores the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout myContent;

  private ActivityJsWebviewBinding(@NonNull FrameLayout rootView,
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
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the FrameLayout itself; any attach to parent
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_js_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsWebviewBinding bind(@NonNull View rootView) {
    // Checks for null by hand, with the parameter name as the message, since no id lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout myContent = (FrameLayout) rootView;

    return new ActivityJsWebviewBinding((FrameLayout) rootView, myContent);
  }
}
