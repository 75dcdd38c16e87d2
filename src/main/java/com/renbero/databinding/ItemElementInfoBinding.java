/*
 * Exposes two TextViews of the item_element_info layout, plus its root LinearLayout, as final
 * fields. Either inflate call ends in bind, which finds both children by id. If either is absent,
 * bind throws and names the first missing id.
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

public final class ItemElementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adpLine;

  @NonNull
  public final TextView elementNameTv;

  /**
   * Fields are final and assigned once. Only bind calls this.
   */
  private ItemElementInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView adpLine,
      @NonNull TextView elementNameTv) {
    this.rootView = rootView;
    this.adpLine = adpLine;
    this.elementNameTv = elementNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself. Attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_element_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.adp_line;
      TextView adpLine = ViewBindings.findChildViewById(rootView, id);
      if (adpLine == null) {
        break missingId;
      }

      // Runs only when adp_line was found. If this returns null, id is R.id.element_name_tv and
      // the message names element_name_tv.
      id = R.id.element_name_tv;
      TextView elementNameTv = ViewBindings.findChildViewById(rootView, id);
      if (elementNameTv == null) {
        break missingId;
      }

      return new ItemElementInfoBinding((LinearLayout) rootView, adpLine, elementNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
