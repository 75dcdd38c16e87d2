/*
 * Binds the views of the layout_tip_seller_quote_item_reject resource to typed final fields, in
 * the same way and with the same field names as the counter binding. Both inflate methods inflate
 * that layout and then call bind, and bind can also be given an already inflated root. bind
 * searches for each required child by id, one after another, and throws with the resource name of
 * the first id it cannot find. Only when all are present does it call the private constructor. The
 * binding keeps no state beyond these view references, and getRoot returns the RelativeLayout
 * root.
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
 * The private constructor leaves bind as the only way to create an instance, so each binding
 * reflects one view tree and every field holds a found view.
 */
public final class LayoutTipSellerQuoteItemRejectBinding implements ViewBinding {
    /**
     * The view bind was given; subContent is assigned this same object, so changes through either
     * field affect one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields are final and assigned once, so a binding stays tied to the tree it was built
     * from.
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
     * Taken directly from the root by a cast instead of an id lookup, so it is always the same
     * view as getRoot().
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
     * Copies each argument into its field without validation; bind passes only views it has
     * already checked for null, and rootView and subContent arrive as the same object.
     */
    private LayoutTipSellerQuoteItemRejectBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull LinearLayout actionLl, @NonNull TextView actionTv, @NonNull TextView askCategory,
                                                  @NonNull TextView askContactStateTv, @NonNull ImageView askImg,
                                                  @NonNull TextView askOffersTv, @NonNull TextView askTitle,
                                                  @NonNull ImageView dynPriceStateIcon, @NonNull LinearLayout emptyLl,
                                                  @NonNull TextView expireTv, @NonNull ImageView fixPriceStateIcon,
                                                  @NonNull ImageView iconImg, @NonNull TextView introduceTv,
                                                  @NonNull RelativeLayout leftRl, @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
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
     * Gives back the root passed to bind, for adding to a container or returning as an item view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the inflated root has no layout params
     * from a container until one is applied elsewhere.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, parent.addView is called on
     * it directly.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while always passing false for attachment gives the root layout
        // params suited to parent and returns the layout's root itself, not the parent. Attachment
        // happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.layout_tip_seller_quote_item_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view is reported even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Finds each required child under rootView in a set order and returns a populated binding. It
     * throws NullPointerException for the first id that is absent, and throws ClassCastException
     * at the root cast if rootView is not a RelativeLayout and all lookups before the cast
     * succeeded.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemRejectBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it still holds the id whose view was
        // null.
        int id;
        // Every null check breaks out of this labelled block, which bypasses the return and
        // reaches the single throw after it.
        missingId:
        {
            // Order decides which id is reported. For example, if action_ll and action_tv are both
            // absent, id stays R.id.action_ll, because the search stops there before action_tv is
            // tried.
            id = R.id.action_ll;
            // Null here means the layout has no view with this id under the root; the check below
            // exits early rather than letting a null field through.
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

            // Uses the root itself rather than searching for it; the cast is reached only after
            // every preceding lookup found its view.
            RelativeLayout subContent = (RelativeLayout) rootView;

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

            // Last required lookup, so a missing waiting_tv is reported only when all the views
            // above were found.
            id = R.id.waiting_tv;
            TextView waitingTv = ViewBindings.findChildViewById(rootView, id);
            if (waitingTv == null) {
                break missingId;
            }

            // Runs only after every null check has passed, so each argument is a view that was
            // found; the root is cast again for the first parameter.
            return new LayoutTipSellerQuoteItemRejectBinding((RelativeLayout) rootView, actionLl,
                    actionTv, askCategory, askContactStateTv, askImg, askOffersTv, askTitle,
                    dynPriceStateIcon, emptyLl, expireTv, fixPriceStateIcon, iconImg, introduceTv,
                    leftRl, mainLayout, nextTv, priceDynamicDot, priceDynamicLl, priceDynamicTv,
                    priceFixDot, priceFixLl, priceFixTv, rightContentLl, rightRl, subContent,
                    waitingDot, waitingLl, waitingTv);
        }
        // getResourceName gives the id's full name, package:type/entry, making the message point
        // at the specific missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here stops a layout without a required id at bind time, before any caller reads
        // one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
