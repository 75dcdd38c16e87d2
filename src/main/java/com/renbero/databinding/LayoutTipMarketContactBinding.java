/*
 * Binds layout_tip_market_contact, a RelativeLayout root with ten children found by id: two
 * ImageViews chooseStateImg and chooseStateImg2, an icon, an introduction text, three item
 * TextViews, two LinearLayouts and a next text. Both inflate overloads end in bind, which checks
 * the children in a fixed order, stops at the first one not found and throws with its resource
 * name. subContent is the root itself rather than a looked-up child, so it and getRoot return one
 * object.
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

public final class LayoutTipMarketContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseStateImg;

  /**
   * Bound from its own id choose_state_img2, independent of chooseStateImg; each can be absent
   * alone and is reported by its own name.
   */
  @NonNull
  public final ImageView chooseStateImg2;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView itemChangeTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemNewestTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout marketInfoLl;

  @NonNull
  public final TextView nextTv;

  /**
   * Same object as rootView, set in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout subContent;

  private LayoutTipMarketContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseStateImg, @NonNull ImageView chooseStateImg2,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv, @NonNull TextView itemChangeTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemNewestTv,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout marketInfoLl,
      @NonNull TextView nextTv, @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.chooseStateImg = chooseStateImg;
    this.chooseStateImg2 = chooseStateImg2;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.itemChangeTv = itemChangeTv;
    this.itemNameTv = itemNameTv;
    this.itemNewestTv = itemNewestTv;
    this.mainLayout = mainLayout;
    this.marketInfoLl = marketInfoLl;
    this.nextTv = nextTv;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipMarketContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipMarketContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the parent, if
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_tip_market_contact, parent, false);
    if (attachToParent) {
      // Only on request, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipMarketContactBinding bind(@NonNull View rootView) {
    // Updated before each of the ten lookups so the exception below can name whichever one failed.
    int id;
    missingId: {
      id = R.id.choose_state_img;
      ImageView chooseStateImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseStateImg == null) {
        break missingId;
      }

      // If choose_state_img is found but choose_state_img2 is not, the break leaves id at
      // R.id.choose_state_img2 and the message names choose_state_img2.
      id = R.id.choose_state_img2;
      ImageView chooseStateImg2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseStateImg2 == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.item_change_tv;
      TextView itemChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_newest_tv;
      TextView itemNewestTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewestTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.market_info_ll;
      LinearLayout marketInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoLl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // No lookup here; this is the same root cast as in the return below, so subContent and
      // rootView refer to the same RelativeLayout.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutTipMarketContactBinding((RelativeLayout) rootView, chooseStateImg,
          chooseStateImg2, iconImg, introduceTv, itemChangeTv, itemNameTv, itemNewestTv,
          mainLayout, marketInfoLl, nextTv, subContent);
    }
    // getResourceName converts the failed id into its full name, and a NullPointerException is
    // thrown in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
