/*
 * Binds the view_quote_category_tab layout to typed fields. inflate loads the layout, optionally
 * adds it to a parent, then hands the root to bind. bind looks up the three tab text views by ID
 * and throws a NullPointerException naming the first one it cannot find. The root LinearLayout is
 * kept twice, as rootView for getRoot and as quoteCategoryLayout, so both fields point at the same
 * object.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewQuoteCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTab1;

  @NonNull
  public final AppCompatTextView categoryTab2;

  @NonNull
  public final AppCompatTextView categoryTab3;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout quoteCategoryLayout;

  private ViewQuoteCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTab1, @NonNull AppCompatTextView categoryTab2,
      @NonNull AppCompatTextView categoryTab3, @NonNull LinearLayout quoteCategoryLayout) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.quoteCategoryLayout = quoteCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, while a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_quote_category_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteCategoryTabBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed. For
      // example, if category_tab_2 is absent, the message names category_tab_2 and category_tab_3
      // is never searched.
      id = R.id.category_tab_1;
      AppCompatTextView categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      AppCompatTextView categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_3;
      AppCompatTextView categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout quoteCategoryLayout = (LinearLayout) rootView;

      return new ViewQuoteCategoryTabBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          categoryTab3, quoteCategoryLayout);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
