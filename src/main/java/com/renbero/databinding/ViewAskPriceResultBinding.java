/*
 * Wraps the view_ask_price_result layout, a LinearLayout root with three TextViews, and exposes
 * each view as a final field. inflate builds the tree and passes its root to bind. bind looks each
 * TextView up once and fails with the name of the first missing one.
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

public final class ViewAskPriceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askLeftTv;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout askPriceResultLayout;

  @NonNull
  public final TextView askResultTv;

  @NonNull
  public final TextView askRightTv;

  private ViewAskPriceResultBinding(@NonNull LinearLayout rootView, @NonNull TextView askLeftTv,
      @NonNull LinearLayout askPriceResultLayout, @NonNull TextView askResultTv,
      @NonNull TextView askRightTv) {
    this.rootView = rootView;
    this.askLeftTv = askLeftTv;
    this.askPriceResultLayout = askPriceResultLayout;
    this.askResultTv = askResultTv;
    this.askRightTv = askRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards, so the view passed to bind is
   * this layout's root even when a parent is given. A null parent with attachToParent true fails
   * at addView.
   */
  @NonNull
  public static ViewAskPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ask_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskPriceResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if ask_left_tv and ask_result_tv are present but ask_right_tv is not, id still
    // holds R.id.ask_right_tv at the break, and the exception names that view.
    missingId: {
      id = R.id.ask_left_tv;
      TextView askLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (askLeftTv == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after ask_left_tv has been found.
      LinearLayout askPriceResultLayout = (LinearLayout) rootView;

      id = R.id.ask_result_tv;
      TextView askResultTv = ViewBindings.findChildViewById(rootView, id);
      if (askResultTv == null) {
        break missingId;
      }

      id = R.id.ask_right_tv;
      TextView askRightTv = ViewBindings.findChildViewById(rootView, id);
      if (askRightTv == null) {
        break missingId;
      }

      return new ViewAskPriceResultBinding((LinearLayout) rootView, askLeftTv, askPriceResultLayout,
          askResultTv, askRightTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
