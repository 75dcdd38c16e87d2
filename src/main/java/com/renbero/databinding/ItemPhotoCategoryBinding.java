/*
 * Binds an item_photo_category layout to typed fields: an arrow image, a category name, a
 * RecyclerView for images and an inner top container. The root LinearLayout is also exposed as
 * categoryItem. inflate produces the view tree and hands it to bind. bind resolves the children by
 * ID in a fixed order and either returns a complete binding or throws naming the first absent ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPhotoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final TextView categoryName;

  /**
   * Only the RecyclerView itself is referenced here. Its adapter and layout manager are not set in
   * this class.
   */
  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final LinearLayout topLl;

  private ItemPhotoCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout categoryItem, @NonNull TextView categoryName,
      @NonNull RecyclerView imagesRecyclerview, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.categoryItem = categoryItem;
    this.categoryName = categoryName;
    this.imagesRecyclerview = imagesRecyclerview;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent supplies only layout params. It is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // Here the root cast sits inside the block, after the arrow_img lookup. A missing arrow_img
      // is therefore reported before a wrong root type could raise ClassCastException.
      LinearLayout categoryItem = (LinearLayout) rootView;

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.images_recyclerview;
      RecyclerView imagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerview == null) {
        break missingId;
      }

      // top_ll is a nested LinearLayout found by ID. It is a different view from categoryItem,
      // which is the root.
      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Both the first constructor argument and categoryItem are the same root object.
      return new ItemPhotoCategoryBinding((LinearLayout) rootView, arrowImg, categoryItem,
          categoryName, imagesRecyclerview, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
