/*
 * Binds the view_tab_dot layout, a FrameLayout root holding the tv_badge_num text view. inflate
 * optionally attaches the result to a parent and then calls bind. bind throws a
 * NullPointerException naming tv_badge_num if the lookup fails.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewTabDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBadgeNum;

  private ViewTabDotBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBadgeNum) {
    this.rootView = rootView;
    this.tvBadgeNum = tvBadgeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabDotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape layout params without adding the
    // view; adding is done below.
    View root = inflater.inflate(R.layout.view_tab_dot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabDotBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_badge_num;
      TextView tvBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewTabDotBinding((FrameLayout) rootView, tvBadgeNum);
    }
    // id still holds tv_badge_num here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
