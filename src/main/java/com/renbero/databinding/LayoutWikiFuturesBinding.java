/*
 * Gives typed access to the futures list layout: a FrameLayout root holding one RecyclerView.
 * inflate passes the inflated tree to bind. bind requires the wiki_futures_recycler_view child and
 * otherwise throws a NullPointerException naming that id. The root must be a FrameLayout for the
 * cast to succeed.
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

public final class LayoutWikiFuturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id only; this class sets no adapter or layout manager on it, so callers must.
   */
  @NonNull
  public final RecyclerView wikiFuturesRecyclerView;

  private LayoutWikiFuturesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView wikiFuturesRecyclerView) {
    this.rootView = rootView;
    this.wikiFuturesRecyclerView = wikiFuturesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWikiFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWikiFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView after
    // inflation finishes.
    View root = inflater.inflate(R.layout.layout_wiki_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWikiFuturesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.wiki_futures_recycler_view;
      RecyclerView wikiFuturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wikiFuturesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the single child lookup has succeeded.
      return new LayoutWikiFuturesBinding((FrameLayout) rootView, wikiFuturesRecyclerView);
    }
    // With one lookup, id can only be wiki_futures_recycler_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
