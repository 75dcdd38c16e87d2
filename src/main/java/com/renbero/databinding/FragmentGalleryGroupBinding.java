/*
 * Binds the fragment_gallery_group layout: a RelativeLayout root with an included empty-content
 * layout, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and calls bind; bind
 * looks up the three children in order and wraps the include in a ViewEmptyContentBinding before
 * moving on. The object is built only if every lookup succeeds, and the first absent ID is
 * reported in a NullPointerException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout; the raw included view is not kept as a field.
   */
  @NonNull
  public final ViewEmptyContentBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGalleryGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyContentBinding emptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so a tree missing both empty_layout and recyclerview reports only
      // empty_layout.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before recyclerview is checked, so any exception it throws comes
      // before a missing recyclerview or swipe_refresh_layout would be reported.
      ViewEmptyContentBinding binding_emptyLayout = ViewEmptyContentBinding.bind(emptyLayout);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup searches the whole subtree, so the refresh layout is found even if it is nested
      // rather than a direct child of the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGalleryGroupBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerview, swipeRefreshLayout);
    }
    // id is the last one assigned: with empty_layout and recyclerview present and
    // swipe_refresh_layout absent, the message ends in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
