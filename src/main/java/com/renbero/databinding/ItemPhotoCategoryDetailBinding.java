/*
 * Binds an item_photo_category_detail layout to typed fields for a group name, a group image count
 * and an image. The root RelativeLayout is exposed as categoryItem. inflate creates the tree and
 * calls bind. bind casts the root first and then looks up the three children by ID. It returns a
 * binding only when all are present and otherwise throws with the missing ID's resource name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPhotoCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, taken by casting the root instead of by ID lookup.
   */
  @NonNull
  public final RelativeLayout categoryItem;

  @NonNull
  public final TextView groupImageCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView img;

  private ItemPhotoCategoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryItem, @NonNull TextView groupImageCount,
      @NonNull TextView groupName, @NonNull ImageView img) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.groupImageCount = groupImageCount;
    this.groupName = groupName;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the layout params. If attachToParent is true,
    // parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_photo_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCategoryDetailBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root that is not a RelativeLayout fails with
    // ClassCastException before any ID is checked.
    RelativeLayout categoryItem = (RelativeLayout) rootView;

    int id;
    // Example: if group_image_count and group_name are found but img is not, id ends as R.id.img
    // and the exception names img.
    missingId: {
      id = R.id.group_image_count;
      TextView groupImageCount = ViewBindings.findChildViewById(rootView, id);
      if (groupImageCount == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemPhotoCategoryDetailBinding((RelativeLayout) rootView, categoryItem,
          groupImageCount, groupName, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
