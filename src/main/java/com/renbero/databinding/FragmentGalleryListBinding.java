/*
 * Wraps the fragment_gallery_list layout, whose root is itself a
 * com.renbero.view.PullLoadMoreRecyclerView, so bind makes no child lookups: it only null-checks
 * the root and casts it. The inflate overloads build the tree and pass it to bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;
import com.renbero.view.PullLoadMoreRecyclerView;

public final class FragmentGalleryListBinding implements ViewBinding {
  @NonNull
  private final PullLoadMoreRecyclerView rootView;

  /**
   * The same object as rootView, exposed under a second name; both fields hold the one root view.
   */
  @NonNull
  public final PullLoadMoreRecyclerView loadMoreRecyclerView;

  private FragmentGalleryListBinding(@NonNull PullLoadMoreRecyclerView rootView,
      @NonNull PullLoadMoreRecyclerView loadMoreRecyclerView) {
    this.rootView = rootView;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
  }

  @Override
  @NonNull
  public PullLoadMoreRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type, including the
    // com.wuxiaolong class of the same simple name.
    PullLoadMoreRecyclerView loadMoreRecyclerView = (PullLoadMoreRecyclerView) rootView;

    return new FragmentGalleryListBinding((PullLoadMoreRecyclerView) rootView, loadMoreRecyclerView
        );
  }
}
