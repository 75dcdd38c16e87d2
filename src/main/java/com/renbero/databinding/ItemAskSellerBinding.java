/*
 * Binds the item_ask_seller layout, rooted in a RelativeLayout, to final fields for twenty-two
 * child views: nine TextViews, six ImageViews, five LinearLayouts and two RelativeLayouts. inflate
 * builds the tree from the layout and passes the root to bind, which looks up every child once in
 * a fixed order. An instance exists only when all twenty-two are found; otherwise bind throws
 * naming the first one missing. Unlike layouts that reuse the root as a field, every field here is
 * a separate child.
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

public final class ItemAskSellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView askCategory;

  @NonNull
  public final TextView askContactStateTv;

  @NonNull
  public final ImageView askImg;

  @NonNull
  public final TextView askOffersTv;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final ImageView dynPriceStateIcon;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final ImageView fixPriceStateIcon;

  @NonNull
  public final RelativeLayout leftRl;

  @NonNull
  public final ImageView priceDynamicDot;

  @NonNull
  public final LinearLayout priceDynamicLl;

  @NonNull
  public final TextView priceDynamicTv;

  @NonNull
  public final ImageView priceFixDot;

  @NonNull
  public final LinearLayout priceFixLl;

  @NonNull
  public final TextView priceFixTv;

  @NonNull
  public final LinearLayout rightContentLl;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final ImageView waitingDot;

  @NonNull
  public final LinearLayout waitingLl;

  @NonNull
  public final TextView waitingTv;

  /**
   * Private, so it is reached only from bind, which passes the cast root and twenty-two views
   * already checked non-null, in parameter order.
   */
  private ItemAskSellerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLl,
      @NonNull TextView actionTv, @NonNull TextView askCategory,
      @NonNull TextView askContactStateTv, @NonNull ImageView askImg,
      @NonNull TextView askOffersTv, @NonNull TextView askTitle,
      @NonNull ImageView dynPriceStateIcon, @NonNull TextView expireTv,
      @NonNull ImageView fixPriceStateIcon, @NonNull RelativeLayout leftRl,
      @NonNull ImageView priceDynamicDot, @NonNull LinearLayout priceDynamicLl,
      @NonNull TextView priceDynamicTv, @NonNull ImageView priceFixDot,
      @NonNull LinearLayout priceFixLl, @NonNull TextView priceFixTv,
      @NonNull LinearLayout rightContentLl, @NonNull RelativeLayout rightRl,
      @NonNull ImageView waitingDot, @NonNull LinearLayout waitingLl, @NonNull TextView waitingTv) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.actionTv = actionTv;
    this.askCategory = askCategory;
    this.askContactStateTv = askContactStateTv;
    this.askImg = askImg;
    this.askOffersTv = askOffersTv;
    this.askTitle = askTitle;
    this.dynPriceStateIcon = dynPriceStateIcon;
    this.expireTv = expireTv;
    this.fixPriceStateIcon = fixPriceStateIcon;
    this.leftRl = leftRl;
    this.priceDynamicDot = priceDynamicDot;
    this.priceDynamicLl = priceDynamicLl;
    this.priceDynamicTv = priceDynamicTv;
    this.priceFixDot = priceFixDot;
    this.priceFixLl = priceFixLl;
    this.priceFixTv = priceFixTv;
    this.rightContentLl = rightContentLl;
    this.rightRl = rightRl;
    this.waitingDot = waitingDot;
    this.waitingLl = waitingLl;
    this.waitingTv = waitingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, the view to attach or display.
    return rootView;
  }

  @NonNull
  public static ItemAskSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by addView below, so it is
    // attached at most once, while passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_ask_seller, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor straight to the throw,
    // with id still holding the ID just tried; id is declared outside the block so it stays in
    // scope there.
    missingId: {
      // Order matters only for the error: if both action_ll and waiting_tv are absent, action_ll
      // is reported, since the first failure ends the search.
      id = R.id.action_ll;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.ask_category;
      TextView askCategory = ViewBindings.findChildViewById(rootView, id);
      if (askCategory == null) {
        break missingId;
      }

      id = R.id.ask_contact_state_tv;
      TextView askContactStateTv = ViewBindings.findChildViewById(rootView, id);
      if (askContactStateTv == null) {
        break missingId;
      }

      id = R.id.ask_img;
      ImageView askImg = ViewBindings.findChildViewById(rootView, id);
      if (askImg == null) {
        break missingId;
      }

      id = R.id.ask_offers_tv;
      TextView askOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (askOffersTv == null) {
        break missingId;
      }

      id = R.id.ask_title;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.dyn_price_state_icon;
      ImageView dynPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.fix_price_state_icon;
      ImageView fixPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceStateIcon == null) {
        break missingId;
      }

      // leftRl and rightRl are separate children found by ID, not the root.
      id = R.id.left_rl;
      RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
      if (leftRl == null) {
        break missingId;
      }

      id = R.id.price_dynamic_dot;
      ImageView priceDynamicDot = ViewBindings.findChildViewById(rootView, id);
      if (priceDynamicDot == null) {
        break missingId;
      }

      id = R.id.price_dynamic_ll;
      LinearLayout priceDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (priceDynamicLl == null) {
        break missingId;
      }

      id = R.id.price_dynamic_tv;
      TextView priceDynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDynamicTv == null) {
        break missingId;
      }

      id = R.id.price_fix_dot;
      ImageView priceFixDot = ViewBindings.findChildViewById(rootView, id);
      if (priceFixDot == null) {
        break missingId;
      }

      id = R.id.price_fix_ll;
      LinearLayout priceFixLl = ViewBindings.findChildViewById(rootView, id);
      if (priceFixLl == null) {
        break missingId;
      }

      id = R.id.price_fix_tv;
      TextView priceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (priceFixTv == null) {
        break missingId;
      }

      id = R.id.right_content_ll;
      LinearLayout rightContentLl = ViewBindings.findChildViewById(rootView, id);
      if (rightContentLl == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.waiting_dot;
      ImageView waitingDot = ViewBindings.findChildViewById(rootView, id);
      if (waitingDot == null) {
        break missingId;
      }

      id = R.id.waiting_ll;
      LinearLayout waitingLl = ViewBindings.findChildViewById(rootView, id);
      if (waitingLl == null) {
        break missingId;
      }

      id = R.id.waiting_tv;
      TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout; it runs
      // only after all twenty-two lookups succeed.
      return new ItemAskSellerBinding((RelativeLayout) rootView, actionLl, actionTv, askCategory,
          askContactStateTv, askImg, askOffersTv, askTitle, dynPriceStateIcon, expireTv,
          fixPriceStateIcon, leftRl, priceDynamicDot, priceDynamicLl, priceDynamicTv, priceFixDot,
          priceFixLl, priceFixTv, rightContentLl, rightRl, waitingDot, waitingLl, waitingTv);
    }
    // getResourceName gives the full name, e.g. package:id/expire_tv for a missing expire_tv, so
    // the message names the layout entry to add or restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
