/*
 * Binds the views of the activity_upgrade_membsership layout to typed fields so callers can reach
 * eleven named views without calling findViewById themselves. Both inflate overloads funnel into
 * bind, which looks up every required id under the root in a fixed order and builds the binding
 * only if all of them are found. If any id is missing, bind throws a NullPointerException naming
 * that id instead of returning a partly filled object. Callers use getRoot as the content view and
 * the public fields for the views inside it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUpgradeMembsershipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the RoundedImageView from the makeramen library; the generic lookup result is cast to
   * this type when it is assigned in bind.
   */
  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout benefitLl;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView memberTimeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final LinearLayout topInfoLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, and bind is its only caller, so every field is assigned once here, only after each
   * lookup has returned a non-null view.
   */
  private ActivityUpgradeMembsershipBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull ImageView backImg,
      @NonNull LinearLayout benefitLl, @NonNull TextView confirmButton,
      @NonNull TextView memberTimeTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleRl, @NonNull ImageView topBgImg, @NonNull ConstraintLayout topCl,
      @NonNull LinearLayout topInfoLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.benefitLl = benefitLl;
    this.confirmButton = confirmButton;
    this.memberTimeTv = memberTimeTv;
    this.recyclerView = recyclerView;
    this.titleRl = titleRl;
    this.topBgImg = topBgImg;
    this.topCl = topCl;
    this.topInfoLl = topInfoLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeMembsershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeMembsershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent instead of
    // the new root; attaching by hand below keeps root as the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_upgrade_membsership, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeMembsershipBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.benefit_ll;
      LinearLayout benefitLl = ViewBindings.findChildViewById(rootView, id);
      if (benefitLl == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.member_time_tv;
      TextView memberTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_bg_img;
      ImageView topBgImg = ViewBindings.findChildViewById(rootView, id);
      if (topBgImg == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.top_info_ll;
      LinearLayout topInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout here, so a layout whose top view is another type fails
      // with ClassCastException only after every id was found.
      return new ActivityUpgradeMembsershipBinding((RelativeLayout) rootView, avatarImg, backImg,
          benefitLl, confirmButton, memberTimeTv, recyclerView, titleRl, topBgImg, topCl,
          topInfoLl, userNameTv);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // com.renbero:id/avatar_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than an inflation error, and the message
    // carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
