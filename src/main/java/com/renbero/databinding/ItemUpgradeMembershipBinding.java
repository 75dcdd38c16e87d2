/*
 * Binds the item_upgrade_membership layout: a RelativeLayout root holding a content
 * RelativeLayout, a text LinearLayout and five TextViews for title, content, price, price unit and
 * cut-off. Through inflate or bind, seven children are found by id in order, and the first missing
 * one aborts with its resource name. outRl is not looked up but is the root itself.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemUpgradeMembershipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root, so it is a different view from outRl and rootView.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cutOffTv;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout outRl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemUpgradeMembershipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView contentTv, @NonNull TextView cutOffTv,
      @NonNull RelativeLayout outRl, @NonNull TextView priceTv, @NonNull TextView priceUnitTv,
      @NonNull LinearLayout textLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.contentTv = contentTv;
    this.cutOffTv = cutOffTv;
    this.outRl = outRl;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.textLl = textLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only lends layout parameters during inflation; the view is added to it afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemUpgradeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upgrade_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if content_rl and content_tv are found but cut_off_tv is missing, the break leaves
    // id as R.id.cut_off_tv, and later children are never looked up.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cut_off_tv;
      TextView cutOffTv = ViewBindings.findChildViewById(rootView, id);
      if (cutOffTv == null) {
        break missingId;
      }

      // Runs after content_rl, content_tv and cut_off_tv succeed. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout outRl = (RelativeLayout) rootView;

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.text_ll;
      LinearLayout textLl = ViewBindings.findChildViewById(rootView, id);
      if (textLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemUpgradeMembershipBinding((RelativeLayout) rootView, contentRl, contentTv,
          cutOffTv, outRl, priceTv, priceUnitTv, textLl, titleTv);
    }
    // Maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
