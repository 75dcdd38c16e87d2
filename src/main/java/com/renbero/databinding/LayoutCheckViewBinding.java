/*
 * Holds direct references to the views of the layout_check_view layout, whose root is a
 * LinearLayout: six views named for a yes and a no choice, each choice having an ImageView, a
 * LinearLayout and a TextView. inflate creates the layout and passes its root to bind, and a
 * caller can also pass an existing root to bind directly. bind looks up each view once and builds
 * the instance, so callers then reach the views through the fields.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutCheckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonNoDot;

  @NonNull
  public final LinearLayout commonNoLl;

  @NonNull
  public final TextView commonNoTv;

  @NonNull
  public final ImageView commonYesDot;

  @NonNull
  public final LinearLayout commonYesLl;

  @NonNull
  public final TextView commonYesTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded.
   */
  private LayoutCheckViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonNoDot,
      @NonNull LinearLayout commonNoLl, @NonNull TextView commonNoTv,
      @NonNull ImageView commonYesDot, @NonNull LinearLayout commonYesLl,
      @NonNull TextView commonYesTv) {
    this.rootView = rootView;
    this.commonNoDot = commonNoDot;
    this.commonNoLl = commonNoLl;
    this.commonNoTv = commonNoTv;
    this.commonYesDot = commonYesDot;
    this.commonYesLl = commonYesLl;
    this.commonYesTv = commonYesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters are built for it;
    // attaching is a separate step, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_check_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if both common_no_ll and common_yes_tv are absent, the
    // message names common_no_ll.
    missingId: {
      id = R.id.common_no_dot;
      ImageView commonNoDot = ViewBindings.findChildViewById(rootView, id);
      if (commonNoDot == null) {
        break missingId;
      }

      id = R.id.common_no_ll;
      LinearLayout commonNoLl = ViewBindings.findChildViewById(rootView, id);
      if (commonNoLl == null) {
        break missingId;
      }

      id = R.id.common_no_tv;
      TextView commonNoTv = ViewBindings.findChildViewById(rootView, id);
      if (commonNoTv == null) {
        break missingId;
      }

      id = R.id.common_yes_dot;
      ImageView commonYesDot = ViewBindings.findChildViewById(rootView, id);
      if (commonYesDot == null) {
        break missingId;
      }

      id = R.id.common_yes_ll;
      LinearLayout commonYesLl = ViewBindings.findChildViewById(rootView, id);
      if (commonYesLl == null) {
        break missingId;
      }

      id = R.id.common_yes_tv;
      TextView commonYesTv = ViewBindings.findChildViewById(rootView, id);
      if (commonYesTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new LayoutCheckViewBinding((LinearLayout) rootView, commonNoDot, commonNoLl, commonNoTv,
          commonYesDot, commonYesLl, commonYesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
