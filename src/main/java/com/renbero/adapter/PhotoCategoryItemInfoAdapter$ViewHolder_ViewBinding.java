/*
 * Assigns the two view fields of PhotoCategoryItemInfoAdapter.ViewHolder from views found by id in
 * an item layout, and releases them on unbind. Lookups use Butter Knife's findRequiredViewAsType,
 * which fails on a missing id. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PhotoCategoryItemInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCategoryItemInfoAdapter.ViewHolder target;

  public PhotoCategoryItemInfoAdapter$ViewHolder_ViewBinding(
      PhotoCategoryItemInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.categoryNameTv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'categoryNameTv'", TextView.class);
    target.detailImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_img_recycler_view, "field 'detailImgRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoCategoryItemInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameTv = null;
    target.detailImgRecyclerView = null;
  }
}
