/*
 * Binds the layout_price_condition_tip_info tree, rooted in a FrameLayout, to an inner
 * LinearLayout and a tip text view. Both inflate overloads end in bind, which returns a binding
 * only when both children are found and otherwise throws, naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutPriceConditionTipInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout innerLl;

  @NonNull
  public final TextView tipInfoTv;

  private LayoutPriceConditionTipInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout innerLl, @NonNull TextView tipInfoTv) {
    this.rootView = rootView;
    this.innerLl = innerLl;
    this.tipInfoTv = tipInfoTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceConditionTipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceConditionTipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. At this point
    // the parent, when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_price_condition_tip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceConditionTipInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // inner_ll is checked before tip_info_tv, so when both are missing the message names inner_ll.
    missingId: {
      id = R.id.inner_ll;
      LinearLayout innerLl = ViewBindings.findChildViewById(rootView, id);
      if (innerLl == null) {
        break missingId;
      }

      id = R.id.tip_info_tv;
      TextView tipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoTv == null) {
        break missingId;
      }

      // Casts the root without checking; a root other than a FrameLayout throws ClassCastException
      // here.
      return new LayoutPriceConditionTipInfoBinding((FrameLayout) rootView, innerLl, tipInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
