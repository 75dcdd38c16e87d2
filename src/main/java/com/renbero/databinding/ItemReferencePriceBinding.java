/*
 * Binds the item_reference_price row layout to seven children: five TextViews for dates, ports and
 * price, a content LinearLayout and a more icon. The inflate overloads parse the layout and hand
 * it to bind. bind checks the children in a fixed id order and throws with the resource name of
 * the first absent one, so a layout missing several views reports only one.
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

public final class ItemReferencePriceBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot; itemContentLl is a separate child found by id, not
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dealPortTv;

  @NonNull
  public final TextView dealPriceTv;

  @NonNull
  public final TextView fixDateTv;

  @NonNull
  public final LinearLayout itemContentLl;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView portTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemReferencePriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView dealPortTv, @NonNull TextView dealPriceTv, @NonNull TextView fixDateTv,
      @NonNull LinearLayout itemContentLl, @NonNull ImageView moreImg, @NonNull TextView portTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dealPortTv = dealPortTv;
    this.dealPriceTv = dealPriceTv;
    this.fixDateTv = fixDateTv;
    this.itemContentLl = itemContentLl;
    this.moreImg = moreImg;
    this.portTv = portTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferencePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null when attachToParent is false, and the view then gets no parent layout
   * parameters. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemReferencePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reference_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. The cast sits in the final constructor call, so with a
   * wrong root type all seven lookups still run before a ClassCastException.
   */
  @NonNull
  public static ItemReferencePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if date_tv exists but deal_port_tv does not, id holds R.id.deal_port_tv when the
    // break fires, and that name appears in the message.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deal_port_tv;
      TextView dealPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dealPortTv == null) {
        break missingId;
      }

      id = R.id.deal_price_tv;
      TextView dealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dealPriceTv == null) {
        break missingId;
      }

      id = R.id.fix_date_tv;
      TextView fixDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fixDateTv == null) {
        break missingId;
      }

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      return new ItemReferencePriceBinding((RelativeLayout) rootView, dateTv, dealPortTv,
          dealPriceTv, fixDateTv, itemContentLl, moreImg, portTv);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
