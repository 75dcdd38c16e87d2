/*
 * Binds the layout_more_top tree, rooted in a LinearLayout, to references for fifteen required
 * children: account and user views, message and report icons with number texts, several row
 * containers and a ConstraintLayout info block. The inflate overloads inflate the layout and pass
 * the root to bind, and bind may also be called directly on a root inflated elsewhere. Every field
 * is resolved once in bind, in alphabetical order of the field names. The instance exists only if
 * all fifteen lookups succeed.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutMoreTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountImg;

  @NonNull
  public final ImageView accountRightArrow;

  @NonNull
  public final TextView messageNumbTv;

  @NonNull
  public final ImageView moreMessageIcon;

  @NonNull
  public final ImageView moreReportIcon;

  @NonNull
  public final LinearLayout moreTopAiLl;

  @NonNull
  public final LinearLayout moreTopBarLl;

  @NonNull
  public final RelativeLayout moreTopBarRl;

  @NonNull
  public final LinearLayout moreTopGalleryLl;

  @NonNull
  public final RelativeLayout moreTopMessageRl;

  @NonNull
  public final RelativeLayout moreTopReportRl;

  @NonNull
  public final TextView reportNumbTv;

  /**
   * The only child of the androidx ConstraintLayout type here. findChildViewById takes its return
   * type from the assignment in bind, so a view of another class under top_info_cl would throw
   * ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout topInfoCl;

  @NonNull
  public final LinearLayout topSettingLl;

  @NonNull
  public final TextView userNameTv;

  private LayoutMoreTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountImg,
      @NonNull ImageView accountRightArrow, @NonNull TextView messageNumbTv,
      @NonNull ImageView moreMessageIcon, @NonNull ImageView moreReportIcon,
      @NonNull LinearLayout moreTopAiLl, @NonNull LinearLayout moreTopBarLl,
      @NonNull RelativeLayout moreTopBarRl, @NonNull LinearLayout moreTopGalleryLl,
      @NonNull RelativeLayout moreTopMessageRl, @NonNull RelativeLayout moreTopReportRl,
      @NonNull TextView reportNumbTv, @NonNull ConstraintLayout topInfoCl,
      @NonNull LinearLayout topSettingLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.accountImg = accountImg;
    this.accountRightArrow = accountRightArrow;
    this.messageNumbTv = messageNumbTv;
    this.moreMessageIcon = moreMessageIcon;
    this.moreReportIcon = moreReportIcon;
    this.moreTopAiLl = moreTopAiLl;
    this.moreTopBarLl = moreTopBarLl;
    this.moreTopBarRl = moreTopBarRl;
    this.moreTopGalleryLl = moreTopGalleryLl;
    this.moreTopMessageRl = moreTopMessageRl;
    this.moreTopReportRl = moreTopReportRl;
    this.reportNumbTv = reportNumbTv;
    this.topInfoCl = topInfoCl;
    this.topSettingLl = topSettingLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload is the detached case: null parent and false. The caller decides
    // later where getRoot goes and which layout parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding the root is left to the
    // next lines, which require a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_more_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same checks as a root passed to bind directly, so a layout
    // without one of the fifteen ids throws before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static LayoutMoreTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each of the fifteen steps overwrites id before its lookup, which lets a single int after the
    // block name the failed view. For example, if only more_top_gallery_ll is absent, the eight
    // lookups before it succeed, the ninth breaks out, and the remaining six are skipped.
    missingId: {
      id = R.id.account_img;
      ImageView accountImg = ViewBindings.findChildViewById(rootView, id);
      if (accountImg == null) {
        break missingId;
      }

      id = R.id.account_right_arrow;
      ImageView accountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountRightArrow == null) {
        break missingId;
      }

      id = R.id.message_numb_tv;
      TextView messageNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNumbTv == null) {
        break missingId;
      }

      id = R.id.more_message_icon;
      ImageView moreMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreMessageIcon == null) {
        break missingId;
      }

      id = R.id.more_report_icon;
      ImageView moreReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreReportIcon == null) {
        break missingId;
      }

      id = R.id.more_top_ai_ll;
      LinearLayout moreTopAiLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopAiLl == null) {
        break missingId;
      }

      id = R.id.more_top_bar_ll;
      LinearLayout moreTopBarLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopBarLl == null) {
        break missingId;
      }

      id = R.id.more_top_bar_rl;
      RelativeLayout moreTopBarRl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopBarRl == null) {
        break missingId;
      }

      id = R.id.more_top_gallery_ll;
      LinearLayout moreTopGalleryLl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopGalleryLl == null) {
        break missingId;
      }

      id = R.id.more_top_message_rl;
      RelativeLayout moreTopMessageRl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopMessageRl == null) {
        break missingId;
      }

      id = R.id.more_top_report_rl;
      RelativeLayout moreTopReportRl = ViewBindings.findChildViewById(rootView, id);
      if (moreTopReportRl == null) {
        break missingId;
      }

      id = R.id.report_numb_tv;
      TextView reportNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNumbTv == null) {
        break missingId;
      }

      id = R.id.top_info_cl;
      ConstraintLayout topInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoCl == null) {
        break missingId;
      }

      id = R.id.top_setting_ll;
      LinearLayout topSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (topSettingLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All fifteen references are non-null here. The root itself is cast without a check, so
      // calling bind on a root that is not a LinearLayout throws ClassCastException rather than
      // the missing-view error.
      return new LayoutMoreTopBinding((LinearLayout) rootView, accountImg, accountRightArrow,
          messageNumbTv, moreMessageIcon, moreReportIcon, moreTopAiLl, moreTopBarLl, moreTopBarRl,
          moreTopGalleryLl, moreTopMessageRl, moreTopReportRl, reportNumbTv, topInfoCl,
          topSettingLl, userNameTv);
    }
    // getResourceName gives a package:type/entry string, so for the example above the message
    // reads Missing required view with ID: followed by a name like package:id/more_top_gallery_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
