/*
 * Binds view_goods_gallery: a RelativeLayout root with left_arrow_ll, recycler_view and
 * right_arrow_ll as required children. The root is also stored as contentRl, so contentRl and
 * getRoot() are one view; inflate builds the tree and bind resolves the three ids before calling
 * the private constructor.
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

public final class ViewGoodsGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout leftArrowLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightArrowLl;

  private ViewGoodsGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull LinearLayout leftArrowLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightArrowLl) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.leftArrowLl = leftArrowLl;
    this.recyclerView = recyclerView;
    this.rightArrowLl = rightArrowLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root instead of parent, which bind
    // expects; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_goods_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked; contentRl needs no null check because it is
      // never searched by id.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.left_arrow_ll;
      LinearLayout leftArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // bind sets no adapter; items appear only after the caller attaches one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_arrow_ll;
      LinearLayout rightArrowLl = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowLl == null) {
        break missingId;
      }

      return new ViewGoodsGalleryBinding((RelativeLayout) rootView, contentRl, leftArrowLl,
          recyclerView, rightArrowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
