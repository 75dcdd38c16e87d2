/*
 * Binds the getquote_listview_item layout, a ConstraintLayout row with fourteen required children:
 * three images, a LinearLayout and ten text views. inflate creates the row and passes its root to
 * bind, which may also be called on a root inflated elsewhere. bind searches for the children in
 * the same order as the fields and stops at the first missing one, throwing a NullPointerException
 * that names it. A returned binding therefore has all fourteen fields set, and getRoot gives back
 * the row itself.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class GetquoteListviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonPriceTag;

  /**
   * Typed LinearLayout. A view with this id of another class makes the assignment in bind throw a
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public final LinearLayout counterPriceLl;

  @NonNull
  public final ImageView counterPriceStateImg;

  @NonNull
  public final TextView counterPriceTv;

  @NonNull
  public final TextView latestTagTv;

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
   * Fifteen parameters in a fixed order; bind is the only caller shown and passes them in the same
   * order.
   */
  private GetquoteListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonPriceTag, @NonNull LinearLayout counterPriceLl,
      @NonNull ImageView counterPriceStateImg, @NonNull TextView counterPriceTv,
      @NonNull TextView latestTagTv, @NonNull TextView quotaStateTv,
      @NonNull TextView quoteItemCategoryTextview, @NonNull TextView quoteItemExpiredTv,
      @NonNull ImageView quoteItemIamgeView, @NonNull TextView quoteItemNameTextview,
      @NonNull TextView quoteItemOfferTextview, @NonNull TextView quoteItemPriceTextview,
      @NonNull TextView quoteItemStateTextview, @NonNull TextView quoteTv) {
    this.rootView = rootView;
    this.commonPriceTag = commonPriceTag;
    this.counterPriceLl = counterPriceLl;
    this.counterPriceStateImg = counterPriceStateImg;
    this.counterPriceTv = counterPriceTv;
    this.latestTagTv = latestTagTv;
    this.quotaStateTv = quotaStateTv;
    this.quoteItemCategoryTextview = quoteItemCategoryTextview;
    this.quoteItemExpiredTv = quoteItemExpiredTv;
    this.quoteItemIamgeView = quoteItemIamgeView;
    this.quoteItemNameTextview = quoteItemNameTextview;
    this.quoteItemOfferTextview = quoteItemOfferTextview;
    this.quoteItemPriceTextview = quoteItemPriceTextview;
    this.quoteItemStateTextview = quoteItemStateTextview;
    this.quoteTv = quoteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetquoteListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetquoteListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent for sizing but never attached during inflation. A
    // ListView parent rejects addView, so list code must pass attachToParent false.
    View root = inflater.inflate(R.layout.getquote_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetquoteListviewItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress. For example, if counter_price_tv is absent, the first
    // three lookups succeed and the fourth breaks with id set to counter_price_tv, so the ten
    // lookups after it never run.
    missingId: {
      id = R.id.common_price_tag;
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

      id = R.id.latest_tag_tv;
      TextView latestTagTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTagTv == null) {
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

      // Uses the id exactly as spelled in the layout, quote_item_IamgeView.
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

      // Fourteen positional arguments, ten of them TextViews, follow the constructor's parameter
      // order. Swapping two TextViews would compile and silently wire the wrong views.
      return new GetquoteListviewItemBinding((ConstraintLayout) rootView, commonPriceTag,
          counterPriceLl, counterPriceStateImg, counterPriceTv, latestTagTv, quotaStateTv,
          quoteItemCategoryTextview, quoteItemExpiredTv, quoteItemIamgeView, quoteItemNameTextview,
          quoteItemOfferTextview, quoteItemPriceTextview, quoteItemStateTextview, quoteTv);
    }
    // For example, a missing quote_tv gives "Missing required view with ID:
    // com.renbero:id/quote_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; the caller sees it at the point of
    // inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
