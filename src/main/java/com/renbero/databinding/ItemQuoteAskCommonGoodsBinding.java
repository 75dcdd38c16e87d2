/*
 * Holds typed references to the twenty child views of the item_quote_ask_common_goods layout, plus
 * its RelativeLayout root. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks the views up by id in a fixed order and only then calls the private
 * constructor, so every field of a returned binding is non-null. bind can also be called directly
 * on a root inflated elsewhere, as long as it carries all twenty ids. Nothing here sets text,
 * images or visibility; callers fill the views through the public fields.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemQuoteAskCommonGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the top view of the layout itself, so bind casts the view it is
   * given to RelativeLayout, and a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptPriceLl;

  @NonNull
  public final TextView acceptPriceTv;

  @NonNull
  public final ImageView acceptTagImg;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view with id cover_img must be of
   * that class. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final RelativeLayout coverImgRl;

  @NonNull
  public final TextView dealQuotePriceTv;

  @NonNull
  public final LinearLayout dickerLl;

  @NonNull
  public final TextView dickerPriceTv;

  @NonNull
  public final TextView dickerQuotePriceTv;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView mainTittleTv;

  /**
   * Declared as plain View, so bind accepts any widget carrying the middle_stripe_line id, and no
   * type check can fail for it.
   */
  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final FrameLayout priceInfoFl;

  @NonNull
  public final TextView quotePriceTv;

  @NonNull
  public final RelativeLayout recRlContent;

  @NonNull
  public final LinearLayout receiveQuoteLl;

  @NonNull
  public final TextView receiveTopDynamicPriceTv;

  @NonNull
  public final TextView receiveTopFixPriceTv;

  @NonNull
  public final TextView subTittleTv;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemQuoteAskCommonGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptPriceLl, @NonNull TextView acceptPriceTv,
      @NonNull ImageView acceptTagImg, @NonNull RoundedImageView coverImg,
      @NonNull RelativeLayout coverImgRl, @NonNull TextView dealQuotePriceTv,
      @NonNull LinearLayout dickerLl, @NonNull TextView dickerPriceTv,
      @NonNull TextView dickerQuotePriceTv, @NonNull TextView expireTv,
      @NonNull TextView mainTittleTv, @NonNull View middleStripeLine,
      @NonNull FrameLayout priceInfoFl, @NonNull TextView quotePriceTv,
      @NonNull RelativeLayout recRlContent, @NonNull LinearLayout receiveQuoteLl,
      @NonNull TextView receiveTopDynamicPriceTv, @NonNull TextView receiveTopFixPriceTv,
      @NonNull TextView subTittleTv, @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.acceptPriceLl = acceptPriceLl;
    this.acceptPriceTv = acceptPriceTv;
    this.acceptTagImg = acceptTagImg;
    this.coverImg = coverImg;
    this.coverImgRl = coverImgRl;
    this.dealQuotePriceTv = dealQuotePriceTv;
    this.dickerLl = dickerLl;
    this.dickerPriceTv = dickerPriceTv;
    this.dickerQuotePriceTv = dickerQuotePriceTv;
    this.expireTv = expireTv;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.priceInfoFl = priceInfoFl;
    this.quotePriceTv = quotePriceTv;
    this.recRlContent = recRlContent;
    this.receiveQuoteLl = receiveQuoteLl;
    this.receiveTopDynamicPriceTv = receiveTopDynamicPriceTv;
    this.receiveTopFixPriceTv = receiveTopFixPriceTv;
    this.subTittleTv = subTittleTv;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteAskCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Without a parent, the root's layout_ attributes
    // cannot be turned into layout params, so they are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAskCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root params that fit parent while
    // leaving it detached. Attaching is then done by hand, and only when attachToParent is true. A
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_quote_ask_common_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAskCommonGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. id is set before each one so that a break leaves it
    // naming the view that was not found, and later ids are never looked up.
    missingId: {
      id = R.id.accept_price_ll;
      LinearLayout acceptPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceLl == null) {
        break missingId;
      }

      id = R.id.accept_price_tv;
      TextView acceptPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceTv == null) {
        break missingId;
      }

      id = R.id.accept_tag_img;
      ImageView acceptTagImg = ViewBindings.findChildViewById(rootView, id);
      if (acceptTagImg == null) {
        break missingId;
      }

      id = R.id.cover_img;
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_img_rl;
      RelativeLayout coverImgRl = ViewBindings.findChildViewById(rootView, id);
      if (coverImgRl == null) {
        break missingId;
      }

      id = R.id.deal_quote_price_tv;
      TextView dealQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dealQuotePriceTv == null) {
        break missingId;
      }

      id = R.id.dicker_ll;
      LinearLayout dickerLl = ViewBindings.findChildViewById(rootView, id);
      if (dickerLl == null) {
        break missingId;
      }

      id = R.id.dicker_price_tv;
      TextView dickerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dickerPriceTv == null) {
        break missingId;
      }

      id = R.id.dicker_quote_price_tv;
      TextView dickerQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dickerQuotePriceTv == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.main_tittle_tv;
      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTittleTv == null) {
        break missingId;
      }

      id = R.id.middle_stripe_line;
      View middleStripeLine = ViewBindings.findChildViewById(rootView, id);
      if (middleStripeLine == null) {
        break missingId;
      }

      id = R.id.price_info_fl;
      FrameLayout priceInfoFl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoFl == null) {
        break missingId;
      }

      id = R.id.quote_price_tv;
      TextView quotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTv == null) {
        break missingId;
      }

      id = R.id.rec_rl_content;
      RelativeLayout recRlContent = ViewBindings.findChildViewById(rootView, id);
      if (recRlContent == null) {
        break missingId;
      }

      id = R.id.receive_quote_ll;
      LinearLayout receiveQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveQuoteLl == null) {
        break missingId;
      }

      id = R.id.receive_top_dynamic_price_tv;
      TextView receiveTopDynamicPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTopDynamicPriceTv == null) {
        break missingId;
      }

      id = R.id.receive_top_fix_price_tv;
      TextView receiveTopFixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTopFixPriceTv == null) {
        break missingId;
      }

      id = R.id.sub_tittle_tv;
      TextView subTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTittleTv == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have found their view, so every argument is
      // non-null.
      return new ItemQuoteAskCommonGoodsBinding((RelativeLayout) rootView, acceptPriceLl,
          acceptPriceTv, acceptTagImg, coverImg, coverImgRl, dealQuotePriceTv, dickerLl,
          dickerPriceTv, dickerQuotePriceTv, expireTv, mainTittleTv, middleStripeLine,
          priceInfoFl, quotePriceTv, recRlContent, receiveQuoteLl, receiveTopDynamicPriceTv,
          receiveTopFixPriceTv, subTittleTv, videoPlayImg);
    }
    // Example: if accept_price_ll and accept_price_tv are found but accept_tag_img is not, the
    // third break leaves id equal to R.id.accept_tag_img. The exception message is then the fixed
    // prefix followed by that id's full resource name in package:type/entry form. Callers see a
    // NullPointerException, not a more specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
