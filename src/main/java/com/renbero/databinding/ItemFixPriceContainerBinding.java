/*
 * Binds the item_fix_price_container layout. inflate builds the views, and bind finds one TextView
 * by id and exposes the root RelativeLayout both through getRoot and as contentRl. A missing
 * TextView makes bind throw a NullPointerException naming the id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemFixPriceContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView fixPriceContainerTv;

  /**
   * Private. bind is the only caller and passes the root twice, once as rootView and once as
   * contentRl.
   */
  private ItemFixPriceContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView fixPriceContainerTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.fixPriceContainerTv = fixPriceContainerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Attachment happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fix_price_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixPriceContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before id is first assigned. A wrong root type throws ClassCastException
      // before any lookup runs.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.fix_price_container_tv;
      TextView fixPriceContainerTv = ViewBindings.findChildViewById(rootView, id);
      if (fixPriceContainerTv == null) {
        break missingId;
      }

      return new ItemFixPriceContainerBinding((RelativeLayout) rootView, contentRl,
          fixPriceContainerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
