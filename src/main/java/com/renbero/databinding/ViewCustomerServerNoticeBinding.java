/*
 * Binds the view_customer_server_notice layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and hands them, with the root, to
 * the private constructor. The root ConstraintLayout is kept twice, as rootView for getRoot() and
 * as ntRl, so both fields point at one object. A missing child stops bind with a
 * NullPointerException naming its id, so a binding is only built with every field set.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewCustomerServerNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView csGptIv;

  @NonNull
  public final LinearLayout csGptLl;

  @NonNull
  public final ImageView csManIv;

  @NonNull
  public final LinearLayout csManLl;

  @NonNull
  public final ImageView ntCsChatImg;

  @NonNull
  public final ConstraintLayout ntRl;

  @NonNull
  public final TextView ntTvBadgeNum;

  private ViewCustomerServerNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView csGptIv, @NonNull LinearLayout csGptLl, @NonNull ImageView csManIv,
      @NonNull LinearLayout csManLl, @NonNull ImageView ntCsChatImg,
      @NonNull ConstraintLayout ntRl, @NonNull TextView ntTvBadgeNum) {
    this.rootView = rootView;
    this.csGptIv = csGptIv;
    this.csGptLl = csGptLl;
    this.csManIv = csManIv;
    this.csManLl = csManLl;
    this.ntCsChatImg = ntCsChatImg;
    this.ntRl = ntRl;
    this.ntTvBadgeNum = ntTvBadgeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerServerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater makes no layout params for the root and nothing is attached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerServerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater take layout params from parent
    // yet still return the layout's own root, which bind needs; the optional addView then attaches
    // it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_customer_server_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerServerNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cs_gpt_iv;
      ImageView csGptIv = ViewBindings.findChildViewById(rootView, id);
      if (csGptIv == null) {
        break missingId;
      }

      id = R.id.cs_gpt_ll;
      LinearLayout csGptLl = ViewBindings.findChildViewById(rootView, id);
      if (csGptLl == null) {
        break missingId;
      }

      id = R.id.cs_man_iv;
      ImageView csManIv = ViewBindings.findChildViewById(rootView, id);
      if (csManIv == null) {
        break missingId;
      }

      id = R.id.cs_man_ll;
      LinearLayout csManLl = ViewBindings.findChildViewById(rootView, id);
      if (csManLl == null) {
        break missingId;
      }

      id = R.id.nt_cs_chat_img;
      ImageView ntCsChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ntCsChatImg == null) {
        break missingId;
      }

      // ntRl is the root itself, cast rather than looked up, because the child search covers only
      // rootView's descendants; a root of another type throws ClassCastException here.
      ConstraintLayout ntRl = (ConstraintLayout) rootView;

      id = R.id.nt_tv_badge_num;
      TextView ntTvBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (ntTvBadgeNum == null) {
        break missingId;
      }

      return new ViewCustomerServerNoticeBinding((ConstraintLayout) rootView, csGptIv, csGptLl,
          csManIv, csManLl, ntCsChatImg, ntRl, ntTvBadgeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
