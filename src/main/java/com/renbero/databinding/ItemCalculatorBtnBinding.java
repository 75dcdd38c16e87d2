/*
 * Wraps the item_calculator_btn layout in a typed holder. Either inflate overload builds the view
 * tree and passes the root to bind, which looks up the one required TextView by id and stops with
 * an exception if it is absent. The holder keeps the root LinearLayout and also exposes that same
 * root as contentLl, so callers get typed views without repeating lookups.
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

public final class ItemCalculatorBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculatorActionTv;

  @NonNull
  public final LinearLayout contentLl;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private ItemCalculatorBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatorActionTv, @NonNull LinearLayout contentLl) {
    this.rootView = rootView;
    this.calculatorActionTv = calculatorActionTv;
    this.contentLl = contentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the view
    // stays detached. Attaching happens below, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_calculator_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorBtnBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.calculator_action_tv;
      TextView calculatorActionTv = ViewBindings.findChildViewById(rootView, id);
      if (calculatorActionTv == null) {
        break missingId;
      }

      // There is no lookup here: contentLl is the root view itself, so both fields reference one
      // object.
      LinearLayout contentLl = (LinearLayout) rootView;

      return new ItemCalculatorBtnBinding((LinearLayout) rootView, calculatorActionTv, contentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
