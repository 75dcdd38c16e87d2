/*
 * Gives typed access to the views of the fragment_tab_treasure layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty-three descendant views by resource ID and hands them, with the root,
 * to the private constructor, which stores them in final fields. Every public field therefore
 * holds a view that bind actually found, and it keeps referring to that view for the binding's
 * lifetime. If an ID cannot be found, bind throws a NullPointerException naming the first missing
 * ID instead of returning a binding.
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

public final class FragmentTabTreasureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
   * LinearLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView galleryArrow;

  @NonNull
  public final ImageView galleryImg;

  /**
   * One of two container rows typed as RelativeLayout, together with marketLl. The declared type
   * must match the view in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout galleryLl;

  @NonNull
  public final TextView galleryMsgNumbTv;

  @NonNull
  public final TextView galleryMsgTv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final ImageView marketArrow;

  @NonNull
  public final ImageView marketImg;

  @NonNull
  public final RelativeLayout marketLl;

  @NonNull
  public final TextView marketMsgNumbTv;

  @NonNull
  public final TextView marketMsgTv;

  @NonNull
  public final TextView marketSampleDotTv;

  @NonNull
  public final TextView marketTitleTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wikiArrow;

  @NonNull
  public final ImageView wikiImg;

  /**
   * Unlike galleryLl and marketLl, this row is a LinearLayout. Changing the layout element's class
   * without changing this type breaks bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout wikiLl;

  @NonNull
  public final ImageView wikiMsgImg;

  @NonNull
  public final TextView wikiMsgNumbTv;

  @NonNull
  public final TextView wikiMsgTv;

  @NonNull
  public final TextView wikiSampleDotTv;

  @NonNull
  public final TextView wikiTitleTv;

  /**
   * Private, so instances come only from bind. bind passes each argument only after its null check
   * has passed, and the constructor stores them without checking again.
   */
  private FragmentTabTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView galleryArrow, @NonNull ImageView galleryImg,
      @NonNull RelativeLayout galleryLl, @NonNull TextView galleryMsgNumbTv,
      @NonNull TextView galleryMsgTv, @NonNull TextView galleryTitleTv,
      @NonNull ImageView marketArrow, @NonNull ImageView marketImg, @NonNull RelativeLayout marketLl,
      @NonNull TextView marketMsgNumbTv, @NonNull TextView marketMsgTv,
      @NonNull TextView marketSampleDotTv, @NonNull TextView marketTitleTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull ImageView wikiArrow,
      @NonNull ImageView wikiImg, @NonNull LinearLayout wikiLl, @NonNull ImageView wikiMsgImg,
      @NonNull TextView wikiMsgNumbTv, @NonNull TextView wikiMsgTv,
      @NonNull TextView wikiSampleDotTv, @NonNull TextView wikiTitleTv) {
    this.rootView = rootView;
    this.galleryArrow = galleryArrow;
    this.galleryImg = galleryImg;
    this.galleryLl = galleryLl;
    this.galleryMsgNumbTv = galleryMsgNumbTv;
    this.galleryMsgTv = galleryMsgTv;
    this.galleryTitleTv = galleryTitleTv;
    this.marketArrow = marketArrow;
    this.marketImg = marketImg;
    this.marketLl = marketLl;
    this.marketMsgNumbTv = marketMsgNumbTv;
    this.marketMsgTv = marketMsgTv;
    this.marketSampleDotTv = marketSampleDotTv;
    this.marketTitleTv = marketTitleTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.wikiArrow = wikiArrow;
    this.wikiImg = wikiImg;
    this.wikiLl = wikiLl;
    this.wikiMsgImg = wikiMsgImg;
    this.wikiMsgNumbTv = wikiMsgNumbTv;
    this.wikiMsgTv = wikiMsgTv;
    this.wikiSampleDotTv = wikiSampleDotTv;
    this.wikiTitleTv = wikiTitleTv;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that bind received; nothing is inflated
   * again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters from the XML are not resolved
   * against any container. Use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static FragmentTabTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater build matching
    // layout params, and the call returns the inflated root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_tab_treasure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs, so a failing bind leaves it already added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains all twenty-three IDs below. The lookups
   * run in the fixed order shown, and the first one that returns null stops the search.
   */
  @NonNull
  public static FragmentTabTreasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the ID that
    // was not found. For example, if both gallery_arrow and market_img are absent, the first check
    // breaks and only gallery_arrow is reported.
    missingId: {
      id = R.id.gallery_arrow;
      ImageView galleryArrow = ViewBindings.findChildViewById(rootView, id);
      if (galleryArrow == null) {
        break missingId;
      }

      id = R.id.gallery_img;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      RelativeLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.gallery_msg_numb_tv;
      TextView galleryMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryMsgNumbTv == null) {
        break missingId;
      }

      id = R.id.gallery_msg_tv;
      TextView galleryMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryMsgTv == null) {
        break missingId;
      }

      id = R.id.gallery_title_tv;
      TextView galleryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTv == null) {
        break missingId;
      }

      id = R.id.market_arrow;
      ImageView marketArrow = ViewBindings.findChildViewById(rootView, id);
      if (marketArrow == null) {
        break missingId;
      }

      id = R.id.market_img;
      ImageView marketImg = ViewBindings.findChildViewById(rootView, id);
      if (marketImg == null) {
        break missingId;
      }

      id = R.id.market_ll;
      RelativeLayout marketLl = ViewBindings.findChildViewById(rootView, id);
      if (marketLl == null) {
        break missingId;
      }

      id = R.id.market_msg_numb_tv;
      TextView marketMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (marketMsgNumbTv == null) {
        break missingId;
      }

      id = R.id.market_msg_tv;
      TextView marketMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (marketMsgTv == null) {
        break missingId;
      }

      id = R.id.market_sample_dot_tv;
      TextView marketSampleDotTv = ViewBindings.findChildViewById(rootView, id);
      if (marketSampleDotTv == null) {
        break missingId;
      }

      id = R.id.market_title_tv;
      TextView marketTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (marketTitleTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wiki_arrow;
      ImageView wikiArrow = ViewBindings.findChildViewById(rootView, id);
      if (wikiArrow == null) {
        break missingId;
      }

      id = R.id.wiki_img;
      ImageView wikiImg = ViewBindings.findChildViewById(rootView, id);
      if (wikiImg == null) {
        break missingId;
      }

      id = R.id.wiki_ll;
      LinearLayout wikiLl = ViewBindings.findChildViewById(rootView, id);
      if (wikiLl == null) {
        break missingId;
      }

      id = R.id.wiki_msg_img;
      ImageView wikiMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (wikiMsgImg == null) {
        break missingId;
      }

      id = R.id.wiki_msg_numb_tv;
      TextView wikiMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiMsgNumbTv == null) {
        break missingId;
      }

      id = R.id.wiki_msg_tv;
      TextView wikiMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiMsgTv == null) {
        break missingId;
      }

      id = R.id.wiki_sample_dot_tv;
      TextView wikiSampleDotTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiSampleDotTv == null) {
        break missingId;
      }

      id = R.id.wiki_title_tv;
      TextView wikiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiTitleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentTabTreasureBinding((LinearLayout) rootView, galleryArrow, galleryImg,
          galleryLl, galleryMsgNumbTv, galleryMsgTv, galleryTitleTv, marketArrow, marketImg,
          marketLl, marketMsgNumbTv, marketMsgTv, marketSampleDotTv, marketTitleTv, titleRl,
          titleTv, wikiArrow, wikiImg, wikiLl, wikiMsgImg, wikiMsgNumbTv, wikiMsgTv,
          wikiSampleDotTv, wikiTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which concat appends to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
