/*
 * Binds the item_quote_ask_list_single row layout to typed references for thirteen child views
 * plus a nested binding for an included goods block. Both inflate overloads parse the layout and
 * pass it to bind, which also accepts an existing view. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find. Every field is final and set only in the
 * private constructor, so a binding exists only after every required view was found.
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

public final class ItemQuoteAskListSingleBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot, which narrows the declared return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView latestTagTv;

  @NonNull
  public final TextView orderTracingTv;

  @NonNull
  public final LinearLayout originCountryLl;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quoteNumbTv;

  @NonNull
  public final TextView refuseTagTv;

  @NonNull
  public final ImageView shopTagImg;

  @NonNull
  public final LinearLayout showPriceLl;

  /**
   * Holds a binding for the included goods block rather than a view. bind builds it by running
   * ItemQuoteAskCommonGoodsBinding.bind on the child found under single_inner_rl.
   */
  @NonNull
  public final ItemQuoteAskCommonGoodsBinding singleInnerRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout tagRl;

  @NonNull
  public final TextView wantBuyTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ItemQuoteAskListSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView latestTagTv, @NonNull TextView orderTracingTv,
      @NonNull LinearLayout originCountryLl, @NonNull TextView originCountryTv,
      @NonNull TextView productName, @NonNull TextView quoteNumbTv, @NonNull TextView refuseTagTv,
      @NonNull ImageView shopTagImg, @NonNull LinearLayout showPriceLl,
      @NonNull ItemQuoteAskCommonGoodsBinding singleInnerRl, @NonNull TextView stateTv,
      @NonNull LinearLayout tagRl, @NonNull TextView wantBuyTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.latestTagTv = latestTagTv;
    this.orderTracingTv = orderTracingTv;
    this.originCountryLl = originCountryLl;
    this.originCountryTv = originCountryTv;
    this.productName = productName;
    this.quoteNumbTv = quoteNumbTv;
    this.refuseTagTv = refuseTagTv;
    this.shopTagImg = shopTagImg;
    this.showPriceLl = showPriceLl;
    this.singleInnerRl = singleInnerRl;
    this.stateTv = stateTv;
    this.tagRl = tagRl;
    this.wantBuyTv = wantBuyTv;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteAskListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters; the
   * view is then added by hand when attachToParent is true. Passing true with a null parent throws
   * a NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemQuoteAskListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quote_ask_list_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, so that view must already contain every id below. The root
   * is cast to RelativeLayout only in the final constructor call, so a root of another type throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemQuoteAskListSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the id just tried, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.latest_tag_tv;
      TextView latestTagTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTagTv == null) {
        break missingId;
      }

      id = R.id.order_tracing_tv;
      TextView orderTracingTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTracingTv == null) {
        break missingId;
      }

      id = R.id.origin_country_ll;
      LinearLayout originCountryLl = ViewBindings.findChildViewById(rootView, id);
      if (originCountryLl == null) {
        break missingId;
      }

      id = R.id.origin_country_tv;
      TextView originCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quote_numb_tv;
      TextView quoteNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteNumbTv == null) {
        break missingId;
      }

      id = R.id.refuse_tag_tv;
      TextView refuseTagTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTagTv == null) {
        break missingId;
      }

      id = R.id.shop_tag_img;
      ImageView shopTagImg = ViewBindings.findChildViewById(rootView, id);
      if (shopTagImg == null) {
        break missingId;
      }

      id = R.id.show_price_ll;
      LinearLayout showPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (showPriceLl == null) {
        break missingId;
      }

      id = R.id.single_inner_rl;
      // Looked up as a plain View, because its typed wrapper comes from the included layout's own
      // bind call below.
      View singleInnerRl = ViewBindings.findChildViewById(rootView, id);
      if (singleInnerRl == null) {
        break missingId;
      }
      // The nested bind runs here, before state_tv, tag_rl and want_buy_tv are looked up. Its
      // checks therefore happen ahead of theirs.
      ItemQuoteAskCommonGoodsBinding binding_singleInnerRl = ItemQuoteAskCommonGoodsBinding.bind(singleInnerRl);

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_rl;
      LinearLayout tagRl = ViewBindings.findChildViewById(rootView, id);
      if (tagRl == null) {
        break missingId;
      }

      id = R.id.want_buy_tv;
      TextView wantBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyTv == null) {
        break missingId;
      }

      return new ItemQuoteAskListSingleBinding((RelativeLayout) rootView, actionTv, latestTagTv,
          orderTracingTv, originCountryLl, originCountryTv, productName, quoteNumbTv, refuseTagTv,
          shopTagImg, showPriceLl, binding_singleInnerRl, stateTv, tagRl, wantBuyTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the failure is raised as an exception instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
