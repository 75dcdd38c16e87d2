/*
 * Gives typed access to the views of the shipment info item layout, so callers can use them
 * without repeating id lookups. Both inflate overloads end in bind. bind finds each required child
 * by id, checks it for null, and only then calls the private constructor, so an instance exists
 * only when every view was found. The first id that cannot be found stops the lookups and is named
 * in a NullPointerException. The root is cast to RelativeLayout, so a layout with any other root
 * type fails with a ClassCastException instead.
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
 * An instance holds only the final view references, all set once by the private constructor, so
 * each field keeps pointing at the view found when bind ran.
 */
public final class LayoutTipShipmentInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView contractIdTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView hideSubmitTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView shipmentImg;

  @NonNull
  public final TextView shipmentStateTv;

  @NonNull
  public final TextView shippingIdTv;

  /**
   * Refers to the root RelativeLayout itself, not to a child, so a change made through it, such as
   * to visibility or padding, applies to the whole item.
   */
  @NonNull
  public final RelativeLayout subContent;

  @NonNull
  public final LinearLayout uploadRl;

  @NonNull
  public final TextView uploadTv;

  private LayoutTipShipmentInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameTv, @NonNull TextView contractIdTv,
      @NonNull LinearLayout emptyLl, @NonNull TextView hideSubmitTv, @NonNull ImageView iconImg,
      @NonNull TextView introduceTv, @NonNull RelativeLayout itemRl,
      @NonNull LinearLayout mainLayout, @NonNull TextView nextTv, @NonNull ImageView shipmentImg,
      @NonNull TextView shipmentStateTv, @NonNull TextView shippingIdTv,
      @NonNull RelativeLayout subContent, @NonNull LinearLayout uploadRl,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.contractIdTv = contractIdTv;
    this.emptyLl = emptyLl;
    this.hideSubmitTv = hideSubmitTv;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.itemRl = itemRl;
    this.mainLayout = mainLayout;
    this.nextTv = nextTv;
    this.shipmentImg = shipmentImg;
    this.shipmentStateTv = shipmentStateTv;
    this.shippingIdTv = shippingIdTv;
    this.subContent = subContent;
    this.uploadRl = uploadRl;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipShipmentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipShipmentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater only uses the
    // parent to build layout params; attaching is left to the addView below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tip_shipment_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads ids from the inflated tree, so the same checks apply whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTipShipmentInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if next_tv and upload_tv
      // were both absent, only next_tv would be named in the exception.
      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contract_id_tv;
      TextView contractIdTv = ViewBindings.findChildViewById(rootView, id);
      if (contractIdTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.hide_submit_tv;
      TextView hideSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (hideSubmitTv == null) {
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

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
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

      id = R.id.shipment_img;
      ImageView shipmentImg = ViewBindings.findChildViewById(rootView, id);
      if (shipmentImg == null) {
        break missingId;
      }

      id = R.id.shipment_state_tv;
      TextView shipmentStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentStateTv == null) {
        break missingId;
      }

      id = R.id.shipping_id_tv;
      TextView shippingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingIdTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check and no id assignment for
      // this view, and id stays on shipping_id_tv until upload_rl replaces it.
      RelativeLayout subContent = (RelativeLayout) rootView;

      id = R.id.upload_rl;
      LinearLayout uploadRl = ViewBindings.findChildViewById(rootView, id);
      if (uploadRl == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the root is cast again for
      // the private field.
      return new LayoutTipShipmentInfoItemBinding((RelativeLayout) rootView, companyNameTv,
          contractIdTv, emptyLl, hideSubmitTv, iconImg, introduceTv, itemRl, mainLayout, nextTv,
          shipmentImg, shipmentStateTv, shippingIdTv, subContent, uploadRl, uploadTv);
    }
    // Reached only through a break, so id always holds the id that failed; getResourceName turns
    // that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
