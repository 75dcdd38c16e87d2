/*
 * Binds the item_add_category layout, a RelativeLayout row holding a text view and an image, and
 * exposes the root a second time as itemContentRl. bind looks up attention_name_tv, takes the root
 * itself for itemContentRl, then looks up select_img. It throws with the id of the first child it
 * cannot find.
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

public final class ItemAddCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionNameTv;

  /**
   * Same object as rootView: the root cast, not a child found by id.
   */
  @NonNull
  public final RelativeLayout itemContentRl;

  @NonNull
  public final ImageView selectImg;

  private ItemAddCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attentionNameTv, @NonNull RelativeLayout itemContentRl,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.attentionNameTv = attentionNameTv;
    this.itemContentRl = itemContentRl;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately so that bind receives
    // the row's root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.attention_name_tv;
      TextView attentionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionNameTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with a
      // ClassCastException. id still holds attention_name_tv at this point, but no break follows
      // this step.
      RelativeLayout itemContentRl = (RelativeLayout) rootView;

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new ItemAddCategoryBinding((RelativeLayout) rootView, attentionNameTv, itemContentRl,
          selectImg);
    }
    // Only attention_name_tv or select_img can be named here, since they are the two lookups that
    // can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
