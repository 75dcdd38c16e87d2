/*
 * Puts the five views of a category row holder into its fields, looked up by id under a given root
 * view, and sets them back to null on unbind. The only constructor takes that root from the
 * caller. Unbind can run once per binding.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for PhotoCategoryItemAdapter.ViewHolder, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class PhotoCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCategoryItemAdapter.ViewHolder target;

  /**
   * Each id is searched under source, so passing a row's item view gives this holder that row's
   * views, even though every row uses the same ids.
   */
  public PhotoCategoryItemAdapter$ViewHolder_ViewBinding(PhotoCategoryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what the error message shows when this id is missing or has another
    // view type.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", LinearLayout.class);
    target.imagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.images_recyclerview, "field 'imagesRecyclerview'", RecyclerView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCategoryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryItem = null;
    target.imagesRecyclerview = null;
    target.arrowImg = null;
    target.topLl = null;
  }
}
