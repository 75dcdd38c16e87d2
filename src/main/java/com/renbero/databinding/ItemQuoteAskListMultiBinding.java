/*
 * Holds typed references to the sixteen child views of the item_quote_ask_list_multi layout, plus
 * its RelativeLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only when none is
 * missing, so every public field of a returned binding is non-null. Callers read the fields to
 * fill the row; nothing in this class sets content, listeners, or the nested list's adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemQuoteAskListMultiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so passing a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView latestTagTv;

  @NonNull
  public final TextView moreEllipsizeTv;

  @NonNull
  public final LinearLayout multiInfoLl;

  /**
   * Only the reference is kept here; its adapter and layout manager must be set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView multiRecyclerView;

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

  @NonNull
  public final TextView stateTv;

  /**
   * Declared as LinearLayout, so the view with id tag_rl must be a LinearLayout or a subclass of
   * it. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout tagRl;

  @NonNull
  public final TextView wantBuyTv;

  private ItemQuoteAskListMultiBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView latestTagTv, @NonNull TextView moreEllipsizeTv,
      @NonNull LinearLayout multiInfoLl, @NonNull RecyclerView multiRecyclerView,
      @NonNull TextView orderTracingTv, @NonNull LinearLayout originCountryLl,
      @NonNull TextView originCountryTv, @NonNull TextView productName,
      @NonNull TextView quoteNumbTv, @NonNull TextView refuseTagTv, @NonNull ImageView shopTagImg,
      @NonNull LinearLayout showPriceLl, @NonNull TextView stateTv, @NonNull LinearLayout tagRl,
      @NonNull TextView wantBuyTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.latestTagTv = latestTagTv;
    this.moreEllipsizeTv = moreEllipsizeTv;
    this.multiInfoLl = multiInfoLl;
    this.multiRecyclerView = multiRecyclerView;
    this.orderTracingTv = orderTracingTv;
    this.originCountryLl = originCountryLl;
    this.originCountryTv = originCountryTv;
    this.productName = productName;
    this.quoteNumbTv = quoteNumbTv;
    this.refuseTagTv = refuseTagTv;
    this.shopTagImg = shopTagImg;
    this.showPriceLl = showPriceLl;
    this.stateTv = stateTv;
    this.tagRl = tagRl;
    this.wantBuyTv = wantBuyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root's layout_ attributes
    // then have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root is both returned and only added to parent
    // on request. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_quote_ask_list_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves id naming
    // that view. The views after it are not searched.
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

      id = R.id.more_ellipsize_tv;
      TextView moreEllipsizeTv = ViewBindings.findChildViewById(rootView, id);
      if (moreEllipsizeTv == null) {
        break missingId;
      }

      id = R.id.multi_info_ll;
      LinearLayout multiInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoLl == null) {
        break missingId;
      }

      id = R.id.multi_recycler_view;
      RecyclerView multiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiRecyclerView == null) {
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

      // Reached only when all sixteen lookups have returned a view.
      return new ItemQuoteAskListMultiBinding((RelativeLayout) rootView, actionTv, latestTagTv,
          moreEllipsizeTv, multiInfoLl, multiRecyclerView, orderTracingTv, originCountryLl,
          originCountryTv, productName, quoteNumbTv, refuseTagTv, shopTagImg, showPriceLl, stateTv,
          tagRl, wantBuyTv);
    }
    // Example: if action_tv through more_ellipsize_tv are found but multi_info_ll is not, id holds
    // R.id.multi_info_ll here. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
