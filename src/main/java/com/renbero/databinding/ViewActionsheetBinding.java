/*
 * Gives typed access to the action sheet layout: a LinearLayout root holding a title text, a
 * cancel text, a ScrollView and a LinearLayout. inflate builds the tree and bind looks up the four
 * children in a fixed order. The binding is created only when every child is found; otherwise the
 * first missing id is named in a NullPointerException. The root is cast to LinearLayout, so any
 * other root type fails with ClassCastException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found by id; bind adds no children to it, so any items are added by the caller.
   */
  @NonNull
  public final LinearLayout lLayoutContent;

  @NonNull
  public final ScrollView sLayoutContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private ViewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutContent, @NonNull ScrollView sLayoutContent,
      @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.sLayoutContent = sLayoutContent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionsheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The ids are checked in this order; if sLayout_content and txt_title were both absent, only
      // sLayout_content would be reported.
      id = R.id.lLayout_content;
      LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutContent == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; arguments follow the same order as the
      // lookups.
      return new ViewActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent,
          txtCancel, txtTitle);
    }
    // Reachable only via break, so id holds the first missing id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
