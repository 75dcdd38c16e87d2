/*
 * Binds the view_recycler_refresh_loadmore layout, a SwipeRefreshLayout root wrapping an empty
 * view, an error tip and a RecyclerView. inflate loads the layout, optionally adds it to a parent,
 * then passes the root to bind. bind resolves the three children by ID in a fixed order and throws
 * a NullPointerException naming the first missing one. The swipeRefreshLayout field and getRoot
 * both return the same root object.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewRecyclerRefreshLoadmoreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the root itself, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ViewRecyclerRefreshLoadmoreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView errorTip,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorTip = errorTip;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens below only when requested and is
    // never done twice.
    View root = inflater.inflate(R.layout.view_recycler_refresh_loadmore, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerRefreshLoadmoreBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Lookups run as empty_view, then error_tip, then recyclerview. Because id is updated before
      // each one, the exception reports whichever is missing first; if both error_tip and
      // recyclerview are absent, only error_tip is named.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ViewRecyclerRefreshLoadmoreBinding((SwipeRefreshLayout) rootView, emptyView,
          errorTip, recyclerview, swipeRefreshLayout);
    }
    // getResourceName converts the numeric ID into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
