/*
 * Wraps the view_ask_price layout, a RelativeLayout root holding a TextView and an ImageView, and
 * gives typed access to them. Callers either call inflate, which builds the tree and hands its
 * root to bind, or call bind on a tree built elsewhere. bind resolves each child once into final
 * fields, so later access needs no lookups.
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

public final class ViewAskPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askPriceBubbleTv;

  @NonNull
  public final ImageView askPriceIconImg;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching.
   */
  @NonNull
  public final RelativeLayout askPriceRlLayout;

  private ViewAskPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askPriceBubbleTv, @NonNull ImageView askPriceIconImg,
      @NonNull RelativeLayout askPriceRlLayout) {
    this.rootView = rootView;
    this.askPriceBubbleTv = askPriceBubbleTv;
    this.askPriceIconImg = askPriceIconImg;
    this.askPriceRlLayout = askPriceRlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the new root. If attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ViewAskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the returned view the root of
    // this layout, not the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_ask_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ask_price_bubble_tv;
      TextView askPriceBubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (askPriceBubbleTv == null) {
        break missingId;
      }

      id = R.id.ask_price_icon_img;
      ImageView askPriceIconImg = ViewBindings.findChildViewById(rootView, id);
      if (askPriceIconImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the
      // children of the view it is given. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout askPriceRlLayout = (RelativeLayout) rootView;

      return new ViewAskPriceBinding((RelativeLayout) rootView, askPriceBubbleTv, askPriceIconImg,
          askPriceRlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
