/*
 * Holds typed references to the views of the layout_credit_view layout: text views, linear
 * layouts, a RecyclerView and several CustomProgressBar views under a LinearLayout root. inflate
 * creates the layout and hands its root to bind, and a caller can also pass an existing root to
 * bind. bind searches for each child once, in alphabetical order of field name, and either builds
 * the instance or throws an exception that names the first absent id. The root is exposed twice,
 * through getRoot and through the creditContentView field, which hold the same object.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.CustomProgressBar;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; a newly inflated layout needs a new instance from inflate or bind.
 */
public final class LayoutCreditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceFixTv;

  @NonNull
  public final LinearLayout balanceLl;

  @NonNull
  public final TextView balanceTimelinessTv;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final LinearLayout claimContentLl;

  @NonNull
  public final TextView claimSettlementRateTv;

  /**
   * Unlike the other fields, this one is not found by id: bind stores the root itself here, so it
   * and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout creditContentView;

  @NonNull
  public final TextView depositFixTv;

  @NonNull
  public final TextView depositTimelinessTv;

  @NonNull
  public final TextView exceedTv;

  @NonNull
  public final TextView exceededEmptyTv;

  @NonNull
  public final CustomProgressBar exceededExpectationsBar;

  @NonNull
  public final LinearLayout fulfillmentRateLl;

  @NonNull
  public final TextView fulfillmentRateTv;

  @NonNull
  public final TextView metEmptyTv;

  @NonNull
  public final TextView metExpTv;

  @NonNull
  public final CustomProgressBar metExpectationsBar;

  @NonNull
  public final CustomProgressBar notSatisfiedBar;

  @NonNull
  public final TextView notSatisfiedEmptyTv;

  @NonNull
  public final TextView notSatisfiedTv;

  @NonNull
  public final TextView qualityClaimRateTv;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView sellerCreditTitleTv;

  @NonNull
  public final TextView shortageWeightTv;

  @NonNull
  public final TextView someWhatEmptyTv;

  @NonNull
  public final TextView someWhatTv;

  @NonNull
  public final CustomProgressBar somewhatDissatisfiedBar;

  @NonNull
  public final TextView timeoutRateFixTv;

  @NonNull
  public final LinearLayout timeoutRateLl;

  @NonNull
  public final TextView timeoutRateTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalOrdersTv;

  @NonNull
  public final TextView totalWeightTv;

  /**
   * The parameters follow the alphabetical order of the fields, and many share the type TextView.
   * Swapping two of them in the call from bind would still compile but would put each view into
   * the wrong field, so that call must keep this order.
   */
  private LayoutCreditViewBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceFixTv,
      @NonNull LinearLayout balanceLl, @NonNull TextView balanceTimelinessTv,
      @NonNull RecyclerView businessRecyclerView, @NonNull LinearLayout claimContentLl,
      @NonNull TextView claimSettlementRateTv, @NonNull LinearLayout creditContentView,
      @NonNull TextView depositFixTv, @NonNull TextView depositTimelinessTv,
      @NonNull TextView exceedTv, @NonNull TextView exceededEmptyTv,
      @NonNull CustomProgressBar exceededExpectationsBar,
      @NonNull LinearLayout fulfillmentRateLl, @NonNull TextView fulfillmentRateTv,
      @NonNull TextView metEmptyTv, @NonNull TextView metExpTv,
      @NonNull CustomProgressBar metExpectationsBar, @NonNull CustomProgressBar notSatisfiedBar,
      @NonNull TextView notSatisfiedEmptyTv, @NonNull TextView notSatisfiedTv,
      @NonNull TextView qualityClaimRateTv, @NonNull TextView rateTitle,
      @NonNull TextView sellerCreditTitleTv, @NonNull TextView shortageWeightTv,
      @NonNull TextView someWhatEmptyTv, @NonNull TextView someWhatTv,
      @NonNull CustomProgressBar somewhatDissatisfiedBar, @NonNull TextView timeoutRateFixTv,
      @NonNull LinearLayout timeoutRateLl, @NonNull TextView timeoutRateTv,
      @NonNull LinearLayout topLl, @NonNull TextView totalAmountTv,
      @NonNull TextView totalOrdersTv, @NonNull TextView totalWeightTv) {
    this.rootView = rootView;
    this.balanceFixTv = balanceFixTv;
    this.balanceLl = balanceLl;
    this.balanceTimelinessTv = balanceTimelinessTv;
    this.businessRecyclerView = businessRecyclerView;
    this.claimContentLl = claimContentLl;
    this.claimSettlementRateTv = claimSettlementRateTv;
    this.creditContentView = creditContentView;
    this.depositFixTv = depositFixTv;
    this.depositTimelinessTv = depositTimelinessTv;
    this.exceedTv = exceedTv;
    this.exceededEmptyTv = exceededEmptyTv;
    this.exceededExpectationsBar = exceededExpectationsBar;
    this.fulfillmentRateLl = fulfillmentRateLl;
    this.fulfillmentRateTv = fulfillmentRateTv;
    this.metEmptyTv = metEmptyTv;
    this.metExpTv = metExpTv;
    this.metExpectationsBar = metExpectationsBar;
    this.notSatisfiedBar = notSatisfiedBar;
    this.notSatisfiedEmptyTv = notSatisfiedEmptyTv;
    this.notSatisfiedTv = notSatisfiedTv;
    this.qualityClaimRateTv = qualityClaimRateTv;
    this.rateTitle = rateTitle;
    this.sellerCreditTitleTv = sellerCreditTitleTv;
    this.shortageWeightTv = shortageWeightTv;
    this.someWhatEmptyTv = someWhatEmptyTv;
    this.someWhatTv = someWhatTv;
    this.somewhatDissatisfiedBar = somewhatDissatisfiedBar;
    this.timeoutRateFixTv = timeoutRateFixTv;
    this.timeoutRateLl = timeoutRateLl;
    this.timeoutRateTv = timeoutRateTv;
    this.topLl = topLl;
    this.totalAmountTv = totalAmountTv;
    this.totalOrdersTv = totalOrdersTv;
    this.totalWeightTv = totalWeightTv;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to LinearLayout, so
   * callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it; with
    // attachToRoot false the inflater returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_credit_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException and nothing is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run in alphabetical order of field name. For example, if a layout lacks both
    // met_exp_tv and top_ll, the met_exp_tv lookup breaks first and top_ll is never searched, so
    // only met_exp_tv appears in the message.
    missingId: {
      id = R.id.balance_fix_tv;
      // The lookup returns its result as the variable's declared type, so a view with a matching
      // id but another class throws ClassCastException here instead of taking the break.
      TextView balanceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceFixTv == null) {
        break missingId;
      }

      id = R.id.balance_ll;
      LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_timeliness_tv;
      TextView balanceTimelinessTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTimelinessTv == null) {
        break missingId;
      }

      id = R.id.business_recycler_view;
      // Only the RecyclerView is found here; no adapter or layout manager is set, so the caller
      // must set up the list after binding.
      RecyclerView businessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessRecyclerView == null) {
        break missingId;
      }

      id = R.id.claim_content_ll;
      LinearLayout claimContentLl = ViewBindings.findChildViewById(rootView, id);
      if (claimContentLl == null) {
        break missingId;
      }

      id = R.id.claim_settlement_rate_tv;
      TextView claimSettlementRateTv = ViewBindings.findChildViewById(rootView, id);
      if (claimSettlementRateTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the views
      // below rootView and would not match the root's own id. The cast sits between lookups, so a
      // root that is not a LinearLayout fails here after the first six lookups have already run.
      LinearLayout creditContentView = (LinearLayout) rootView;

      id = R.id.deposit_fix_tv;
      TextView depositFixTv = ViewBindings.findChildViewById(rootView, id);
      if (depositFixTv == null) {
        break missingId;
      }

      id = R.id.deposit_timeliness_tv;
      TextView depositTimelinessTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTimelinessTv == null) {
        break missingId;
      }

      id = R.id.exceed_tv;
      TextView exceedTv = ViewBindings.findChildViewById(rootView, id);
      if (exceedTv == null) {
        break missingId;
      }

      id = R.id.exceeded_empty_tv;
      TextView exceededEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (exceededEmptyTv == null) {
        break missingId;
      }

      id = R.id.exceeded_expectations_bar;
      // Each CustomProgressBar is found the same way as the plain views; this binding sets no
      // progress values, so the bars keep whatever the layout defines until the caller changes
      // them.
      CustomProgressBar exceededExpectationsBar = ViewBindings.findChildViewById(rootView, id);
      if (exceededExpectationsBar == null) {
        break missingId;
      }

      id = R.id.fulfillment_rate_ll;
      LinearLayout fulfillmentRateLl = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentRateLl == null) {
        break missingId;
      }

      id = R.id.fulfillment_rate_tv;
      TextView fulfillmentRateTv = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentRateTv == null) {
        break missingId;
      }

      id = R.id.met_empty_tv;
      TextView metEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (metEmptyTv == null) {
        break missingId;
      }

      id = R.id.met_exp_tv;
      TextView metExpTv = ViewBindings.findChildViewById(rootView, id);
      if (metExpTv == null) {
        break missingId;
      }

      id = R.id.met_expectations_bar;
      CustomProgressBar metExpectationsBar = ViewBindings.findChildViewById(rootView, id);
      if (metExpectationsBar == null) {
        break missingId;
      }

      // A bar and its two text views are checked as separate lookups, so any one of them missing
      // stops the binding on its own.
      id = R.id.not_satisfied_bar;
      CustomProgressBar notSatisfiedBar = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfiedBar == null) {
        break missingId;
      }

      id = R.id.not_satisfied_empty_tv;
      TextView notSatisfiedEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfiedEmptyTv == null) {
        break missingId;
      }

      id = R.id.not_satisfied_tv;
      TextView notSatisfiedTv = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfiedTv == null) {
        break missingId;
      }

      id = R.id.quality_claim_rate_tv;
      TextView qualityClaimRateTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityClaimRateTv == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.seller_credit_title_tv;
      TextView sellerCreditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerCreditTitleTv == null) {
        break missingId;
      }

      id = R.id.shortage_weight_tv;
      TextView shortageWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (shortageWeightTv == null) {
        break missingId;
      }

      id = R.id.some_what_empty_tv;
      TextView someWhatEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (someWhatEmptyTv == null) {
        break missingId;
      }

      id = R.id.some_what_tv;
      TextView someWhatTv = ViewBindings.findChildViewById(rootView, id);
      if (someWhatTv == null) {
        break missingId;
      }

      id = R.id.somewhat_dissatisfied_bar;
      CustomProgressBar somewhatDissatisfiedBar = ViewBindings.findChildViewById(rootView, id);
      if (somewhatDissatisfiedBar == null) {
        break missingId;
      }

      id = R.id.timeout_rate_fix_tv;
      TextView timeoutRateFixTv = ViewBindings.findChildViewById(rootView, id);
      if (timeoutRateFixTv == null) {
        break missingId;
      }

      id = R.id.timeout_rate_ll;
      LinearLayout timeoutRateLl = ViewBindings.findChildViewById(rootView, id);
      if (timeoutRateLl == null) {
        break missingId;
      }

      id = R.id.timeout_rate_tv;
      TextView timeoutRateTv = ViewBindings.findChildViewById(rootView, id);
      if (timeoutRateTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_orders_tv;
      TextView totalOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersTv == null) {
        break missingId;
      }

      id = R.id.total_weight_tv;
      TextView totalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because a null from any lookup left the block;
      // the first argument and creditContentView are the same root object.
      return new LayoutCreditViewBinding((LinearLayout) rootView, balanceFixTv, balanceLl,
          balanceTimelinessTv, businessRecyclerView, claimContentLl, claimSettlementRateTv,
          creditContentView, depositFixTv, depositTimelinessTv, exceedTv, exceededEmptyTv,
          exceededExpectationsBar, fulfillmentRateLl, fulfillmentRateTv, metEmptyTv, metExpTv,
          metExpectationsBar, notSatisfiedBar, notSatisfiedEmptyTv, notSatisfiedTv,
          qualityClaimRateTv, rateTitle, sellerCreditTitleTv, shortageWeightTv, someWhatEmptyTv,
          someWhatTv, somewhatDissatisfiedBar, timeoutRateFixTv, timeoutRateLl, timeoutRateTv,
          topLl, totalAmountTv, totalOrdersTv, totalWeightTv);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed;
    // getResourceName turns it into its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced, so a caller that catches by type
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
