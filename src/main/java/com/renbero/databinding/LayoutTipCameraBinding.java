/*
 * Wraps an inflated camera tip layout and exposes fifteen child views as final fields, plus its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id in a fixed order and builds the object only when every lookup succeeds. If a lookup fails,
 * bind stops at that id and throws with its resource name, so no instance ever holds a null field.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutTipCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView captureShadeImg;

  @NonNull
  public final ImageView crossSectionImg;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView selfGalleryImg;

  @NonNull
  public final ImageView systemGalleryImg;

  @NonNull
  public final TextView takePhotoAiTv;

  @NonNull
  public final TextView takePhotoInspectTv;

  @NonNull
  public final TextView takePhotoManualTv;

  @NonNull
  public final TextView takePhotoShipmentTv;

  @NonNull
  public final TextView takePhotoTv;

  @NonNull
  public final FrameLayout viewFinder;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private LayoutTipCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView captureImg,
      @NonNull ImageView captureShadeImg, @NonNull ImageView crossSectionImg,
      @NonNull LinearLayout emptyLl, @NonNull ImageView iconImg,
      @NonNull TextView introduceTv, @NonNull TextView nextTv, @NonNull ImageView selfGalleryImg,
      @NonNull ImageView systemGalleryImg, @NonNull TextView takePhotoAiTv,
      @NonNull TextView takePhotoInspectTv, @NonNull TextView takePhotoManualTv,
      @NonNull TextView takePhotoShipmentTv, @NonNull TextView takePhotoTv,
      @NonNull FrameLayout viewFinder) {
    this.rootView = rootView;
    this.captureImg = captureImg;
    this.captureShadeImg = captureShadeImg;
    this.crossSectionImg = crossSectionImg;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.nextTv = nextTv;
    this.selfGalleryImg = selfGalleryImg;
    this.systemGalleryImg = systemGalleryImg;
    this.takePhotoAiTv = takePhotoAiTv;
    this.takePhotoInspectTv = takePhotoInspectTv;
    this.takePhotoManualTv = takePhotoManualTv;
    this.takePhotoShipmentTv = takePhotoShipmentTv;
    this.takePhotoTv = takePhotoTv;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are dropped and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because LayoutInflater.inflate returns the parent when it
    // attaches, while bind needs the layout root; passing parent still gives the root layout
    // parameters for that container.
    View root = inflater.inflate(R.layout.layout_tip_camera, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipCameraBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break out of the labelled block it holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.capture_img;
      // The view type comes from the assignment target, so a view with this id but of another
      // class raises ClassCastException instead of a break.
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      // The first null ends the block: if capture_img is found but capture_shade_img is not, id
      // equals R.id.capture_shade_img at the break and the message names it.
      id = R.id.capture_shade_img;
      ImageView captureShadeImg = ViewBindings.findChildViewById(rootView, id);
      if (captureShadeImg == null) {
        break missingId;
      }

      id = R.id.cross_section_img;
      ImageView crossSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (crossSectionImg == null) {
        break missingId;
      }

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

      id = R.id.self_gallery_img;
      ImageView selfGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (selfGalleryImg == null) {
        break missingId;
      }

      id = R.id.system_gallery_img;
      ImageView systemGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (systemGalleryImg == null) {
        break missingId;
      }

      id = R.id.take_photo_ai_tv;
      TextView takePhotoAiTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAiTv == null) {
        break missingId;
      }

      id = R.id.take_photo_inspect_tv;
      TextView takePhotoInspectTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoInspectTv == null) {
        break missingId;
      }

      id = R.id.take_photo_manual_tv;
      TextView takePhotoManualTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoManualTv == null) {
        break missingId;
      }

      id = R.id.take_photo_shipment_tv;
      TextView takePhotoShipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoShipmentTv == null) {
        break missingId;
      }

      id = R.id.take_photo_tv;
      TextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      id = R.id.view_finder;
      FrameLayout viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all fifteen children were found, and it
      // throws ClassCastException for any other root type.
      return new LayoutTipCameraBinding((RelativeLayout) rootView, captureImg, captureShadeImg,
          crossSectionImg, emptyLl, iconImg, introduceTv, nextTv, selfGalleryImg, systemGalleryImg,
          takePhotoAiTv, takePhotoInspectTv, takePhotoManualTv, takePhotoShipmentTv, takePhotoTv,
          viewFinder);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever id was not found, it is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
