/*
 * Binds a camera tip layout whose RelativeLayout root holds an icon, an introduction text and a
 * next text, each found by id in bind after either inflate overload has built the view. The root
 * itself is also exposed as subContent, so subContent and getRoot return the same object. If a
 * child is not found, bind throws and names its id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutTipCameraShipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout subContent;

  private LayoutTipCameraShipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv, @NonNull TextView nextTv,
      @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.nextTv = nextTv;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipCameraShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and lacks a container's layout parameters, so the caller must add
    // getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipCameraShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the container's layout parameters while the
    // returned view stays the layout root that bind needs; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tip_camera_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipCameraShipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in this order, so if several children are absent the message names
      // the earliest one.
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

      // subContent needs no lookup: it is the root view itself, so this cast matches the one below
      // and cannot fail on its own.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutTipCameraShipmentBinding((RelativeLayout) rootView, iconImg, introduceTv,
          nextTv, subContent);
    }
    // Only a break from one of the three lookups gets here, with id holding the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
