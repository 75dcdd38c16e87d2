/*
 * Gives typed access to the item_fix_price_bl layout. inflate creates the view tree and hands it
 * to bind. bind resolves a RecyclerView, two TextViews and an ImageView by id in a fixed order,
 * treats the root RelativeLayout as contentRl, and constructs the holder only after every lookup
 * has succeeded. The first missing id aborts binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemFixPriceBlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final TextView containerSizeTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView shipBlInfoTv;

  /**
   * Assigns the final fields once. Reachable only from bind.
   */
  private ItemFixPriceBlBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView containerRecyclerView, @NonNull TextView containerSizeTv,
      @NonNull RelativeLayout contentRl, @NonNull ImageView selectImg,
      @NonNull TextView shipBlInfoTv) {
    this.rootView = rootView;
    this.containerRecyclerView = containerRecyclerView;
    this.containerSizeTv = containerSizeTv;
    this.contentRl = contentRl;
    this.selectImg = selectImg;
    this.shipBlInfoTv = shipBlInfoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixPriceBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixPriceBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives layout params suited to that parent
    // while returning the layout's own root.
    View root = inflater.inflate(R.layout.item_fix_price_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixPriceBlBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is container_recycler_view, container_size_tv, select_img, ship_bl_info_tv. For
    // example, with the first two present and select_img missing, the block breaks with id set to
    // R.id.select_img, and ship_bl_info_tv is never searched.
    missingId: {
      id = R.id.container_recycler_view;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_size_tv;
      TextView containerSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (containerSizeTv == null) {
        break missingId;
      }

      // This is a root cast, not a lookup. It runs between lookups but cannot take the missing-id
      // path.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.ship_bl_info_tv;
      TextView shipBlInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shipBlInfoTv == null) {
        break missingId;
      }

      return new ItemFixPriceBlBinding((RelativeLayout) rootView, containerRecyclerView,
          containerSizeTv, contentRl, selectImg, shipBlInfoTv);
    }
    // Converts the failed numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
