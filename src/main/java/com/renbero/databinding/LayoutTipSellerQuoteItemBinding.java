/*
 * Gives typed access to the views of the layout_tip_seller_quote_item layout, with the same
 * fields, lookup order and failure handling as LayoutTipSellerQuoteItemAcceptBinding but a
 * different layout resource. inflate creates the tree and forwards its root to bind. bind collects
 * 27 children by id plus the root itself and passes them to the private constructor, which only
 * stores them. A binding therefore exists only when every required view was found, and its final
 * fields keep the same references for its whole life.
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
 * Only the static inflate and bind methods can create instances, since the constructor is private;
 * getRoot fulfils the ViewBinding contract.
 */
public final class LayoutTipSellerQuoteItemBinding implements ViewBinding {
    /**
     * The layout's outer RelativeLayout; the same object is also published as subContent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields are named after ids in camelCase, as askTitle for R.id.ask_title. Every one is
     * non-null once construction completes, because bind stops at the first missing view.
     */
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
    public final LinearLayout emptyLl;

    @NonNull
    public final TextView expireTv;

    @NonNull
    public final ImageView fixPriceStateIcon;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView introduceTv;

    @NonNull
    public final RelativeLayout leftRl;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView nextTv;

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

    /**
     * Set from the root by a cast, not by an id search, so it aliases rootView.
     */
    @NonNull
    public final RelativeLayout subContent;

    @NonNull
    public final ImageView waitingDot;

    @NonNull
    public final LinearLayout waitingLl;

    @NonNull
    public final TextView waitingTv;

    /**
     * Pure assignment with no lookup, check or copy, so argument order is the only thing tying
     * each field to its view. Several adjacent parameters share a type, and the compiler would not
     * catch them being swapped.
     */
    private LayoutTipSellerQuoteItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLl,
                                            @NonNull TextView actionTv, @NonNull TextView askCategory,
                                            @NonNull TextView askContactStateTv, @NonNull ImageView askImg, @NonNull TextView askOffersTv,
                                            @NonNull TextView askTitle, @NonNull ImageView dynPriceStateIcon,
                                            @NonNull LinearLayout emptyLl, @NonNull TextView expireTv,
                                            @NonNull ImageView fixPriceStateIcon, @NonNull ImageView iconImg,
                                            @NonNull TextView introduceTv, @NonNull RelativeLayout leftRl,
                                            @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
                                            @NonNull ImageView priceDynamicDot, @NonNull LinearLayout priceDynamicLl,
                                            @NonNull TextView priceDynamicTv, @NonNull ImageView priceFixDot,
                                            @NonNull LinearLayout priceFixLl, @NonNull TextView priceFixTv,
                                            @NonNull LinearLayout rightContentLl, @NonNull RelativeLayout rightRl,
                                            @NonNull RelativeLayout subContent, @NonNull ImageView waitingDot,
                                            @NonNull LinearLayout waitingLl, @NonNull TextView waitingTv) {
        this.rootView = rootView;
        this.actionLl = actionLl;
        this.actionTv = actionTv;
        this.askCategory = askCategory;
        this.askContactStateTv = askContactStateTv;
        this.askImg = askImg;
        this.askOffersTv = askOffersTv;
        this.askTitle = askTitle;
        this.dynPriceStateIcon = dynPriceStateIcon;
        this.emptyLl = emptyLl;
        this.expireTv = expireTv;
        this.fixPriceStateIcon = fixPriceStateIcon;
        this.iconImg = iconImg;
        this.introduceTv = introduceTv;
        this.leftRl = leftRl;
        this.mainLayout = mainLayout;
        this.nextTv = nextTv;
        this.priceDynamicDot = priceDynamicDot;
        this.priceDynamicLl = priceDynamicLl;
        this.priceDynamicTv = priceDynamicTv;
        this.priceFixDot = priceFixDot;
        this.priceFixLl = priceFixLl;
        this.priceFixTv = priceFixTv;
        this.rightContentLl = rightContentLl;
        this.rightRl = rightRl;
        this.subContent = subContent;
        this.waitingDot = waitingDot;
        this.waitingLl = waitingLl;
        this.waitingTv = waitingTv;
    }

    /**
     * Returns the RelativeLayout type rather than the View declared by ViewBinding, matching the
     * cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching, which leaves the
     * root without layout params resolved against a container.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the inflated root rather than
        // parent, so bind searches this layout and not the whole parent. parent still provides
        // layout params when given.
        View root = inflater.inflate(R.layout.layout_tip_seller_quote_item, parent, false);
        // The view is added separately after inflation, which keeps root referring to the new
        // tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching was requested, the view is already in parent by the time bind runs and
        // could throw.
        return bind(root);
    }

    /**
     * Binds an already inflated tree; the root must be a RelativeLayout that contains every
     * required id.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Any break leaves this block and falls to the throw after it; only the final return exits
        // the method normally.
        missingId:
        {
            // The order of these assignments decides which id is reported when several are absent:
            // the first one checked wins.
            id = R.id.action_ll;
            // findChildViewById looks only below the root, through each child's subtree, and
            // yields null when the id is not found. Assigning the result to a LinearLayout casts
            // it, so a wrong view class raises ClassCastException here instead.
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

            id = R.id.empty_ll;
            LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
            if (emptyLl == null) {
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

            id = R.id.left_rl;
            // A view nested anywhere below the root is found, so left_rl need not be a direct
            // child.
            RelativeLayout leftRl = ViewBindings.findChildViewById(rootView, id);
            if (leftRl == null) {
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

            // Taken from the root by cast, since the search never examines the root. A root of
            // another class throws ClassCastException here, after action_ll through right_rl have
            // all been found.
            RelativeLayout subContent = (RelativeLayout) rootView;

            // Lookups after the cast run only for a RelativeLayout root, so an absent waiting view
            // surfaces only then.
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

            // Passes the root in two positions, rootView first and subContent later, so both name
            // one object.
            return new LayoutTipSellerQuoteItemBinding((RelativeLayout) rootView, actionLl, actionTv,
                    askCategory, askContactStateTv, askImg, askOffersTv, askTitle, dynPriceStateIcon,
                    emptyLl, expireTv, fixPriceStateIcon, iconImg, introduceTv, leftRl, mainLayout,
                    nextTv, priceDynamicDot, priceDynamicLl, priceDynamicTv, priceFixDot, priceFixLl,
                    priceFixTv, rightContentLl, rightRl, subContent, waitingDot, waitingLl, waitingTv);
        }
        // id is the one whose lookup just failed, so the message carries its full resource name,
        // for example ending in :id/waiting_tv when every other view exists but waiting_tv does
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that tolerate a layout without one of these ids must catch NullPointerException,
        // the type used for this error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
