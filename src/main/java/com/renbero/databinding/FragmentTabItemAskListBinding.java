/*
 * Binds three required views of the fragment_tab_item_ask_list layout: a TextView, a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind checks
 * contact_me_tv, recycler_view and refresh_layout in that order, then either returns a binding
 * holding all three or throws with the first one not found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentTabItemAskListBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactMeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentTabItemAskListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactMeTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contactMeTv = contactMeTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabItemAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabItemAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects.
    // Attaching, when requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_item_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabItemAskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if recycler_view is absent, id stays at R.id.recycler_view, refresh_layout is never
    // checked, and the error names recycler_view.
    missingId: {
      id = R.id.contact_me_tv;
      TextView contactMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactMeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentTabItemAskListBinding((RelativeLayout) rootView, contactMeTv, recyclerView,
          refreshLayout);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a caller gets all three views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
