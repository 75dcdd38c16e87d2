/*
 * Gives typed access to the views of the activity_setting layout, so callers never look up ids
 * themselves. Both inflate methods inflate the layout and then call bind; a caller that already
 * has the inflated tree can call bind directly. bind looks up 28 required child views in a fixed
 * order and creates the object only if every lookup returns a view. If one is missing it throws a
 * NullPointerException naming that id, so no partly filled binding is ever returned. getRoot
 * returns the root RelativeLayout, for example to set as an activity's content view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so a
   * layout whose root element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind calls the constructor
   * only after all lookups returned non-null views, so none of these references is null on a built
   * binding.
   */
  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final RelativeLayout agreementRl;

  /**
   * findChildViewById is generic, so assigning its result to this type adds a cast. If the view
   * with id avatar_img is not a RoundedImageView, bind throws ClassCastException at this lookup
   * instead of returning a binding.
   */
  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView checkArrow;

  @NonNull
  public final ImageView checkUpgradeImg;

  @NonNull
  public final RelativeLayout checkUpgradeRl;

  @NonNull
  public final TextView checkVersionTv;

  @NonNull
  public final ImageView clearCatchImg;

  @NonNull
  public final RelativeLayout clearCatchRl;

  @NonNull
  public final ImageView deleteAccountImg;

  /**
   * Declared as a plain View, so any widget under delete_account_line satisfies the lookup, but
   * callers get only View methods on it.
   */
  @NonNull
  public final View deleteAccountLine;

  @NonNull
  public final RelativeLayout deleteAccountRl;

  @NonNull
  public final TextView deleteAccountStateTv;

  @NonNull
  public final ImageView deleteArrow;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final ImageView mineGalleryImg;

  @NonNull
  public final LinearLayout nameEditLl;

  @NonNull
  public final ImageView privacyImg;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final RelativeLayout ruleRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final RelativeLayout topInfoRl;

  @NonNull
  public final ImageView upModeImg;

  @NonNull
  public final RelativeLayout upModeRl;

  @NonNull
  public final TextView upModeTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionTv;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agreementImg,
      @NonNull RelativeLayout agreementRl, @NonNull RoundedImageView avatarImg,
      @NonNull ImageView backImg, @NonNull ImageView checkArrow, @NonNull ImageView checkUpgradeImg,
      @NonNull RelativeLayout checkUpgradeRl, @NonNull TextView checkVersionTv,
      @NonNull ImageView clearCatchImg, @NonNull RelativeLayout clearCatchRl,
      @NonNull ImageView deleteAccountImg, @NonNull View deleteAccountLine,
      @NonNull RelativeLayout deleteAccountRl, @NonNull TextView deleteAccountStateTv,
      @NonNull ImageView deleteArrow, @NonNull TextView logoutTv, @NonNull ImageView mineGalleryImg,
      @NonNull LinearLayout nameEditLl, @NonNull ImageView privacyImg,
      @NonNull RelativeLayout privacyRl, @NonNull RelativeLayout ruleRl,
      @NonNull RelativeLayout titleRl, @NonNull RelativeLayout topInfoRl,
      @NonNull ImageView upModeImg, @NonNull RelativeLayout upModeRl, @NonNull TextView upModeTv,
      @NonNull TextView userName, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.agreementImg = agreementImg;
    this.agreementRl = agreementRl;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.checkArrow = checkArrow;
    this.checkUpgradeImg = checkUpgradeImg;
    this.checkUpgradeRl = checkUpgradeRl;
    this.checkVersionTv = checkVersionTv;
    this.clearCatchImg = clearCatchImg;
    this.clearCatchRl = clearCatchRl;
    this.deleteAccountImg = deleteAccountImg;
    this.deleteAccountLine = deleteAccountLine;
    this.deleteAccountRl = deleteAccountRl;
    this.deleteAccountStateTv = deleteAccountStateTv;
    this.deleteArrow = deleteArrow;
    this.logoutTv = logoutTv;
    this.mineGalleryImg = mineGalleryImg;
    this.nameEditLl = nameEditLl;
    this.privacyImg = privacyImg;
    this.privacyRl = privacyRl;
    this.ruleRl = ruleRl;
    this.titleRl = titleRl;
    this.topInfoRl = topInfoRl;
    this.upModeImg = upModeImg;
    this.upModeRl = upModeRl;
    this.upModeTv = upModeTv;
    this.userName = userName;
    this.versionTv = versionTv;
  }

  /**
   * Returns the same root instance passed to bind, so the view tree and the field references
   * always belong to one inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes have no container to build
   * LayoutParams from. Use this form when the caller places the view itself, for example as the
   * activity content.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it, and
    // attachToRoot is always false. If it were true, inflate would return the parent rather than
    // the layout root, and bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, suppose agreement_img and agreement_rl exist but avatar_img does not. The third
    // lookup leaves id at R.id.avatar_img, and the break skips the remaining 25 lookups and the
    // constructor. Control then falls to the error path after the block.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // order is reported.
      id = R.id.agreement_img;
      ImageView agreementImg = ViewBindings.findChildViewById(rootView, id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.agreement_rl;
      RelativeLayout agreementRl = ViewBindings.findChildViewById(rootView, id);
      if (agreementRl == null) {
        break missingId;
      }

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

      id = R.id.check_arrow;
      ImageView checkArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkArrow == null) {
        break missingId;
      }

      id = R.id.check_upgrade_img;
      ImageView checkUpgradeImg = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgradeImg == null) {
        break missingId;
      }

      id = R.id.check_upgrade_rl;
      RelativeLayout checkUpgradeRl = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgradeRl == null) {
        break missingId;
      }

      id = R.id.check_version_tv;
      TextView checkVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionTv == null) {
        break missingId;
      }

      id = R.id.clear_catch_img;
      ImageView clearCatchImg = ViewBindings.findChildViewById(rootView, id);
      if (clearCatchImg == null) {
        break missingId;
      }

      id = R.id.clear_catch_rl;
      RelativeLayout clearCatchRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCatchRl == null) {
        break missingId;
      }

      id = R.id.delete_account_img;
      ImageView deleteAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImg == null) {
        break missingId;
      }

      id = R.id.delete_account_line;
      View deleteAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLine == null) {
        break missingId;
      }

      id = R.id.delete_account_rl;
      RelativeLayout deleteAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRl == null) {
        break missingId;
      }

      id = R.id.delete_account_state_tv;
      TextView deleteAccountStateTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountStateTv == null) {
        break missingId;
      }

      id = R.id.delete_arrow;
      ImageView deleteArrow = ViewBindings.findChildViewById(rootView, id);
      if (deleteArrow == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.mine_gallery_img;
      ImageView mineGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (mineGalleryImg == null) {
        break missingId;
      }

      id = R.id.name_edit_ll;
      LinearLayout nameEditLl = ViewBindings.findChildViewById(rootView, id);
      if (nameEditLl == null) {
        break missingId;
      }

      id = R.id.privacy_img;
      ImageView privacyImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyImg == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = ViewBindings.findChildViewById(rootView, id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.rule_rl;
      RelativeLayout ruleRl = ViewBindings.findChildViewById(rootView, id);
      if (ruleRl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_info_rl;
      RelativeLayout topInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoRl == null) {
        break missingId;
      }

      id = R.id.up_mode_img;
      ImageView upModeImg = ViewBindings.findChildViewById(rootView, id);
      if (upModeImg == null) {
        break missingId;
      }

      id = R.id.up_mode_rl;
      RelativeLayout upModeRl = ViewBindings.findChildViewById(rootView, id);
      if (upModeRl == null) {
        break missingId;
      }

      id = R.id.up_mode_tv;
      TextView upModeTv = ViewBindings.findChildViewById(rootView, id);
      if (upModeTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 28 views were found and the constructor
      // below will run.
      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // This point is reached only with all 28 locals non-null. The cast still requires the root
      // itself, not just its children, to be a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, agreementImg, agreementRl,
          avatarImg, backImg, checkArrow, checkUpgradeImg, checkUpgradeRl, checkVersionTv,
          clearCatchImg, clearCatchRl, deleteAccountImg, deleteAccountLine, deleteAccountRl,
          deleteAccountStateTv, deleteArrow, logoutTv, mineGalleryImg, nameEditLl, privacyImg,
          privacyRl, ruleRl, titleRl, topInfoRl, upModeImg, upModeRl, upModeTv, userName, versionTv);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message. It throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
