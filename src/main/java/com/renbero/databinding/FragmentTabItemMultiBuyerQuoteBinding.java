/*
 * Gives typed access to the tip TextView, SwipeRefreshLayout and RecyclerView inside the
 * fragment_tab_item_multi_buyer_quote layout, whose root is a ConstraintLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by id and either
 * returns a complete binding or throws, so callers never hold one with a missing view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentTabItemMultiBuyerQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWantedTipTv;

  @NonNull
  public final SwipeRefreshLayout quoteActiveSwipeRefreshLayout;

  @NonNull
  public final RecyclerView quoteListview;

  private FragmentTabItemMultiBuyerQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWantedTipTv,
      @NonNull SwipeRefreshLayout quoteActiveSwipeRefreshLayout,
      @NonNull RecyclerView quoteListview) {
    this.rootView = rootView;
    this.addWantedTipTv = addWantedTipTv;
    this.quoteActiveSwipeRefreshLayout = quoteActiveSwipeRefreshLayout;
    this.quoteListview = quoteListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabItemMultiBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards. Inflating straight into the parent
   * would return the parent rather than the new root, and bind would then search the wrong tree.
   * Passing parent still gives the root its layout params. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentTabItemMultiBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_item_multi_buyer_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabItemMultiBuyerQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a null result breaks out of the block it still names
    // the missing view for the message below. Lookup stops at the first missing view.
    missingId: {
      id = R.id.add_wanted_tip_tv;
      TextView addWantedTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addWantedTipTv == null) {
        break missingId;
      }

      id = R.id.quote_active_SwipeRefreshLayout;
      SwipeRefreshLayout quoteActiveSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteActiveSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.quote_listview;
      RecyclerView quoteListview = ViewBindings.findChildViewById(rootView, id);
      if (quoteListview == null) {
        break missingId;
      }

      return new FragmentTabItemMultiBuyerQuoteBinding((ConstraintLayout) rootView, addWantedTipTv,
          quoteActiveSwipeRefreshLayout, quoteListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
