/*
 * Binds the dialog_business_not_enough layout, a dialog with a title, info text, a close icon and
 * rows for feedback, sharing and upgrading, to typed fields. bind looks up each id in turn and
 * treats the root LinearLayout itself as contentLl instead of searching for it. The first id that
 * cannot be found ends the lookups, and bind throws a NullPointerException naming it. The inflate
 * overloads create the layout and route its root into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogBusinessNotEnoughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * The same object as the root; bind takes it straight from rootView with no id lookup.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView dialogInfoTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final LinearLayout feedbackInfoLl;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareInfoLl;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout upgradeRl;

  @NonNull
  public final TextView upgradeTv;

  /**
   * Private, so a binding exists only after bind has found every view; each of the twelve child
   * fields and the root is set exactly once.
   */
  private DialogBusinessNotEnoughBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull LinearLayout contentLl, @NonNull TextView dialogInfoTv,
      @NonNull TextView dialogTitleTv, @NonNull ImageView feedbackImg,
      @NonNull LinearLayout feedbackInfoLl, @NonNull RelativeLayout feedbackRl,
      @NonNull ImageView shareImg, @NonNull LinearLayout shareInfoLl,
      @NonNull RelativeLayout shareRl, @NonNull RelativeLayout upgradeRl,
      @NonNull TextView upgradeTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.contentLl = contentLl;
    this.dialogInfoTv = dialogInfoTv;
    this.dialogTitleTv = dialogTitleTv;
    this.feedbackImg = feedbackImg;
    this.feedbackInfoLl = feedbackInfoLl;
    this.feedbackRl = feedbackRl;
    this.shareImg = shareImg;
    this.shareInfoLl = shareInfoLl;
    this.shareRl = shareRl;
    this.upgradeRl = upgradeRl;
    this.upgradeTv = upgradeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_business_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessNotEnoughBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // close_img is checked first, so if it and later ids are both missing, the message always
      // names close_img.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Needs no null check because the root is always present; a root that is not a LinearLayout
      // throws ClassCastException here, after close_img was found.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.dialog_info_tv;
      TextView dialogInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_info_ll;
      LinearLayout feedbackInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoLl == null) {
        break missingId;
      }

      id = R.id.feedback_rl;
      RelativeLayout feedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRl == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_info_ll;
      LinearLayout shareInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoLl == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = ViewBindings.findChildViewById(rootView, id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.upgrade_rl;
      RelativeLayout upgradeRl = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRl == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; contentLl and the first argument refer to
      // the same LinearLayout.
      return new DialogBusinessNotEnoughBinding((LinearLayout) rootView, closeImg, contentLl,
          dialogInfoTv, dialogTitleTv, feedbackImg, feedbackInfoLl, feedbackRl, shareImg,
          shareInfoLl, shareRl, upgradeRl, upgradeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id still holds the value from the failed step, for example R.id.share_rl if share_img
    // and share_info_ll were found but share_rl was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
