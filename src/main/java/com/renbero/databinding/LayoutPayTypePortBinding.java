/*
 * Binds the layout_pay_type_port tree, rooted in a LinearLayout, to references for five required
 * children: an arrow image and two RelativeLayout rows, destination and type, each paired with a
 * text. The inflate overloads inflate the layout and hand the root to bind. bind checks all five
 * ids before constructing the binding, and the root is exposed through getRoot.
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

public final class LayoutPayTypePortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cnfArrowIconImg;

  @NonNull
  public final RelativeLayout portDestinationRl;

  @NonNull
  public final TextView portDestinationTv;

  @NonNull
  public final RelativeLayout portTypeRl;

  @NonNull
  public final TextView portTypeTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutPayTypePortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cnfArrowIconImg, @NonNull RelativeLayout portDestinationRl,
      @NonNull TextView portDestinationTv, @NonNull RelativeLayout portTypeRl,
      @NonNull TextView portTypeTv) {
    this.rootView = rootView;
    this.cnfArrowIconImg = cnfArrowIconImg;
    this.portDestinationRl = portDestinationRl;
    this.portDestinationTv = portDestinationTv;
    this.portTypeRl = portTypeRl;
    this.portTypeTv = portTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypePortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypePortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but nothing is attached here. attachToParent true adds
    // the root on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_type_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypePortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Rows are checked together with their texts in declared order. If portDestinationRl exists
    // but port_destination_tv does not, the block is left at the third lookup, and port_type_rl
    // and port_type_tv are not checked.
    missingId: {
      id = R.id.cnf_arrow_icon_img;
      ImageView cnfArrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (cnfArrowIconImg == null) {
        break missingId;
      }

      id = R.id.port_destination_rl;
      RelativeLayout portDestinationRl = ViewBindings.findChildViewById(rootView, id);
      if (portDestinationRl == null) {
        break missingId;
      }

      id = R.id.port_destination_tv;
      TextView portDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (portDestinationTv == null) {
        break missingId;
      }

      id = R.id.port_type_rl;
      RelativeLayout portTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (portTypeRl == null) {
        break missingId;
      }

      id = R.id.port_type_tv;
      TextView portTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (portTypeTv == null) {
        break missingId;
      }

      return new LayoutPayTypePortBinding((LinearLayout) rootView, cnfArrowIconImg,
          portDestinationRl, portDestinationTv, portTypeRl, portTypeTv);
    }
    // Converts the int id to a package:id/name string, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
