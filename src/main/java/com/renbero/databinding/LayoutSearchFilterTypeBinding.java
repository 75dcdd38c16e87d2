/*
 * Binds the layout_search_filter_type layout, whose root must be a FrameLayout, and exposes its
 * single required RecyclerView. inflate builds the tree and defers to bind, which either returns a
 * complete binding or throws an exception naming the missing ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutSearchFilterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchTypeRecyclerView;

  private LayoutSearchFilterTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView searchTypeRecyclerView) {
    this.rootView = rootView;
    this.searchTypeRecyclerView = searchTypeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the layout
    // root. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFilterTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.search_type_recycler_view;
      RecyclerView searchTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException if this binder is given a tree whose root
      // has a different class.
      return new LayoutSearchFilterTypeBinding((FrameLayout) rootView, searchTypeRecyclerView);
    }
    // Reached only when the RecyclerView lookup failed, so id is R.id.search_type_recycler_view,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
