/*
 * Gives typed access to the views of the layout_tip_seller_quote_item_accept layout. The two
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds 27
 * children by id in a fixed order, takes the root itself as a 28th view, and hands all of them to
 * the private constructor. Every public field is final and set once there, so a binding's
 * references never change after creation. When any required id is absent, bind throws rather than
 * returning a partly filled binding.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the static methods here are the only way to get an instance, and all of them end in
 * bind.
 */
public final class LayoutTipSellerQuoteItemAcceptBinding implements ViewBinding {
    /**
     * Outer view of the layout, reachable only through getRoot; bind also stores this same object
     * in subContent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Except for subContent, each field from here on holds the child whose id is the snake_case
     * form of its name, as actionLl for R.id.action_ll. bind rejects a null for any of them.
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
     * Filled by casting the root rather than by an id lookup, so it is the very RelativeLayout
     * that getRoot returns.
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
     * Stores the references without any lookup or check, so the caller must pass views of one tree
     * in exactly this order. Many neighbouring parameters share a type, so a swap would still
     * compile and silently mislabel views.
     */
    private LayoutTipSellerQuoteItemAcceptBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull LinearLayout actionLl, @NonNull TextView actionTv,
                                                  @NonNull TextView askCategory, @NonNull TextView askContactStateTv,
                                                  @NonNull ImageView askImg, @NonNull TextView askOffersTv, @NonNull TextView askTitle,
                                                  @NonNull ImageView dynPriceStateIcon, @NonNull LinearLayout emptyLl,
                                                  @NonNull TextView expireTv, @NonNull ImageView fixPriceStateIcon,
                                                  @NonNull ImageView iconImg, @NonNull TextView introduceTv,
                                                  @NonNull RelativeLayout leftRl, @NonNull LinearLayout mainLayout,
                                                  @NonNull TextView nextTv, @NonNull ImageView priceDynamicDot,
                                                  @NonNull LinearLayout priceDynamicLl, @NonNull TextView priceDynamicTv,
                                                  @NonNull ImageView priceFixDot, @NonNull LinearLayout priceFixLl,
                                                  @NonNull TextView priceFixTv, @NonNull LinearLayout rightContentLl,
                                                  @NonNull RelativeLayout rightRl, @NonNull RelativeLayout subContent,
                                                  @NonNull ImageView waitingDot, @NonNull LinearLayout waitingLl,
                                                  @NonNull TextView waitingTv) {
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
     * Narrows the View return type of ViewBinding to RelativeLayout, the type bind casts the root
     * to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any container. Use the three-argument form when the future parent is known.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because attaching is done
     * through parent.addView; with attachToParent false, parent only supplies layout params.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemAcceptBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false here so that inflate returns the layout's own root
        // instead of parent, which is the tree bind needs to search.
        View root = inflater.inflate(R.layout.layout_tip_seller_quote_item_accept, parent, false);
        // Adding after inflation attaches the same view that attaching during inflation would,
        // while root keeps pointing at the new tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent when attaching was requested.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout holding every required id, whether or not it
     * came from inflate.
     */
    @NonNull
    public static LayoutTipSellerQuoteItemAcceptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The break statements jump to the error path after the block, skipping the constructor
        // call; reaching the return means all 27 lookups succeeded.
        missingId:
        {
            // Ids are checked in this order, so when several are absent only the earliest one here
            // is named in the exception.
            id = R.id.action_ll;
            // findChildViewById searches the root's descendants but not the root, and returns null
            // when no view has the id. The generic result is cast to LinearLayout on assignment,
            // so a view of another class under this id throws ClassCastException instead of the
            // missing-view error.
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
            // Nested layouts such as this one are found because each direct child's whole subtree
            // is searched, not only the direct children.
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

            // Uses the root directly because the lookups above skip the root. If the root is not a
            // RelativeLayout this cast throws ClassCastException, but only after the 24 lookups
            // before it have passed.
            RelativeLayout subContent = (RelativeLayout) rootView;

            // Lookups resume after the cast, so a missing waiting_dot, waiting_ll or waiting_tv is
            // reported only when the root is a RelativeLayout.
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

            // The root is passed twice, as rootView and as subContent, so the two fields and
            // getRoot share one object.
            return new LayoutTipSellerQuoteItemAcceptBinding((RelativeLayout) rootView, actionLl,
                    actionTv, askCategory, askContactStateTv, askImg, askOffersTv, askTitle,
                    dynPriceStateIcon, emptyLl, expireTv, fixPriceStateIcon, iconImg, introduceTv,
                    leftRl, mainLayout, nextTv, priceDynamicDot, priceDynamicLl, priceDynamicTv,
                    priceFixDot, priceFixLl, priceFixTv, rightContentLl, rightRl, subContent,
                    waitingDot, waitingLl, waitingTv);
        }
        // id still holds the value set before the failed lookup, so getResourceName returns that
        // view's full name in package:type/entry form. If only action_tv is absent, the name ends
        // in :id/action_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a caller that wants to recover from a layout
        // lacking an id must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
