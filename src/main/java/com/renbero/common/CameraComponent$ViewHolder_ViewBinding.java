/*
 * Binds fifteen views of the camera guide holder: the constructor looks each id up under source
 * and assigns it to the holder's matching field, and unbind clears every one of those fields
 * again. The binding keeps the holder reference between the two calls, so each binding can be
 * unbound only once, and the holder must be bound anew before its view fields are used again.
 */
package com.renbero.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for CameraComponent.ViewHolder, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class CameraComponent$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private CameraComponent.ViewHolder target;

  /**
   * source is the root the ids are searched under; the quoted field names appear in the error
   * message if a lookup fails.
   */
  public CameraComponent$ViewHolder_ViewBinding(CameraComponent.ViewHolder target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.takePhotoTv = Utils.findRequiredViewAsType(source, R.id.take_photo_tv, "field 'takePhotoTv'", TextView.class);
    target.takePhotoAiTv = Utils.findRequiredViewAsType(source, R.id.take_photo_ai_tv, "field 'takePhotoAiTv'", TextView.class);
    target.takePhotoManualTv = Utils.findRequiredViewAsType(source, R.id.take_photo_manual_tv, "field 'takePhotoManualTv'", TextView.class);
    target.takePhotoInspectTv = Utils.findRequiredViewAsType(source, R.id.take_photo_inspect_tv, "field 'takePhotoInspectTv'", TextView.class);
    target.takePhotoShipmentTv = Utils.findRequiredViewAsType(source, R.id.take_photo_shipment_tv, "field 'takePhotoShipmentTv'", TextView.class);
    // icon_img, introduce_tv and next_tv are also the ids the ItemListComponent holder binds, so
    // those layouts share these ids.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.selfGalleryImg = Utils.findRequiredViewAsType(source, R.id.self_gallery_img, "field 'selfGalleryImg'", ImageView.class);
    target.captureShadeImg = Utils.findRequiredViewAsType(source, R.id.capture_shade_img, "field 'captureShadeImg'", ImageView.class);
    target.captureImg = Utils.findRequiredViewAsType(source, R.id.capture_img, "field 'captureImg'", ImageView.class);
    target.systemGalleryImg = Utils.findRequiredViewAsType(source, R.id.system_gallery_img, "field 'systemGalleryImg'", ImageView.class);
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'viewFinder'", FrameLayout.class);
    target.crossSectionImg = Utils.findRequiredViewAsType(source, R.id.cross_section_img, "field 'crossSectionImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the views are still reached through it.
    CameraComponent.ViewHolder target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new lookup above needs a matching line
    // here, or the holder keeps that view after unbinding.
    target.emptyLl = null;
    target.takePhotoTv = null;
    target.takePhotoAiTv = null;
    target.takePhotoManualTv = null;
    target.takePhotoInspectTv = null;
    target.takePhotoShipmentTv = null;
    target.iconImg = null;
    target.selfGalleryImg = null;
    target.captureShadeImg = null;
    target.captureImg = null;
    target.systemGalleryImg = null;
    target.viewFinder = null;
    target.crossSectionImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
