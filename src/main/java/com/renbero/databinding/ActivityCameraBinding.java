/*
 * Binds the camera layout, whose root FrameLayout is also the only bound view. The inflate
 * overloads inflate R.layout.activity_camera and pass the root to bind, which rejects null and
 * otherwise wraps that root.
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

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myContent;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myContent) {
    this.rootView = rootView;
    this.myContent = myContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // myContent is not searched for. It is the root itself, so myContent and getRoot return the
    // same FrameLayout, and a root of another type throws ClassCastException.
    FrameLayout myContent = (FrameLayout) rootView;

    return new ActivityCameraBinding((FrameLayout) rootView, myContent);
  }
}
