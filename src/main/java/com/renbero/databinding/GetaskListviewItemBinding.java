/*
 * Binds the getask_listview_item layout, a ConstraintLayout row with five text views, an image and
 * a button, exposing each as a public final field. The inflate overloads build the row and pass
 * its root to bind, and bind also accepts a root that was inflated elsewhere. bind looks the seven
 * children up in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class GetaskListviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askItemCategoryTextview;

  /**
   * Named after the id ask_item_IamgeView as spelled in the layout; the lookup below uses that
   * exact id.
   */
  @NonNull
  public final ImageView askItemIamgeView;

  @NonNull
  public final TextView askItemNameTextview;

  @NonNull
  public final TextView askItemNewTextview;

  @NonNull
  public final TextView askItemOfferTextview;

  @NonNull
  public final Button askItemQouteButton;

  @NonNull
  public final TextView askSoldBoughtTv;

  private GetaskListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askItemCategoryTextview, @NonNull ImageView askItemIamgeView,
      @NonNull TextView askItemNameTextview, @NonNull TextView askItemNewTextview,
      @NonNull TextView askItemOfferTextview, @NonNull Button askItemQouteButton,
      @NonNull TextView askSoldBoughtTv) {
    this.rootView = rootView;
    this.askItemCategoryTextview = askItemCategoryTextview;
    this.askItemIamgeView = askItemIamgeView;
    this.askItemNameTextview = askItemNameTextview;
    this.askItemNewTextview = askItemNewTextview;
    this.askItemOfferTextview = askItemOfferTextview;
    this.askItemQouteButton = askItemQouteButton;
    this.askSoldBoughtTv = askSoldBoughtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetaskListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the row's root-level layout_ attributes are not
    // applied until some container gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetaskListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately so that bind receives
    // the row's root rather than the parent.
    View root = inflater.inflate(R.layout.getask_listview_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetaskListviewItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup so that, after any break, it still names the child that
    // was not found.
    missingId: {
      id = R.id.ask_item_category_textview;
      TextView askItemCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (askItemCategoryTextview == null) {
        break missingId;
      }

      id = R.id.ask_item_IamgeView;
      // If the view with this id is not an ImageView, the assignment throws a ClassCastException
      // rather than taking the missing-view path.
      ImageView askItemIamgeView = ViewBindings.findChildViewById(rootView, id);
      if (askItemIamgeView == null) {
        break missingId;
      }

      id = R.id.ask_item_name_textview;
      TextView askItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (askItemNameTextview == null) {
        break missingId;
      }

      id = R.id.ask_item_new_textview;
      TextView askItemNewTextview = ViewBindings.findChildViewById(rootView, id);
      if (askItemNewTextview == null) {
        break missingId;
      }

      id = R.id.ask_item_offer_textview;
      TextView askItemOfferTextview = ViewBindings.findChildViewById(rootView, id);
      if (askItemOfferTextview == null) {
        break missingId;
      }

      id = R.id.ask_item_qoute_button;
      Button askItemQouteButton = ViewBindings.findChildViewById(rootView, id);
      if (askItemQouteButton == null) {
        break missingId;
      }

      id = R.id.ask_sold_bought_tv;
      TextView askSoldBoughtTv = ViewBindings.findChildViewById(rootView, id);
      if (askSoldBoughtTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The constructor takes the arguments
      // by position and five share the TextView type, so their order must match its parameters.
      return new GetaskListviewItemBinding((ConstraintLayout) rootView, askItemCategoryTextview,
          askItemIamgeView, askItemNameTextview, askItemNewTextview, askItemOfferTextview,
          askItemQouteButton, askSoldBoughtTv);
    }
    // For example, a missing ask_sold_bought_tv gives "Missing required view with ID:
    // com.renbero:id/ask_sold_bought_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
