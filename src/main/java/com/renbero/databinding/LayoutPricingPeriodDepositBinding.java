/*
 * Gives typed access to the views of the pricing-period and deposit layout, built in one pass.
 * Both inflate overloads inflate R.layout.layout_pricing_period_deposit and pass the root to bind.
 * bind looks up each child by id in a fixed order. It then either builds an instance through the
 * private constructor or throws NullPointerException naming the first id it could not find. The
 * root LinearLayout is held both as rootView, returned by getRoot, and as pricingPeriodDepositLl,
 * so those two fields are the same object.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * The public fields are final and set only by the private constructor, which only bind calls, so a
 * caller never sees a half-filled binding.
 */
public final class LayoutPricingPeriodDepositBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceConditionTv;

  @NonNull
  public final EditText balanceDayEdit;

  @NonNull
  public final EditText balancePercentEdit;

  @NonNull
  public final TextView depositConditionTv;

  @NonNull
  public final EditText depositDayEdit;

  @NonNull
  public final EditText depositRatioEdit;

  @NonNull
  public final ImageView depositStateNoDot;

  @NonNull
  public final LinearLayout depositStateNoLl;

  @NonNull
  public final TextView depositStateNoTv;

  @NonNull
  public final ImageView depositStateYesDot;

  @NonNull
  public final LinearLayout depositStateYesLl;

  @NonNull
  public final TextView depositStateYesTv;

  @NonNull
  public final EditText paymentRatioEdit;

  @NonNull
  public final LinearLayout paymentRatioLl;

  @NonNull
  public final TextView paymentTimeDayTv;

  @NonNull
  public final EditText paymentTimeEdit;

  @NonNull
  public final LinearLayout paymentTimeLl;

  @NonNull
  public final TextView paymentTimeTv;

  @NonNull
  public final TextView priceCutOffTimeDayTv;

  @NonNull
  public final EditText priceCutOffTimeEdit;

  @NonNull
  public final TextView priceCutOffTimeTv;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout pricingPeriodDepositLl;

  @NonNull
  public final LinearLayout pricingPeriodInfoLl;

  @NonNull
  public final TextView termConditionTv;

  @NonNull
  public final LinearLayout termInnerContentLl;

  @NonNull
  public final CheckBox termTbdCb;

  @NonNull
  public final TextView termTv;

  /**
   * The parameters are positional and many share a type, so swapping two EditText or TextView
   * arguments in the call from bind would compile but wire the wrong views.
   */
  private LayoutPricingPeriodDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceConditionTv, @NonNull EditText balanceDayEdit,
      @NonNull EditText balancePercentEdit, @NonNull TextView depositConditionTv,
      @NonNull EditText depositDayEdit, @NonNull EditText depositRatioEdit,
      @NonNull ImageView depositStateNoDot, @NonNull LinearLayout depositStateNoLl,
      @NonNull TextView depositStateNoTv, @NonNull ImageView depositStateYesDot,
      @NonNull LinearLayout depositStateYesLl, @NonNull TextView depositStateYesTv,
      @NonNull EditText paymentRatioEdit, @NonNull LinearLayout paymentRatioLl,
      @NonNull TextView paymentTimeDayTv, @NonNull EditText paymentTimeEdit,
      @NonNull LinearLayout paymentTimeLl, @NonNull TextView paymentTimeTv,
      @NonNull TextView priceCutOffTimeDayTv, @NonNull EditText priceCutOffTimeEdit,
      @NonNull TextView priceCutOffTimeTv, @NonNull LinearLayout pricingPeriodDepositLl,
      @NonNull LinearLayout pricingPeriodInfoLl, @NonNull TextView termConditionTv,
      @NonNull LinearLayout termInnerContentLl, @NonNull CheckBox termTbdCb, @NonNull TextView termTv) {
    this.rootView = rootView;
    this.balanceConditionTv = balanceConditionTv;
    this.balanceDayEdit = balanceDayEdit;
    this.balancePercentEdit = balancePercentEdit;
    this.depositConditionTv = depositConditionTv;
    this.depositDayEdit = depositDayEdit;
    this.depositRatioEdit = depositRatioEdit;
    this.depositStateNoDot = depositStateNoDot;
    this.depositStateNoLl = depositStateNoLl;
    this.depositStateNoTv = depositStateNoTv;
    this.depositStateYesDot = depositStateYesDot;
    this.depositStateYesLl = depositStateYesLl;
    this.depositStateYesTv = depositStateYesTv;
    this.paymentRatioEdit = paymentRatioEdit;
    this.paymentRatioLl = paymentRatioLl;
    this.paymentTimeDayTv = paymentTimeDayTv;
    this.paymentTimeEdit = paymentTimeEdit;
    this.paymentTimeLl = paymentTimeLl;
    this.paymentTimeTv = paymentTimeTv;
    this.priceCutOffTimeDayTv = priceCutOffTimeDayTv;
    this.priceCutOffTimeEdit = priceCutOffTimeEdit;
    this.priceCutOffTimeTv = priceCutOffTimeTv;
    this.pricingPeriodDepositLl = pricingPeriodDepositLl;
    this.pricingPeriodInfoLl = pricingPeriodInfoLl;
    this.termConditionTv = termConditionTv;
    this.termInnerContentLl = termInnerContentLl;
    this.termTbdCb = termTbdCb;
    this.termTv = termTv;
  }

  /**
   * Narrows the return type from View to LinearLayout, which the covariant override of
   * ViewBinding.getRoot allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not resolved against any
   * container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutPricingPeriodDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricingPeriodDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. That way the
    // view returned is the layout's own root rather than the parent LayoutInflater would return
    // when attaching, while parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.layout_pricing_period_deposit, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws NullPointerException
    // despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that matches the layout, not only one built by inflate. The labelled
   * block lets all 26 lookups share the single throw after it.
   */
  @NonNull
  public static LayoutPricingPeriodDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // null. For example, if balance_day_edit is absent, id holds R.id.balance_day_edit and the 24
    // lookups after it never run.
    missingId: {
      id = R.id.balance_condition_tv;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class fails with ClassCastException instead of the missing-view error.
      TextView balanceConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceConditionTv == null) {
        break missingId;
      }

      id = R.id.balance_day_edit;
      EditText balanceDayEdit = ViewBindings.findChildViewById(rootView, id);
      if (balanceDayEdit == null) {
        break missingId;
      }

      id = R.id.balance_percent_edit;
      EditText balancePercentEdit = ViewBindings.findChildViewById(rootView, id);
      if (balancePercentEdit == null) {
        break missingId;
      }

      id = R.id.deposit_condition_tv;
      TextView depositConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (depositConditionTv == null) {
        break missingId;
      }

      id = R.id.deposit_day_edit;
      EditText depositDayEdit = ViewBindings.findChildViewById(rootView, id);
      if (depositDayEdit == null) {
        break missingId;
      }

      id = R.id.deposit_ratio_edit;
      EditText depositRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (depositRatioEdit == null) {
        break missingId;
      }

      id = R.id.deposit_state_no_dot;
      ImageView depositStateNoDot = ViewBindings.findChildViewById(rootView, id);
      if (depositStateNoDot == null) {
        break missingId;
      }

      id = R.id.deposit_state_no_ll;
      LinearLayout depositStateNoLl = ViewBindings.findChildViewById(rootView, id);
      if (depositStateNoLl == null) {
        break missingId;
      }

      id = R.id.deposit_state_no_tv;
      TextView depositStateNoTv = ViewBindings.findChildViewById(rootView, id);
      if (depositStateNoTv == null) {
        break missingId;
      }

      id = R.id.deposit_state_yes_dot;
      ImageView depositStateYesDot = ViewBindings.findChildViewById(rootView, id);
      if (depositStateYesDot == null) {
        break missingId;
      }

      id = R.id.deposit_state_yes_ll;
      LinearLayout depositStateYesLl = ViewBindings.findChildViewById(rootView, id);
      if (depositStateYesLl == null) {
        break missingId;
      }

      id = R.id.deposit_state_yes_tv;
      TextView depositStateYesTv = ViewBindings.findChildViewById(rootView, id);
      if (depositStateYesTv == null) {
        break missingId;
      }

      id = R.id.payment_ratio_edit;
      EditText paymentRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (paymentRatioEdit == null) {
        break missingId;
      }

      id = R.id.payment_ratio_ll;
      LinearLayout paymentRatioLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentRatioLl == null) {
        break missingId;
      }

      id = R.id.payment_time_day_tv;
      TextView paymentTimeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeDayTv == null) {
        break missingId;
      }

      id = R.id.payment_time_edit;
      EditText paymentTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeEdit == null) {
        break missingId;
      }

      id = R.id.payment_time_ll;
      LinearLayout paymentTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeLl == null) {
        break missingId;
      }

      id = R.id.payment_time_tv;
      TextView paymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeTv == null) {
        break missingId;
      }

      id = R.id.price_cut_off_time_day_tv;
      TextView priceCutOffTimeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOffTimeDayTv == null) {
        break missingId;
      }

      id = R.id.price_cut_off_time_edit;
      EditText priceCutOffTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOffTimeEdit == null) {
        break missingId;
      }

      id = R.id.price_cut_off_time_tv;
      TextView priceCutOffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOffTimeTv == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this view can never be reported missing; only
      // the cast can fail.
      LinearLayout pricingPeriodDepositLl = (LinearLayout) rootView;

      id = R.id.pricing_period_info_ll;
      LinearLayout pricingPeriodInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (pricingPeriodInfoLl == null) {
        break missingId;
      }

      id = R.id.term_condition_tv;
      TextView termConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (termConditionTv == null) {
        break missingId;
      }

      id = R.id.term_inner_content_ll;
      LinearLayout termInnerContentLl = ViewBindings.findChildViewById(rootView, id);
      if (termInnerContentLl == null) {
        break missingId;
      }

      id = R.id.term_tbd_cb;
      CheckBox termTbdCb = ViewBindings.findChildViewById(rootView, id);
      if (termTbdCb == null) {
        break missingId;
      }

      id = R.id.term_tv;
      TextView termTv = ViewBindings.findChildViewById(rootView, id);
      if (termTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument meets the
      // constructor's non-null contract.
      return new LayoutPricingPeriodDepositBinding((LinearLayout) rootView, balanceConditionTv,
          balanceDayEdit, balancePercentEdit, depositConditionTv, depositDayEdit, depositRatioEdit,
          depositStateNoDot, depositStateNoLl, depositStateNoTv, depositStateYesDot,
          depositStateYesLl, depositStateYesTv, paymentRatioEdit, paymentRatioLl, paymentTimeDayTv,
          paymentTimeEdit, paymentTimeLl, paymentTimeTv, priceCutOffTimeDayTv, priceCutOffTimeEdit,
          priceCutOffTimeTv, pricingPeriodDepositLl, pricingPeriodInfoLl, termConditionTv,
          termInnerContentLl, termTbdCb, termTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a mismatch between the layout and this class shows up immediately
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
