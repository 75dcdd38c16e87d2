/*
 * Binds the item_wiki_future_info layout: a LinearLayout root with two TextViews. bind finds
 * adp_line and then wiki_futures_type_tv, throwing with the resource name of whichever is missing
 * first. The inflate overloads parse the layout and pass the result to bind.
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

public final class ItemWikiFutureInfoBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, unlike the RelativeLayout roots of the other item bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adpLine;

  @NonNull
  public final TextView wikiFuturesTypeTv;

  private ItemWikiFutureInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView adpLine,
      @NonNull TextView wikiFuturesTypeTv) {
    this.rootView = rootView;
    this.adpLine = adpLine;
    this.wikiFuturesTypeTv = wikiFuturesTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWikiFutureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters only; attaching happens afterwards via addView and needs a
   * non-null parent.
   */
  @NonNull
  public static ItemWikiFutureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wiki_future_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWikiFutureInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id as the id whose lookup returned null; otherwise the block returns.
    missingId: {
      id = R.id.adp_line;
      TextView adpLine = ViewBindings.findChildViewById(rootView, id);
      if (adpLine == null) {
        break missingId;
      }

      id = R.id.wiki_futures_type_tv;
      TextView wikiFuturesTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiFuturesTypeTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both lookups succeed, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new ItemWikiFutureInfoBinding((LinearLayout) rootView, adpLine, wikiFuturesTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
