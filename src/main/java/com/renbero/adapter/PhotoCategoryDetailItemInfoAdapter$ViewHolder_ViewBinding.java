/*
 * Assigns the four view fields of PhotoCategoryDetailItemInfoAdapter.ViewHolder from views found
 * by id in an item layout, and releases them on unbind. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which fails on a missing id and casts to the field's type. unbind nulls
 * target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PhotoCategoryDetailItemInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCategoryDetailItemInfoAdapter.ViewHolder target;

  public PhotoCategoryDetailItemInfoAdapter$ViewHolder_ViewBinding(
      PhotoCategoryDetailItemInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupImageCount = Utils.findRequiredViewAsType(source, R.id.group_image_count, "field 'groupImageCount'", TextView.class);
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCategoryDetailItemInfoAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.groupName = null;
    target.groupImageCount = null;
    target.categoryItem = null;
  }
}
