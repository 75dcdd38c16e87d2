/*
 * Binds the detail image view of a CategoryImageDetailAdapter holder by id and clears it again on
 * unbind.
 */
package com.renbero.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryImageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryImageDetailAdapter.ViewHolder target;

  public CategoryImageDetailAdapter$ViewHolder_ViewBinding(
      CategoryImageDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no detail_img view of type RoundedImageView.
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    CategoryImageDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImg = null;
  }
}
