/*
 * Assigns the four view fields of PhotoCategoryDetailItemAdapter.ViewHolder from views found by id
 * in an item layout, and clears them again on unbind. The constructor looks up each view with
 * Butter Knife's findRequiredViewAsType, which fails if the id is missing and casts to the field's
 * type. unbind works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCategoryDetailItemAdapter.ViewHolder target;

  public PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding(
      PhotoCategoryDetailItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", RoundedImageView.class);
    target.picNumberTv = Utils.findRequiredViewAsType(source, R.id.pic_number_tv, "field 'picNumberTv'", TextView.class);
    target.subNameTv = Utils.findRequiredViewAsType(source, R.id.sub_name_tv, "field 'subNameTv'", TextView.class);
    target.contentCl = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'contentCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCategoryDetailItemAdapter.ViewHolder target = this.target;
    // The null target marks bindings that were already released, which makes unbind a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImg = null;
    target.picNumberTv = null;
    target.subNameTv = null;
    target.contentCl = null;
  }
}
