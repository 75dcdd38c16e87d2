/*
 * Wraps the view_buyer_payment_info layout, whose root is a LinearLayout, and holds one final
 * field per required child view. inflate builds the tree and passes its root to bind, or callers
 * call bind directly on an existing tree. bind looks up 44 children by id in a fixed order, casts
 * the root for the remaining field, and passes all of them to the private constructor. The first
 * child not found stops the sequence, and its resource name is reported in a NullPointerException.
 * Once the object is built, every field is non-null and never changes.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewBuyerPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The address fields are an ImageView, an EditText, a RelativeLayout and a TextView. bind
   * requires each to exist with exactly that class or a subclass of it.
   */
  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final EditText addressDetailEdit;

  @NonNull
  public final RelativeLayout addressDistrictRl;

  @NonNull
  public final TextView addressTv;

  /**
   * Each name with the Dot, Ll and Tv endings (buyerPick, checkPay, cif, cnf, fas, prePay,
   * receivePay, sellerSent) maps to one ImageView, one LinearLayout and one TextView. Each of
   * these groups is resolved by three consecutive lookups in bind.
   */
  @NonNull
  public final ImageView buyerPickDot;

  @NonNull
  public final LinearLayout buyerPickLl;

  @NonNull
  public final TextView buyerPickTv;

  @NonNull
  public final ImageView checkPayDot;

  @NonNull
  public final LinearLayout checkPayLl;

  @NonNull
  public final TextView checkPayTv;

  /**
   * A standalone LinearLayout with no Dot or Tv partner; it is looked up like the others.
   */
  @NonNull
  public final LinearLayout chinaDeliverInfoLl;

  @NonNull
  public final ImageView cifDot;

  @NonNull
  public final LinearLayout cifLl;

  @NonNull
  public final TextView cifTv;

  @NonNull
  public final ImageView cnfDot;

  @NonNull
  public final LinearLayout cnfLl;

  @NonNull
  public final TextView cnfTv;

  /**
   * Declared as a TextView, so the view with id deliver_divider_line must be a TextView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView deliverDividerLine;

  @NonNull
  public final RelativeLayout deliverTypeRl;

  @NonNull
  public final ImageView fasDot;

  @NonNull
  public final LinearLayout fasLl;

  @NonNull
  public final TextView fasTv;

  /**
   * Arrow, FixTv and Rl for the same prefix: an ImageView, a TextView and a RelativeLayout,
   * matching the arrow-and-row pattern of the address and port fields.
   */
  @NonNull
  public final ImageView intlMultiPaymentTypeArrow;

  @NonNull
  public final TextView intlMultiPaymentTypeFixTv;

  @NonNull
  public final RelativeLayout intlMultiPaymentTypeRl;

  @NonNull
  public final TextView paymentInfoPortFixTv;

  @NonNull
  public final TextView paymentTypeFixTv;

  @NonNull
  public final RelativeLayout paymentTypeRl;

  @NonNull
  public final ImageView portArrow;

  @NonNull
  public final RelativeLayout portRl;

  @NonNull
  public final TextView portTv;

  @NonNull
  public final ImageView prePayDot;

  @NonNull
  public final LinearLayout prePayLl;

  @NonNull
  public final TextView prePayTv;

  /**
   * Typed as EditText, so a plain TextView with id prepay_rate_edit would fail the cast in bind
   * even though the lookup finds it.
   */
  @NonNull
  public final EditText prepayRateEdit;

  @NonNull
  public final RelativeLayout prepayRateRl;

  @NonNull
  public final ImageView receivePayDot;

  @NonNull
  public final LinearLayout receivePayLl;

  @NonNull
  public final TextView receivePayTv;

  @NonNull
  public final TextView selectPaymentTypeTv;

  @NonNull
  public final ImageView sellerSentDot;

  @NonNull
  public final LinearLayout sellerSentLl;

  @NonNull
  public final TextView sellerSentTv;

  @NonNull
  public final TextView sendAddressFixTv;

  /**
   * Holds the root LinearLayout itself, not a child. It is the same object as rootView, so a
   * change made through either field is visible through the other.
   */
  @NonNull
  public final LinearLayout termPortRl;

  /**
   * Only bind calls this constructor. The parameters follow the field order, and many of them
   * share a type, so swapping two parameters of the same type would still compile but would bind
   * the wrong views to the fields.
   */
  private ViewBuyerPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressArrow, @NonNull EditText addressDetailEdit,
      @NonNull RelativeLayout addressDistrictRl, @NonNull TextView addressTv,
      @NonNull ImageView buyerPickDot, @NonNull LinearLayout buyerPickLl,
      @NonNull TextView buyerPickTv, @NonNull ImageView checkPayDot,
      @NonNull LinearLayout checkPayLl, @NonNull TextView checkPayTv,
      @NonNull LinearLayout chinaDeliverInfoLl, @NonNull ImageView cifDot,
      @NonNull LinearLayout cifLl, @NonNull TextView cifTv, @NonNull ImageView cnfDot,
      @NonNull LinearLayout cnfLl, @NonNull TextView cnfTv, @NonNull TextView deliverDividerLine,
      @NonNull RelativeLayout deliverTypeRl, @NonNull ImageView fasDot, @NonNull LinearLayout fasLl,
      @NonNull TextView fasTv, @NonNull ImageView intlMultiPaymentTypeArrow,
      @NonNull TextView intlMultiPaymentTypeFixTv, @NonNull RelativeLayout intlMultiPaymentTypeRl,
      @NonNull TextView paymentInfoPortFixTv, @NonNull TextView paymentTypeFixTv,
      @NonNull RelativeLayout paymentTypeRl, @NonNull ImageView portArrow,
      @NonNull RelativeLayout portRl, @NonNull TextView portTv, @NonNull ImageView prePayDot,
      @NonNull LinearLayout prePayLl, @NonNull TextView prePayTv, @NonNull EditText prepayRateEdit,
      @NonNull RelativeLayout prepayRateRl, @NonNull ImageView receivePayDot,
      @NonNull LinearLayout receivePayLl, @NonNull TextView receivePayTv,
      @NonNull TextView selectPaymentTypeTv, @NonNull ImageView sellerSentDot,
      @NonNull LinearLayout sellerSentLl, @NonNull TextView sellerSentTv,
      @NonNull TextView sendAddressFixTv, @NonNull LinearLayout termPortRl) {
    // rootView is kept apart from termPortRl even though bind passes the same object for both, so
    // getRoot does not depend on that field.
    this.rootView = rootView;
    this.addressArrow = addressArrow;
    this.addressDetailEdit = addressDetailEdit;
    this.addressDistrictRl = addressDistrictRl;
    this.addressTv = addressTv;
    this.buyerPickDot = buyerPickDot;
    this.buyerPickLl = buyerPickLl;
    this.buyerPickTv = buyerPickTv;
    this.checkPayDot = checkPayDot;
    this.checkPayLl = checkPayLl;
    this.checkPayTv = checkPayTv;
    this.chinaDeliverInfoLl = chinaDeliverInfoLl;
    this.cifDot = cifDot;
    this.cifLl = cifLl;
    this.cifTv = cifTv;
    this.cnfDot = cnfDot;
    this.cnfLl = cnfLl;
    this.cnfTv = cnfTv;
    this.deliverDividerLine = deliverDividerLine;
    this.deliverTypeRl = deliverTypeRl;
    this.fasDot = fasDot;
    this.fasLl = fasLl;
    this.fasTv = fasTv;
    this.intlMultiPaymentTypeArrow = intlMultiPaymentTypeArrow;
    this.intlMultiPaymentTypeFixTv = intlMultiPaymentTypeFixTv;
    this.intlMultiPaymentTypeRl = intlMultiPaymentTypeRl;
    this.paymentInfoPortFixTv = paymentInfoPortFixTv;
    this.paymentTypeFixTv = paymentTypeFixTv;
    this.paymentTypeRl = paymentTypeRl;
    this.portArrow = portArrow;
    this.portRl = portRl;
    this.portTv = portTv;
    this.prePayDot = prePayDot;
    this.prePayLl = prePayLl;
    this.prePayTv = prePayTv;
    this.prepayRateEdit = prepayRateEdit;
    this.prepayRateRl = prepayRateRl;
    this.receivePayDot = receivePayDot;
    this.receivePayLl = receivePayLl;
    this.receivePayTv = receivePayTv;
    this.selectPaymentTypeTv = selectPaymentTypeTv;
    this.sellerSentDot = sellerSentDot;
    this.sellerSentLl = sellerSentLl;
    this.sellerSentTv = sellerSentTv;
    this.sendAddressFixTv = sendAddressFixTv;
    this.termPortRl = termPortRl;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to LinearLayout, so callers
   * get the concrete root class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without a parent to resolve its layout parameters
   * against. A caller that adds it to a container later supplies those itself.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation even when attachToParent is false, so the root's layout
   * attributes can be turned into parameters for that parent's type.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return the parent. Passing false keeps
    // the returned view this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.view_buyer_payment_info, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as it contains every id below and its
   * root is a LinearLayout. The checks run in the order written, so only the first missing view is
   * ever reported.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed.
    // Example: if address_arrow exists but address_detail_edit does not, id holds
    // R.id.address_detail_edit when control reaches the throw.
    missingId: {
      id = R.id.address_arrow;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view of
      // an unrelated class with this id throws ClassCastException here instead of returning null.
      ImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.address_detail_edit;
      // EditText is a subclass of TextView, so the cast here is stricter than for the TextView
      // fields.
      EditText addressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEdit == null) {
        break missingId;
      }

      id = R.id.address_district_rl;
      RelativeLayout addressDistrictRl = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictRl == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // The three views of the buyerPick group are checked one after another. Any one of them
      // missing stops bind before the checkPay group is examined.
      id = R.id.buyer_pick_dot;
      ImageView buyerPickDot = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickDot == null) {
        break missingId;
      }

      id = R.id.buyer_pick_ll;
      LinearLayout buyerPickLl = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickLl == null) {
        break missingId;
      }

      id = R.id.buyer_pick_tv;
      TextView buyerPickTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickTv == null) {
        break missingId;
      }

      id = R.id.check_pay_dot;
      ImageView checkPayDot = ViewBindings.findChildViewById(rootView, id);
      if (checkPayDot == null) {
        break missingId;
      }

      id = R.id.check_pay_ll;
      LinearLayout checkPayLl = ViewBindings.findChildViewById(rootView, id);
      if (checkPayLl == null) {
        break missingId;
      }

      id = R.id.check_pay_tv;
      TextView checkPayTv = ViewBindings.findChildViewById(rootView, id);
      if (checkPayTv == null) {
        break missingId;
      }

      // Found even if it sits deep in the tree, because each child searches its own descendants
      // for the id.
      id = R.id.china_deliver_info_ll;
      LinearLayout chinaDeliverInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (chinaDeliverInfoLl == null) {
        break missingId;
      }

      id = R.id.cif_dot;
      ImageView cifDot = ViewBindings.findChildViewById(rootView, id);
      if (cifDot == null) {
        break missingId;
      }

      id = R.id.cif_ll;
      LinearLayout cifLl = ViewBindings.findChildViewById(rootView, id);
      if (cifLl == null) {
        break missingId;
      }

      id = R.id.cif_tv;
      TextView cifTv = ViewBindings.findChildViewById(rootView, id);
      if (cifTv == null) {
        break missingId;
      }

      id = R.id.cnf_dot;
      ImageView cnfDot = ViewBindings.findChildViewById(rootView, id);
      if (cnfDot == null) {
        break missingId;
      }

      id = R.id.cnf_ll;
      LinearLayout cnfLl = ViewBindings.findChildViewById(rootView, id);
      if (cnfLl == null) {
        break missingId;
      }

      id = R.id.cnf_tv;
      TextView cnfTv = ViewBindings.findChildViewById(rootView, id);
      if (cnfTv == null) {
        break missingId;
      }

      // Assigned to a TextView, so the layout must declare this id on a TextView or a subclass of
      // it.
      id = R.id.deliver_divider_line;
      TextView deliverDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (deliverDividerLine == null) {
        break missingId;
      }

      id = R.id.deliver_type_rl;
      RelativeLayout deliverTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (deliverTypeRl == null) {
        break missingId;
      }

      id = R.id.fas_dot;
      ImageView fasDot = ViewBindings.findChildViewById(rootView, id);
      if (fasDot == null) {
        break missingId;
      }

      id = R.id.fas_ll;
      LinearLayout fasLl = ViewBindings.findChildViewById(rootView, id);
      if (fasLl == null) {
        break missingId;
      }

      id = R.id.fas_tv;
      TextView fasTv = ViewBindings.findChildViewById(rootView, id);
      if (fasTv == null) {
        break missingId;
      }

      // The intlMultiPaymentType views are looked up in the order arrow, fix text, row, which is
      // the order used when reporting a missing one.
      id = R.id.intl_multi_payment_type_arrow;
      ImageView intlMultiPaymentTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (intlMultiPaymentTypeArrow == null) {
        break missingId;
      }

      id = R.id.intl_multi_payment_type_fix_tv;
      TextView intlMultiPaymentTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (intlMultiPaymentTypeFixTv == null) {
        break missingId;
      }

      id = R.id.intl_multi_payment_type_rl;
      RelativeLayout intlMultiPaymentTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (intlMultiPaymentTypeRl == null) {
        break missingId;
      }

      // The payment type and port views follow. Each lookup still stops at the first null.
      id = R.id.payment_info_port_fix_tv;
      TextView paymentInfoPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoPortFixTv == null) {
        break missingId;
      }

      id = R.id.payment_type_fix_tv;
      TextView paymentTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeFixTv == null) {
        break missingId;
      }

      id = R.id.payment_type_rl;
      RelativeLayout paymentTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRl == null) {
        break missingId;
      }

      id = R.id.port_arrow;
      ImageView portArrow = ViewBindings.findChildViewById(rootView, id);
      if (portArrow == null) {
        break missingId;
      }

      id = R.id.port_rl;
      RelativeLayout portRl = ViewBindings.findChildViewById(rootView, id);
      if (portRl == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      // The prePay group checks dot, container and text, in that order.
      id = R.id.pre_pay_dot;
      ImageView prePayDot = ViewBindings.findChildViewById(rootView, id);
      if (prePayDot == null) {
        break missingId;
      }

      id = R.id.pre_pay_ll;
      LinearLayout prePayLl = ViewBindings.findChildViewById(rootView, id);
      if (prePayLl == null) {
        break missingId;
      }

      id = R.id.pre_pay_tv;
      TextView prePayTv = ViewBindings.findChildViewById(rootView, id);
      if (prePayTv == null) {
        break missingId;
      }

      // Requires an EditText. A mismatch throws ClassCastException rather than falling through to
      // the missing-view message.
      id = R.id.prepay_rate_edit;
      EditText prepayRateEdit = ViewBindings.findChildViewById(rootView, id);
      if (prepayRateEdit == null) {
        break missingId;
      }

      id = R.id.prepay_rate_rl;
      RelativeLayout prepayRateRl = ViewBindings.findChildViewById(rootView, id);
      if (prepayRateRl == null) {
        break missingId;
      }

      id = R.id.receive_pay_dot;
      ImageView receivePayDot = ViewBindings.findChildViewById(rootView, id);
      if (receivePayDot == null) {
        break missingId;
      }

      id = R.id.receive_pay_ll;
      LinearLayout receivePayLl = ViewBindings.findChildViewById(rootView, id);
      if (receivePayLl == null) {
        break missingId;
      }

      id = R.id.receive_pay_tv;
      TextView receivePayTv = ViewBindings.findChildViewById(rootView, id);
      if (receivePayTv == null) {
        break missingId;
      }

      // The remaining lookups continue with the same break-on-null pattern.
      id = R.id.select_payment_type_tv;
      TextView selectPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentTypeTv == null) {
        break missingId;
      }

      id = R.id.seller_sent_dot;
      ImageView sellerSentDot = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentDot == null) {
        break missingId;
      }

      id = R.id.seller_sent_ll;
      LinearLayout sellerSentLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentLl == null) {
        break missingId;
      }

      id = R.id.seller_sent_tv;
      TextView sellerSentTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentTv == null) {
        break missingId;
      }

      // The id name has a capital T in send_address_fix_Tv, and the R.id constant must match the
      // layout exactly for the build to resolve it.
      id = R.id.send_address_fix_Tv;
      TextView sendAddressFixTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAddressFixTv == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed. Casting the root is how termPortRl is filled,
      // and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout termPortRl = (LinearLayout) rootView;

      // The root is cast a second time for rootView, so rootView and termPortRl hold the same
      // object.
      return new ViewBuyerPaymentInfoBinding((LinearLayout) rootView, addressArrow,
          addressDetailEdit, addressDistrictRl, addressTv, buyerPickDot, buyerPickLl, buyerPickTv,
          checkPayDot, checkPayLl, checkPayTv, chinaDeliverInfoLl, cifDot, cifLl, cifTv, cnfDot,
          cnfLl, cnfTv, deliverDividerLine, deliverTypeRl, fasDot, fasLl, fasTv,
          intlMultiPaymentTypeArrow, intlMultiPaymentTypeFixTv, intlMultiPaymentTypeRl,
          paymentInfoPortFixTv, paymentTypeFixTv, paymentTypeRl, portArrow, portRl, portTv,
          prePayDot, prePayLl, prePayTv, prepayRateEdit, prepayRateRl, receivePayDot, receivePayLl,
          receivePayTv, selectPaymentTypeTv, sellerSentDot, sellerSentLl, sellerSentTv,
          sendAddressFixTv, termPortRl);
    }
    // Reached only through a break. getResourceName expands the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
