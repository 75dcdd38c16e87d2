/*
 * Gives typed, non-null access to the views of the layout_tip_buyer_quote_item layout: 19 child
 * views found by ID, plus the root RelativeLayout, which is exposed both through getRoot and as
 * subContent. inflate creates the tree with an optional parent and passes the root to bind. bind
 * checks every ID before it builds the object, so a returned binding never holds a null field. A
 * missing view aborts binding with an exception naming the first absent ID in lookup order.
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

/**
 * Immutable holder: every field is final and set once by the private constructor. A new binding is
 * needed for each inflated tree, for example for each list row.
 */
public final class LayoutTipBuyerQuoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonPriceTag;

  @NonNull
  public final LinearLayout counterPriceLl;

  @NonNull
  public final ImageView counterPriceStateImg;

  @NonNull
  public final TextView counterPriceTv;

  /**
   * empty_ll, icon_img, introduce_tv and next_tv are the same ID names that LayoutTipBinding
   * requires, so both classes use the same R.id constants for them. Each class still binds only
   * the views of the tree passed to it.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView latestTagTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView quotaStateTv;

  @NonNull
  public final TextView quoteItemCategoryTextview;

  @NonNull
  public final TextView quoteItemExpiredTv;

  @NonNull
  public final ImageView quoteItemIamgeView;

  @NonNull
  public final TextView quoteItemNameTextview;

  @NonNull
  public final TextView quoteItemOfferTextview;

  @NonNull
  public final TextView quoteItemPriceTextview;

  @NonNull
  public final TextView quoteItemStateTextview;

  @NonNull
  public final TextView quoteTv;

  /**
   * Not looked up: bind sets it to the root cast to RelativeLayout, so subContent and getRoot
   * refer to the same view.
   */
  @NonNull
  public final RelativeLayout subContent;

  /**
   * Only bind calls this, after all lookups succeeded. Parameter order is the contract with that
   * call: since most parameters are TextView, a reordered argument list still compiles while
   * wiring the wrong views.
   */
  private LayoutTipBuyerQuoteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonPriceTag, @NonNull LinearLayout counterPriceLl,
      @NonNull ImageView counterPriceStateImg, @NonNull TextView counterPriceTv,
      @NonNull LinearLayout emptyLl, @NonNull ImageView iconImg, @NonNull TextView introduceTv,
      @NonNull TextView latestTagTv, @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
      @NonNull TextView quotaStateTv, @NonNull TextView quoteItemCategoryTextview,
      @NonNull TextView quoteItemExpiredTv, @NonNull ImageView quoteItemIamgeView,
      @NonNull TextView quoteItemNameTextview, @NonNull TextView quoteItemOfferTextview,
      @NonNull TextView quoteItemPriceTextview, @NonNull TextView quoteItemStateTextview,
      @NonNull TextView quoteTv, @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.commonPriceTag = commonPriceTag;
    this.counterPriceLl = counterPriceLl;
    this.counterPriceStateImg = counterPriceStateImg;
    this.counterPriceTv = counterPriceTv;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.latestTagTv = latestTagTv;
    this.mainLayout = mainLayout;
    this.nextTv = nextTv;
    this.quotaStateTv = quotaStateTv;
    this.quoteItemCategoryTextview = quoteItemCategoryTextview;
    this.quoteItemExpiredTv = quoteItemExpiredTv;
    this.quoteItemIamgeView = quoteItemIamgeView;
    this.quoteItemNameTextview = quoteItemNameTextview;
    this.quoteItemOfferTextview = quoteItemOfferTextview;
    this.quoteItemPriceTextview = quoteItemPriceTextview;
    this.quoteItemStateTextview = quoteItemStateTextview;
    this.quoteTv = quoteTv;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipBuyerQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipBuyerQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes, while false keeps the
    // returned view the layout root so bind searches the right tree. Attachment then happens by
    // hand.
    View root = inflater.inflate(R.layout.layout_tip_buyer_quote_item, parent, false);
    // A null parent is fine only when attachToParent is false; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipBuyerQuoteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so after a break it names the view that failed.
    // Views later in the order are not searched at all, so a tree missing both common_price_tag
    // and quote_tv reports only common_price_tag.
    missingId: {
      id = R.id.common_price_tag;
      // findChildViewById returns null for an absent ID. A view with the ID but a class other than
      // ImageView fails the assignment with a ClassCastException instead.
      ImageView commonPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (commonPriceTag == null) {
        break missingId;
      }

      id = R.id.counter_price_ll;
      LinearLayout counterPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (counterPriceLl == null) {
        break missingId;
      }

      id = R.id.counter_price_state_img;
      ImageView counterPriceStateImg = ViewBindings.findChildViewById(rootView, id);
      if (counterPriceStateImg == null) {
        break missingId;
      }

      id = R.id.counter_price_tv;
      TextView counterPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (counterPriceTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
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

      id = R.id.latest_tag_tv;
      TextView latestTagTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTagTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.quota_state_tv;
      TextView quotaStateTv = ViewBindings.findChildViewById(rootView, id);
      if (quotaStateTv == null) {
        break missingId;
      }

      id = R.id.quote_item_category_textview;
      TextView quoteItemCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemCategoryTextview == null) {
        break missingId;
      }

      id = R.id.quote_item_expired_tv;
      TextView quoteItemExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemExpiredTv == null) {
        break missingId;
      }

      id = R.id.quote_item_IamgeView;
      ImageView quoteItemIamgeView = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemIamgeView == null) {
        break missingId;
      }

      id = R.id.quote_item_name_textview;
      TextView quoteItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemNameTextview == null) {
        break missingId;
      }

      id = R.id.quote_item_offer_textview;
      TextView quoteItemOfferTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemOfferTextview == null) {
        break missingId;
      }

      id = R.id.quote_item_price_textview;
      TextView quoteItemPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemPriceTextview == null) {
        break missingId;
      }

      id = R.id.quote_item_state_textview;
      TextView quoteItemStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (quoteItemStateTextview == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      TextView quoteTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTv == null) {
        break missingId;
      }

      // Unlike the lookups above, this cast cannot yield null. A root that is not a RelativeLayout
      // throws a ClassCastException here, after all 19 lookups have succeeded.
      RelativeLayout subContent = (RelativeLayout) rootView;

      // The root is cast a second time for the private root field, so that field and subContent
      // hold the same object.
      return new LayoutTipBuyerQuoteItemBinding((RelativeLayout) rootView, commonPriceTag,
          counterPriceLl, counterPriceStateImg, counterPriceTv, emptyLl, iconImg, introduceTv,
          latestTagTv, mainLayout, nextTv, quotaStateTv, quoteItemCategoryTextview,
          quoteItemExpiredTv, quoteItemIamgeView, quoteItemNameTextview, quoteItemOfferTextview,
          quoteItemPriceTextview, quoteItemStateTextview, quoteTv, subContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/quote_tv when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
