/*
 * Holds typed references to the children of the fragment_wanted layout in one object. Callers
 * either use an inflate overload, which builds the layout and passes its root to bind, or give an
 * already inflated root straight to bind. bind searches for each required child by id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. The root must be a ConstraintLayout, and the container field is that
 * same root rather than a separate child.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentWantedBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  @NonNull
  public final ImageView backImg;

  /**
   * Not a child found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final Button wantedButton;

  @NonNull
  public final ListView wantedListview;

  @NonNull
  public final SwipeRefreshLayout wantedSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout wantedTopLayout;

  private FragmentWantedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout container, @NonNull TextView tipTv, @NonNull Button wantedButton,
      @NonNull ListView wantedListview, @NonNull SwipeRefreshLayout wantedSwipeRefreshLayout,
      @NonNull ConstraintLayout wantedTopLayout) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.backImg = backImg;
    this.container = container;
    this.tipTv = tipTv;
    this.wantedButton = wantedButton;
    this.wantedListview = wantedListview;
    this.wantedSwipeRefreshLayout = wantedSwipeRefreshLayout;
    this.wantedTopLayout = wantedTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into LayoutParams,
    // so they do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes produce matching LayoutParams.
    // Attaching stays false here because inflate with true would return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_wanted, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view. A failed
    // lookup skips every later one: if back_img is missing, tip_tv and the rest are never
    // searched, and back_img is reported.
    missingId: {
      id = R.id.account_top_textView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Not searched for: the root itself is cast. A root of another type therefore fails here
      // with a ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.wanted_button;
      Button wantedButton = ViewBindings.findChildViewById(rootView, id);
      if (wantedButton == null) {
        break missingId;
      }

      id = R.id.wanted_listview;
      ListView wantedListview = ViewBindings.findChildViewById(rootView, id);
      if (wantedListview == null) {
        break missingId;
      }

      id = R.id.wanted_SwipeRefreshLayout;
      SwipeRefreshLayout wantedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wanted_top_layout;
      ConstraintLayout wantedTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantedTopLayout == null) {
        break missingId;
      }

      // Arguments are positional and two share the TextView type, so their order must match the
      // constructor's parameters.
      return new FragmentWantedBinding((ConstraintLayout) rootView, accountTopTextView, backImg,
          container, tipTv, wantedButton, wantedListview, wantedSwipeRefreshLayout,
          wantedTopLayout);
    }
    // getResourceName yields "package:type/entry", for example "com.renbero:id/tip_tv" when
    // tip_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
