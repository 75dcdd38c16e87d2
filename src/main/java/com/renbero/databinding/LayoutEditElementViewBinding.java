/*
 * Holds the RelativeLayout root of the layout_edit_element_view layout and three views beneath it:
 * a title TextView, a LinearLayout and a RecyclerView. inflate builds the layout and passes its
 * root to bind, and a caller can also pass an existing root to bind. bind looks up each of the
 * three views once and either builds the instance or throws an exception that names the first
 * absent id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutEditElementViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView elementTitle;

  @NonNull
  public final LinearLayout elementTitleLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private LayoutEditElementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView elementTitle, @NonNull LinearLayout elementTitleLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.elementTitle = elementTitle;
    this.elementTitleLl = elementTitleLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is left to the next step, so bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_edit_element_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditElementViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is element_title, element_title_ll, then recycler_view, so a layout missing both
    // titles reports element_title.
    missingId: {
      id = R.id.element_title;
      TextView elementTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementTitle == null) {
        break missingId;
      }

      id = R.id.element_title_ll;
      LinearLayout elementTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (elementTitleLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new LayoutEditElementViewBinding((RelativeLayout) rootView, elementTitle,
          elementTitleLl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
