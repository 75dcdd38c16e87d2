/*
 * Binds the item_ask_detail_price layout, rooted in a RelativeLayout, to final fields for
 * seventeen views: text views, two image views and nested linear and relative layouts. inflate
 * builds the view tree and calls bind. bind checks sixteen IDs in a fixed order and stops at the
 * first one missing, so a binding exists only when every looked-up view was found. contentRl is
 * the root itself, not a looked-up child, so it and getRoot refer to the same view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemAskDetailPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conditionFixTvIntl;

  @NonNull
  public final TextView conditionTvIntl;

  /**
   * Holds the same object as rootView; bind fills it by casting the root instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView deliverInfoTv;

  @NonNull
  public final TextView divedLine;

  @NonNull
  public final LinearLayout hinderLl;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final LinearLayout leftInfoLl;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView priceSelectImg;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView remarkInfoTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final LinearLayout rightTvLl;

  @NonNull
  public final ImageView tagImg;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked
   * non-null.
   */
  private ItemAskDetailPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conditionFixTvIntl, @NonNull TextView conditionTvIntl,
      @NonNull RelativeLayout contentRl, @NonNull TextView deliverInfoTv,
      @NonNull TextView divedLine, @NonNull LinearLayout hinderLl, @NonNull RelativeLayout infoRl,
      @NonNull LinearLayout leftInfoLl, @NonNull LinearLayout leftLl, @NonNull TextView leftTv,
      @NonNull ImageView priceSelectImg, @NonNull TextView readTv, @NonNull TextView remarkInfoTv,
      @NonNull TextView rightTv, @NonNull TextView rightTv2, @NonNull LinearLayout rightTvLl,
      @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.conditionFixTvIntl = conditionFixTvIntl;
    this.conditionTvIntl = conditionTvIntl;
    this.contentRl = contentRl;
    this.deliverInfoTv = deliverInfoTv;
    this.divedLine = divedLine;
    this.hinderLl = hinderLl;
    this.infoRl = infoRl;
    this.leftInfoLl = leftInfoLl;
    this.leftLl = leftLl;
    this.leftTv = leftTv;
    this.priceSelectImg = priceSelectImg;
    this.readTv = readTv;
    this.remarkInfoTv = remarkInfoTv;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.rightTvLl = rightTvLl;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed here, so the view is added at most once;
    // parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_ask_detail_price, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskDetailPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it holds the ID that was not found; the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.condition_fix_tv_intl;
      TextView conditionFixTvIntl = ViewBindings.findChildViewById(rootView, id);
      if (conditionFixTvIntl == null) {
        break missingId;
      }

      id = R.id.condition_tv_intl;
      TextView conditionTvIntl = ViewBindings.findChildViewById(rootView, id);
      if (conditionTvIntl == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first two lookups and before the later ones.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.deliver_info_tv;
      TextView deliverInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoTv == null) {
        break missingId;
      }

      id = R.id.dived_line;
      TextView divedLine = ViewBindings.findChildViewById(rootView, id);
      if (divedLine == null) {
        break missingId;
      }

      id = R.id.hinder_ll;
      LinearLayout hinderLl = ViewBindings.findChildViewById(rootView, id);
      if (hinderLl == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.left_info_ll;
      LinearLayout leftInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoLl == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.price_select_img;
      ImageView priceSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectImg == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.remark_info_tv;
      TextView remarkInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkInfoTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.right_tv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.right_tv_ll;
      LinearLayout rightTvLl = ViewBindings.findChildViewById(rootView, id);
      if (rightTvLl == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView; it is the same object as contentRl.
      return new ItemAskDetailPriceBinding((RelativeLayout) rootView, conditionFixTvIntl,
          conditionTvIntl, contentRl, deliverInfoTv, divedLine, hinderLl, infoRl, leftInfoLl,
          leftLl, leftTv, priceSelectImg, readTv, remarkInfoTv, rightTv, rightTv2, rightTvLl,
          tagImg);
    }
    // Turns the numeric ID into its resource name. For example, a missing right_tv2 yields a
    // message ending in package:id/right_tv2, which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
