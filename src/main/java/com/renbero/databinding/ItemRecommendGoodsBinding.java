/*
 * Binds the item_recommend_goods layout: a rounded goods image, a name text and a video-play icon
 * inside a RelativeLayout root. Both inflate overloads end in bind, which finds the three children
 * by id in order and fails on the first missing one. The root itself also fills the goodsItemRl
 * field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodsImg;

  /**
   * Same object as rootView, so goodsItemRl and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout goodsItemRl;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemRecommendGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodsImg, @NonNull RelativeLayout goodsItemRl,
      @NonNull TextView goodsName, @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsItemRl = goodsItemRl;
    this.goodsName = goodsName;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the view, so parent only lends its layout parameters.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_img;
      RoundedImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      // Not looked up by id: the root is the goods item container and is cast directly. A root of
      // another type throws ClassCastException here, after goods_img has been found and before
      // goods_name is checked.
      RelativeLayout goodsItemRl = (RelativeLayout) rootView;

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      return new ItemRecommendGoodsBinding((RelativeLayout) rootView, goodsImg, goodsItemRl,
          goodsName, videoPlayImg);
    }
    // Only reachable via break; the last id assigned names the missing child in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
