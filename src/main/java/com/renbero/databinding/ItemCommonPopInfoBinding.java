/*
 * Gives typed access to the item_common_pop_info layout. inflate creates the view tree, then bind
 * finds two TextViews under the root and builds a holder of final fields around them and the root
 * LinearLayout. A missing child aborts binding with a NullPointerException that names its resource
 * id, rather than returning a partly filled object.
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

public final class ItemCommonPopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adpLine;

  @NonNull
  public final TextView commonPopNameTv;

  /**
   * All fields are final and set once here. Callers reach this only through bind.
   */
  private ItemCommonPopInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView adpLine,
      @NonNull TextView commonPopNameTv) {
    this.rootView = rootView;
    this.adpLine = adpLine;
    this.commonPopNameTv = commonPopNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no container-generated layout params, and nothing
    // is attached, so placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_pop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPopInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.adp_line;
      TextView adpLine = ViewBindings.findChildViewById(rootView, id);
      if (adpLine == null) {
        break missingId;
      }

      id = R.id.common_pop_name_tv;
      TextView commonPopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commonPopNameTv == null) {
        break missingId;
      }

      return new ItemCommonPopInfoBinding((LinearLayout) rootView, adpLine, commonPopNameTv);
    }
    // getResourceName turns the numeric id into its full name for the message. It runs only after
    // a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
