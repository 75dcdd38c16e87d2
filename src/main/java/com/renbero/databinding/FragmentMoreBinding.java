/*
 * Gives typed references to the views of the fragment_more layout, so callers don't need their own
 * findViewById calls. Each instance comes from bind, which can take an existing view tree, or from
 * inflate, which builds the tree from R.layout.fragment_more and then passes it to bind. bind
 * checks all twenty-seven required children in a fixed order. It returns an object only when every
 * one is found; otherwise it throws with the first missing id. All fields are final, so the
 * references never change once built.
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

/**
 * Meets the ViewBinding contract by returning the tree's top view from getRoot. Every other public
 * field is a final reference set once in the private constructor.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to RelativeLayout. A layout whose root is another
   * type fails that cast with ClassCastException, and this field is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLl;

  @NonNull
  public final ImageView accountIconImg;

  @NonNull
  public final TextView accountMsgNumbTv;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final LinearLayout changeWeightLl;

  @NonNull
  public final TextView currentUnitTv;

  @NonNull
  public final LinearLayout helpCenterLl;

  @NonNull
  public final LinearLayout marketSwitchLl;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final ImageView moreShopIcon;

  /**
   * This is a nested binding, not a plain view. The view found under more_top_ll is wrapped by
   * LayoutMoreTopBinding.bind, so callers reach its children through this object.
   */
  @NonNull
  public final LayoutMoreTopBinding moreTopLl;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final ImageView shopApplyImg;

  /**
   * Typed only as View, so any view class placed under shop_apply_line passes the lookup in bind.
   */
  @NonNull
  public final View shopApplyLine;

  @NonNull
  public final RelativeLayout shopApplyLl;

  @NonNull
  public final RelativeLayout shopApplyRl;

  @NonNull
  public final LinearLayout shopAttentionLl;

  @NonNull
  public final TextView shopCheckStateTv;

  @NonNull
  public final TextView shopFreeTagTv;

  @NonNull
  public final TextView shopSellerTv;

  @NonNull
  public final TextView shopTitleTv;

  @NonNull
  public final FrameLayout subContentFl;

  @NonNull
  public final TextView topSellerState;

  @NonNull
  public final LinearLayout wantedLl;

  private FragmentMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboutUsLl,
      @NonNull ImageView accountIconImg, @NonNull TextView accountMsgNumbTv,
      @NonNull RelativeLayout accountRl, @NonNull TextView actionTv,
      @NonNull LinearLayout changeWeightLl, @NonNull TextView currentUnitTv,
      @NonNull LinearLayout helpCenterLl, @NonNull LinearLayout marketSwitchLl,
      @NonNull RelativeLayout messageRl, @NonNull ImageView moreShopIcon,
      @NonNull LayoutMoreTopBinding moreTopLl, @NonNull ImageView msgIcon,
      @NonNull TextView privacyTv, @NonNull LinearLayout settingLl,
      @NonNull ImageView shopApplyImg, @NonNull View shopApplyLine,
      @NonNull RelativeLayout shopApplyLl, @NonNull RelativeLayout shopApplyRl,
      @NonNull LinearLayout shopAttentionLl, @NonNull TextView shopCheckStateTv,
      @NonNull TextView shopFreeTagTv, @NonNull TextView shopSellerTv, @NonNull TextView shopTitleTv,
      @NonNull FrameLayout subContentFl, @NonNull TextView topSellerState,
      @NonNull LinearLayout wantedLl) {
    this.rootView = rootView;
    this.aboutUsLl = aboutUsLl;
    this.accountIconImg = accountIconImg;
    this.accountMsgNumbTv = accountMsgNumbTv;
    this.accountRl = accountRl;
    this.actionTv = actionTv;
    this.changeWeightLl = changeWeightLl;
    this.currentUnitTv = currentUnitTv;
    this.helpCenterLl = helpCenterLl;
    this.marketSwitchLl = marketSwitchLl;
    this.messageRl = messageRl;
    this.moreShopIcon = moreShopIcon;
    this.moreTopLl = moreTopLl;
    this.msgIcon = msgIcon;
    this.privacyTv = privacyTv;
    this.settingLl = settingLl;
    this.shopApplyImg = shopApplyImg;
    this.shopApplyLine = shopApplyLine;
    this.shopApplyLl = shopApplyLl;
    this.shopApplyRl = shopApplyRl;
    this.shopAttentionLl = shopAttentionLl;
    this.shopCheckStateTv = shopCheckStateTv;
    this.shopFreeTagTv = shopFreeTagTv;
    this.shopSellerTv = shopSellerTv;
    this.shopTitleTv = shopTitleTv;
    this.subContentFl = subContentFl;
    this.topSellerState = topSellerState;
    this.wantedLl = wantedLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are not
    // applied. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead. A non-null parent still supplies layout
    // params at this step.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout with a missing view still throws, even though
    // its root may already sit in the parent.
    return bind(root);
  }

  /**
   * Can also bind a tree built elsewhere, as long as every id below can be found beneath the given
   * root.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block replaces nested ifs: each break jumps past the return to the error path
    // with id still set to the failed lookup. The later local named missingId is a variable, which
    // lives in a separate namespace from this label.
    missingId: {
      id = R.id.about_us_ll;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of breaking out.
      LinearLayout aboutUsLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLl == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if about_us_ll is
      // found but account_icon_img is not, id stays at R.id.account_icon_img and later ids are
      // never checked, even if some are missing too.
      id = R.id.account_icon_img;
      ImageView accountIconImg = ViewBindings.findChildViewById(rootView, id);
      if (accountIconImg == null) {
        break missingId;
      }

      id = R.id.account_msg_numb_tv;
      TextView accountMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (accountMsgNumbTv == null) {
        break missingId;
      }

      id = R.id.account_rl;
      RelativeLayout accountRl = ViewBindings.findChildViewById(rootView, id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.change_weight_ll;
      LinearLayout changeWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightLl == null) {
        break missingId;
      }

      id = R.id.current_unit_tv;
      TextView currentUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUnitTv == null) {
        break missingId;
      }

      id = R.id.help_center_ll;
      LinearLayout helpCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterLl == null) {
        break missingId;
      }

      id = R.id.market_switch_ll;
      LinearLayout marketSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchLl == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.more_shop_icon;
      ImageView moreShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreShopIcon == null) {
        break missingId;
      }

      id = R.id.more_top_ll;
      // Looked up as plain View because only the nested binding built from it is stored, never the
      // view itself.
      View moreTopLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopLl == null) {
        break missingId;
      }
      // The nested binding is created right after the null check and before msg_icon is looked up,
      // so anything this call throws surfaces before the remaining checks run.
      LayoutMoreTopBinding binding_moreTopLl = LayoutMoreTopBinding.bind(moreTopLl);

      id = R.id.msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.shop_apply_img;
      ImageView shopApplyImg = ViewBindings.findChildViewById(rootView, id);
      if (shopApplyImg == null) {
        break missingId;
      }

      id = R.id.shop_apply_line;
      View shopApplyLine = ViewBindings.findChildViewById(rootView, id);
      if (shopApplyLine == null) {
        break missingId;
      }

      id = R.id.shop_apply_ll;
      RelativeLayout shopApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (shopApplyLl == null) {
        break missingId;
      }

      id = R.id.shop_apply_rl;
      RelativeLayout shopApplyRl = ViewBindings.findChildViewById(rootView, id);
      if (shopApplyRl == null) {
        break missingId;
      }

      id = R.id.shop_attention_ll;
      LinearLayout shopAttentionLl = ViewBindings.findChildViewById(rootView, id);
      if (shopAttentionLl == null) {
        break missingId;
      }

      id = R.id.shop_check_state_tv;
      TextView shopCheckStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckStateTv == null) {
        break missingId;
      }

      id = R.id.shop_free_tag_tv;
      TextView shopFreeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFreeTagTv == null) {
        break missingId;
      }

      id = R.id.shop_seller_tv;
      TextView shopSellerTv = ViewBindings.findChildViewById(rootView, id);
      if (shopSellerTv == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_content_fl;
      FrameLayout subContentFl = ViewBindings.findChildViewById(rootView, id);
      if (subContentFl == null) {
        break missingId;
      }

      id = R.id.top_seller_state;
      TextView topSellerState = ViewBindings.findChildViewById(rootView, id);
      if (topSellerState == null) {
        break missingId;
      }

      id = R.id.wanted_ll;
      LinearLayout wantedLl = ViewBindings.findChildViewById(rootView, id);
      if (wantedLl == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The RelativeLayout cast happens
      // here, so a wrong root type is reported only for layouts whose children are otherwise
      // complete.
      return new FragmentMoreBinding((RelativeLayout) rootView, aboutUsLl, accountIconImg,
          accountMsgNumbTv, accountRl, actionTv, changeWeightLl, currentUnitTv, helpCenterLl,
          marketSwitchLl, messageRl, moreShopIcon, binding_moreTopLl, msgIcon, privacyTv, settingLl,
          shopApplyImg, shopApplyLine, shopApplyLl, shopApplyRl, shopAttentionLl, shopCheckStateTv,
          shopFreeTagTv, shopSellerTv, shopTitleTv, subContentFl, topSellerState, wantedLl);
    }
    // Reached only through a break, so id holds the resource that was not found. getResourceName
    // gives "package:type/entry", for example "com.renbero:id/wanted_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a caller gets either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
