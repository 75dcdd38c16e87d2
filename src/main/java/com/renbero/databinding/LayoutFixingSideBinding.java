/*
 * Binds the layout_fixing_side tree, rooted in a RelativeLayout, to references for two parallel
 * groups of children, one for the buyer side and one for the seller side, each with a dot image, a
 * row and a text. The inflate overloads inflate the layout and hand the root to bind, which checks
 * all six children before constructing the binding. Callers then read the public fields and use
 * getRoot as the view to show.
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

public final class LayoutFixingSideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBuyerSideDot;

  @NonNull
  public final LinearLayout checkBuyerSideLl;

  @NonNull
  public final TextView checkBuyerSideTv;

  @NonNull
  public final ImageView checkSellerSideDot;

  @NonNull
  public final LinearLayout checkSellerSideLl;

  @NonNull
  public final TextView checkSellerSideTv;

  private LayoutFixingSideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBuyerSideDot, @NonNull LinearLayout checkBuyerSideLl,
      @NonNull TextView checkBuyerSideTv, @NonNull ImageView checkSellerSideDot,
      @NonNull LinearLayout checkSellerSideLl, @NonNull TextView checkSellerSideTv) {
    this.rootView = rootView;
    this.checkBuyerSideDot = checkBuyerSideDot;
    this.checkBuyerSideLl = checkBuyerSideLl;
    this.checkBuyerSideTv = checkBuyerSideTv;
    this.checkSellerSideDot = checkSellerSideDot;
    this.checkSellerSideLl = checkSellerSideLl;
    this.checkSellerSideTv = checkSellerSideTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixingSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixingSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false gives the root the parent's layout
    // parameters without adding it. The optional add happens on the next lines, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fixing_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFixingSideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run buyer side first, then seller side, and the block is left at the first null. At
    // most one missing id is ever reported, even if several are absent.
    missingId: {
      id = R.id.check_buyer_side_dot;
      ImageView checkBuyerSideDot = ViewBindings.findChildViewById(rootView, id);
      if (checkBuyerSideDot == null) {
        break missingId;
      }

      id = R.id.check_buyer_side_ll;
      LinearLayout checkBuyerSideLl = ViewBindings.findChildViewById(rootView, id);
      if (checkBuyerSideLl == null) {
        break missingId;
      }

      id = R.id.check_buyer_side_tv;
      TextView checkBuyerSideTv = ViewBindings.findChildViewById(rootView, id);
      if (checkBuyerSideTv == null) {
        break missingId;
      }

      id = R.id.check_seller_side_dot;
      ImageView checkSellerSideDot = ViewBindings.findChildViewById(rootView, id);
      if (checkSellerSideDot == null) {
        break missingId;
      }

      id = R.id.check_seller_side_ll;
      LinearLayout checkSellerSideLl = ViewBindings.findChildViewById(rootView, id);
      if (checkSellerSideLl == null) {
        break missingId;
      }

      id = R.id.check_seller_side_tv;
      TextView checkSellerSideTv = ViewBindings.findChildViewById(rootView, id);
      if (checkSellerSideTv == null) {
        break missingId;
      }

      // Reached only when all six children were found. A root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new LayoutFixingSideBinding((RelativeLayout) rootView, checkBuyerSideDot,
          checkBuyerSideLl, checkBuyerSideTv, checkSellerSideDot, checkSellerSideLl,
          checkSellerSideTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
