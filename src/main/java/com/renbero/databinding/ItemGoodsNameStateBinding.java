/*
 * Binds the item_goods_name_state layout, a RelativeLayout root holding a goods name TextView and
 * a goods state TextView. bind aliases the root as contentRl, looks up both texts, and throws
 * naming the first missing id. inflate builds the detached tree and calls bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGoodsNameStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsState;

  private ItemGoodsNameStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView goodsName,
      @NonNull TextView goodsState) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.goodsName = goodsName;
    this.goodsState = goodsState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsNameStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; the addView below handles that and needs a non-null
    // parent when attaching is requested.
    View root = inflater.inflate(R.layout.item_goods_name_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNameStateBinding bind(@NonNull View rootView) {
    // contentRl is the root cast up front, so a root that is not a RelativeLayout fails before
    // either text is searched.
    RelativeLayout contentRl = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // Reached only once goods_name was found; if goods_state is absent, the break leaves id at
      // goods_state.
      id = R.id.goods_state;
      TextView goodsState = ViewBindings.findChildViewById(rootView, id);
      if (goodsState == null) {
        break missingId;
      }

      return new ItemGoodsNameStateBinding((RelativeLayout) rootView, contentRl, goodsName,
          goodsState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
