/*
 * Holds typed references into the item_gallery_category_img layout: a ConstraintLayout root with a
 * RoundedImageView and two TextViews. inflate creates the detached tree, optionally adds it to a
 * parent, and delegates to bind. bind can also be called directly on an already inflated root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryCategoryImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, filled by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final RoundedImageView detailImg;

  @NonNull
  public final TextView picNumberTv;

  @NonNull
  public final TextView subNameTv;

  private ItemGalleryCategoryImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull RoundedImageView detailImg,
      @NonNull TextView picNumberTv, @NonNull TextView subNameTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.detailImg = detailImg;
    this.picNumberTv = picNumberTv;
    this.subNameTv = subNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCategoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCategoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from the parent
    // without being added to it. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_gallery_category_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCategoryImgBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    ConstraintLayout contentCl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each lookup sets id first. For example, if detail_img resolves but pic_number_tv does not,
      // the break leaves id at pic_number_tv and the message names it.
      id = R.id.detail_img;
      RoundedImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.pic_number_tv;
      TextView picNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumberTv == null) {
        break missingId;
      }

      id = R.id.sub_name_tv;
      TextView subNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subNameTv == null) {
        break missingId;
      }

      return new ItemGalleryCategoryImgBinding((ConstraintLayout) rootView, contentCl, detailImg,
          picNumberTv, subNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
