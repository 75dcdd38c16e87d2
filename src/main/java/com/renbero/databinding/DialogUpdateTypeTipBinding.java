/*
 * Gives typed, non-null access to the views of the dialog_update_type_tip layout: three text views
 * plus the root layout. inflate builds the view tree and passes its root to bind, which looks up
 * each required child in turn and either returns a full binding or throws, naming the first
 * missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogUpdateTypeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView inputPriceTv;

  @NonNull
  public final TextView showInfoTv;

  private DialogUpdateTypeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView inputPriceTv,
      @NonNull TextView showInfoTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.inputPriceTv = inputPriceTv;
    this.showInfoTv = showInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTypeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTypeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own top view, which is then added by hand. A
    // null parent with attachToParent true fails at the addView call.
    View root = inflater.inflate(R.layout.dialog_update_type_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTypeTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.input_price_tv;
      TextView inputPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceTv == null) {
        break missingId;
      }

      id = R.id.show_info_tv;
      TextView showInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (showInfoTv == null) {
        break missingId;
      }

      return new DialogUpdateTypeTipBinding((LinearLayout) rootView, confirmTv, dialogContentLl,
          inputPriceTv, showInfoTv);
    }
    // If input_price_tv is missing, id holds it here, show_info_tv is never searched, and the
    // message ends with input_price_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
