/*
 * Binds an item_photo_category_info layout to a category name TextView and a RecyclerView for
 * detail images under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * looks up both children by ID and returns a binding only if both exist; otherwise it throws with
 * the missing ID's name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPhotoCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final RecyclerView detailImgRecyclerView;

  private ItemPhotoCategoryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull RecyclerView detailImgRecyclerView) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.detailImgRecyclerView = detailImgRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_photo_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCategoryInfoBinding bind(@NonNull View rootView) {
    int id;
    // category_name_tv is checked first. If it and detail_img_recycler_view are both missing, only
    // category_name_tv is named in the exception.
    missingId: {
      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.detail_img_recycler_view;
      RecyclerView detailImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailImgRecyclerView == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups succeed. A wrong root type therefore throws
      // ClassCastException only once the children have been found.
      return new ItemPhotoCategoryInfoBinding((RelativeLayout) rootView, categoryNameTv,
          detailImgRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
