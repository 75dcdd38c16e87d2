/*
 * Gives typed, non-null access to the four child views of the layout_tip layout under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * the four IDs in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first missing one.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Fields hold views of one inflated tree and are never reassigned. getRoot and the fields stay
 * valid for as long as the caller keeps this object.
 */
public final class LayoutTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nextTv;

  private LayoutTipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv, @NonNull TextView nextTv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip, parent, false);
    if (attachToParent) {
      // Runs before bind, so a tree that lacks an ID is left attached to the parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if empty_ll and icon_img exist but introduce_tv does not, the third check breaks
    // out with id set to R.id.introduce_tv, and next_tv is never searched.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root of the wrong class
      // surfaces as a ClassCastException, not as a missing-ID error.
      return new LayoutTipBinding((RelativeLayout) rootView, emptyLl, iconImg, introduceTv, nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
