/*
 * Holds typed references for the item_container_state layout. inflate produces the tree and
 * delegates to bind. bind resolves four children by id in order, reuses the root as contentRl, and
 * constructs the holder only once every lookup has succeeded. The root is a RelativeLayout and one
 * child is a RecyclerView, which the holder exposes as is; nothing here configures it.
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

public final class ItemContainerStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerInfoTv;

  @NonNull
  public final TextView containerStateTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView selectImg;

  /**
   * Receives views that bind has already validated. bind is the only way in.
   */
  private ItemContainerStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerInfoTv, @NonNull TextView containerStateTv,
      @NonNull RelativeLayout contentRl, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.containerInfoTv = containerInfoTv;
    this.containerStateTv = containerStateTv;
    this.contentRl = contentRl;
    this.goodsRecyclerView = goodsRecyclerView;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent. addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_container_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerStateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.container_info_tv;
      TextView containerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTv == null) {
        break missingId;
      }

      id = R.id.container_state_tv;
      TextView containerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (containerStateTv == null) {
        break missingId;
      }

      // contentRl needs no search: it is the root cast to RelativeLayout, so contentRl and
      // getRoot() return the same view.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // Suppose this last lookup fails after the first three succeed. Then id is R.id.select_img
      // at the break, and the exception names select_img.
      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new ItemContainerStateBinding((RelativeLayout) rootView, containerInfoTv,
          containerStateTv, contentRl, goodsRecyclerView, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
