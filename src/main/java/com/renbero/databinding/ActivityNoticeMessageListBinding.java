/*
 * Gives typed access to the views of the activity_notice_message_list layout, whose root is a
 * RelativeLayout. inflate produces the view tree, and bind checks five required children by ID in
 * order. bind builds the binding only if none is missing, and otherwise throws
 * NullPointerException with the missing ID's resource name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityNoticeMessageListBinding implements ViewBinding {
  /**
   * The layout root handed to bind and cast to RelativeLayout, which getRoot returns. titleRl is a
   * separate child that is also typed RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView emptyMsgTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityNoticeMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView emptyMsgTv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emptyMsgTv = emptyMsgTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and false makes inflate
    // return the new root rather than parent. Callers that set attachToParent must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_img, empty_msg_tv, recycler_view, swipe_refresh_layout, then title_rl. id
    // always holds the ID being tried, so the first absent view is the one reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.empty_msg_tv;
      TextView emptyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so the found view is cast on assignment. A view under this
      // ID that is not a RecyclerView throws ClassCastException here rather than being treated as
      // missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new ActivityNoticeMessageListBinding((RelativeLayout) rootView, backImg, emptyMsgTv,
          recyclerView, swipeRefreshLayout, titleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
