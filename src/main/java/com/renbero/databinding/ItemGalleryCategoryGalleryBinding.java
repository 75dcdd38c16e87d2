/*
 * Binds the item_gallery_category_gallery layout: a LinearLayout root that holds an indicator
 * RelativeLayout, a plain indicator View and a RecyclerView. bind checks the three children in
 * order and builds the binding only when all are present. inflate is a thin wrapper that creates
 * the tree first.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGalleryCategoryGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final RecyclerView topicRecyclerview;

  /**
   * categoryItem and rootView receive the same object, so either field gives the row's root.
   */
  private ItemGalleryCategoryGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItem, @NonNull RelativeLayout indicatorLayout,
      @NonNull View indicatorView, @NonNull RecyclerView topicRecyclerview) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.topicRecyclerview = topicRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCategoryGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCategoryGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand afterwards, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_gallery_category_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCategoryGalleryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even if the children exist.
    LinearLayout categoryItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.indicator_layout;
      RelativeLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The list is looked up last; if it alone is missing, the exception names
      // topic_recyclerview.
      id = R.id.topic_recyclerview;
      RecyclerView topicRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerview == null) {
        break missingId;
      }

      return new ItemGalleryCategoryGalleryBinding((LinearLayout) rootView, categoryItem,
          indicatorLayout, indicatorView, topicRecyclerview);
    }
    // getResourceName turns the failing id into a readable name for the message. The thrown type
    // is NullPointerException, so callers that want to handle a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
