/*
 * Wraps the fragment_mine layout in an object with typed fields for thirty-nine views under a
 * RelativeLayout root, one of them a RoundedImageView. The inflate overloads inflate the layout,
 * attach it to a parent when asked, and pass it to bind. bind looks each child up by id in
 * alphabetical order and calls the private constructor only when all thirty-nine are present, so a
 * returned instance never holds a null field. The first absent id ends the search with a
 * NullPointerException naming its resource. getRoot then hands the root to the caller.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView companyCodeTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RelativeLayout contactUsRl;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout enterpriseInfoLl;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final RelativeLayout galleryRl;

  @NonNull
  public final ImageView joinCompanyArrowImg;

  @NonNull
  public final ImageView joinCompanyImg;

  @NonNull
  public final RelativeLayout joinCompanyRl;

  @NonNull
  public final TextView memberTimeTv;

  @NonNull
  public final TextView messageNumbTv;

  @NonNull
  public final ImageView mineContactImg;

  @NonNull
  public final ImageView mineFeedbackIcon;

  @NonNull
  public final RelativeLayout mineFeedbackRl;

  @NonNull
  public final ImageView mineGalleryImg;

  @NonNull
  public final ImageView mineNewsImg;

  @NonNull
  public final RelativeLayout mineShareRl;

  @NonNull
  public final ImageView mineUnitImg;

  @NonNull
  public final LinearLayout nameInfoLl;

  @NonNull
  public final RelativeLayout newsRl;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final LinearLayout pointInfoLl;

  @NonNull
  public final LinearLayout pointLl;

  @NonNull
  public final TextView pointNumbTv;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final RelativeLayout rankRl;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topUserInfo;

  @NonNull
  public final ImageView unitArrowImg;

  @NonNull
  public final RelativeLayout unitRl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView upgradeFeatureTipTv;

  @NonNull
  public final TextView upgradeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters follow the alphabetical order used by the fields and by bind. Many share a type, so
   * two swapped arguments of one type would still compile and bind the wrong views; the call in
   * bind must keep this order.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull TextView companyCodeTv,
      @NonNull TextView companyNameTv, @NonNull RelativeLayout contactUsRl, @NonNull TextView copyTv,
      @NonNull LinearLayout enterpriseInfoLl, @NonNull ImageView feedbackImg,
      @NonNull RelativeLayout feedbackRl, @NonNull RelativeLayout galleryRl,
      @NonNull ImageView joinCompanyArrowImg, @NonNull ImageView joinCompanyImg,
      @NonNull RelativeLayout joinCompanyRl, @NonNull TextView memberTimeTv,
      @NonNull TextView messageNumbTv, @NonNull ImageView mineContactImg,
      @NonNull ImageView mineFeedbackIcon, @NonNull RelativeLayout mineFeedbackRl,
      @NonNull ImageView mineGalleryImg, @NonNull ImageView mineNewsImg,
      @NonNull RelativeLayout mineShareRl, @NonNull ImageView mineUnitImg,
      @NonNull LinearLayout nameInfoLl, @NonNull RelativeLayout newsRl,
      @NonNull TextView newsTitleTv, @NonNull LinearLayout pointInfoLl,
      @NonNull LinearLayout pointLl, @NonNull TextView pointNumbTv, @NonNull ImageView rankImg,
      @NonNull RelativeLayout rankRl, @NonNull ImageView settingImg, @NonNull ImageView shareIcon,
      @NonNull ImageView topImg, @NonNull RelativeLayout topUserInfo,
      @NonNull ImageView unitArrowImg, @NonNull RelativeLayout unitRl, @NonNull TextView unitTv,
      @NonNull TextView upgradeFeatureTipTv, @NonNull TextView upgradeTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.companyCodeTv = companyCodeTv;
    this.companyNameTv = companyNameTv;
    this.contactUsRl = contactUsRl;
    this.copyTv = copyTv;
    this.enterpriseInfoLl = enterpriseInfoLl;
    this.feedbackImg = feedbackImg;
    this.feedbackRl = feedbackRl;
    this.galleryRl = galleryRl;
    this.joinCompanyArrowImg = joinCompanyArrowImg;
    this.joinCompanyImg = joinCompanyImg;
    this.joinCompanyRl = joinCompanyRl;
    this.memberTimeTv = memberTimeTv;
    this.messageNumbTv = messageNumbTv;
    this.mineContactImg = mineContactImg;
    this.mineFeedbackIcon = mineFeedbackIcon;
    this.mineFeedbackRl = mineFeedbackRl;
    this.mineGalleryImg = mineGalleryImg;
    this.mineNewsImg = mineNewsImg;
    this.mineShareRl = mineShareRl;
    this.mineUnitImg = mineUnitImg;
    this.nameInfoLl = nameInfoLl;
    this.newsRl = newsRl;
    this.newsTitleTv = newsTitleTv;
    this.pointInfoLl = pointInfoLl;
    this.pointLl = pointLl;
    this.pointNumbTv = pointNumbTv;
    this.rankImg = rankImg;
    this.rankRl = rankRl;
    this.settingImg = settingImg;
    this.shareIcon = shareIcon;
    this.topImg = topImg;
    this.topUserInfo = topUserInfo;
    this.unitArrowImg = unitArrowImg;
    this.unitRl = unitRl;
    this.unitTv = unitTv;
    this.upgradeFeatureTipTv = upgradeFeatureTipTv;
    this.upgradeTv = upgradeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind checked by cast, typed so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and gets no layout params from a container; the
    // caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root; with true it would
    // return parent instead, and bind would search the wrong tree. A non-null parent still shapes
    // the root's layout params, which addView then uses. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves the failing id in id and skips
    // every later lookup; the order is alphabetical by id name.
    missingId: {
      id = R.id.avatar_img;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup; with duplicate ids, the match under the
      // earliest child wins. Its generic result is cast to the local type, so a view of the wrong
      // class throws ClassCastException rather than breaking.
      RoundedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.company_code_tv;
      TextView companyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeTv == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contact_us_rl;
      RelativeLayout contactUsRl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsRl == null) {
        break missingId;
      }

      // Worked case: if copy_tv is absent, the four lookups above succeed and id becomes
      // R.id.copy_tv. The null check then breaks out, the remaining thirty-four lookups are
      // skipped, and the message names copy_tv.
      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.enterprise_info_ll;
      LinearLayout enterpriseInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInfoLl == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_rl;
      RelativeLayout feedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRl == null) {
        break missingId;
      }

      id = R.id.gallery_rl;
      RelativeLayout galleryRl = ViewBindings.findChildViewById(rootView, id);
      if (galleryRl == null) {
        break missingId;
      }

      id = R.id.join_company_arrow_img;
      ImageView joinCompanyArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (joinCompanyArrowImg == null) {
        break missingId;
      }

      id = R.id.join_company_img;
      ImageView joinCompanyImg = ViewBindings.findChildViewById(rootView, id);
      if (joinCompanyImg == null) {
        break missingId;
      }

      // join_company_arrow_img, join_company_img and join_company_rl are checked separately, so a
      // layout missing only join_company_rl passes the first two before breaking here.
      id = R.id.join_company_rl;
      RelativeLayout joinCompanyRl = ViewBindings.findChildViewById(rootView, id);
      if (joinCompanyRl == null) {
        break missingId;
      }

      id = R.id.member_time_tv;
      TextView memberTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeTv == null) {
        break missingId;
      }

      id = R.id.message_numb_tv;
      TextView messageNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNumbTv == null) {
        break missingId;
      }

      id = R.id.mine_contact_img;
      ImageView mineContactImg = ViewBindings.findChildViewById(rootView, id);
      if (mineContactImg == null) {
        break missingId;
      }

      // mine_feedback_icon and mine_feedback_rl are ids apart from feedback_img and feedback_rl
      // checked earlier; the layout has to contain all four.
      id = R.id.mine_feedback_icon;
      ImageView mineFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.mine_feedback_rl;
      RelativeLayout mineFeedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedbackRl == null) {
        break missingId;
      }

      id = R.id.mine_gallery_img;
      ImageView mineGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (mineGalleryImg == null) {
        break missingId;
      }

      id = R.id.mine_news_img;
      ImageView mineNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (mineNewsImg == null) {
        break missingId;
      }

      id = R.id.mine_share_rl;
      RelativeLayout mineShareRl = ViewBindings.findChildViewById(rootView, id);
      if (mineShareRl == null) {
        break missingId;
      }

      id = R.id.mine_unit_img;
      ImageView mineUnitImg = ViewBindings.findChildViewById(rootView, id);
      if (mineUnitImg == null) {
        break missingId;
      }

      // Depth does not matter for any lookup here: name_info_ll is found wherever it sits below
      // the root, as long as it is not the root itself.
      id = R.id.name_info_ll;
      LinearLayout nameInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoLl == null) {
        break missingId;
      }

      id = R.id.news_rl;
      RelativeLayout newsRl = ViewBindings.findChildViewById(rootView, id);
      if (newsRl == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      TextView newsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.point_info_ll;
      LinearLayout pointInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoLl == null) {
        break missingId;
      }

      id = R.id.point_ll;
      LinearLayout pointLl = ViewBindings.findChildViewById(rootView, id);
      if (pointLl == null) {
        break missingId;
      }

      // point_info_ll, point_ll and point_numb_tv are three required ids. With point_ll absent,
      // the break at point_ll means point_numb_tv is never looked up, even if it exists.
      id = R.id.point_numb_tv;
      TextView pointNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNumbTv == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_rl;
      RelativeLayout rankRl = ViewBindings.findChildViewById(rootView, id);
      if (rankRl == null) {
        break missingId;
      }

      // Lookups thirty to thirty-nine follow. A layout lacking several of them still reports only
      // setting_img if that one is missing, since it comes first alphabetically.
      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_user_info;
      RelativeLayout topUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (topUserInfo == null) {
        break missingId;
      }

      id = R.id.unit_arrow_img;
      ImageView unitArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (unitArrowImg == null) {
        break missingId;
      }

      id = R.id.unit_rl;
      RelativeLayout unitRl = ViewBindings.findChildViewById(rootView, id);
      if (unitRl == null) {
        break missingId;
      }

      // unit_arrow_img, unit_rl and unit_tv precede upgrade_feature_tip_tv and upgrade_tv
      // alphabetically, so of these five the earliest absent one is reported.
      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.upgrade_feature_tip_tv;
      TextView upgradeFeatureTipTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeFeatureTipTv == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      // Thirty-ninth and last lookup; passing this check is the only way to reach the constructor
      // call.
      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments keep the constructor's order. The RelativeLayout cast is the first type check on
      // the root and happens only after all lookups, so a root of the wrong type that still
      // contains every id surfaces here as ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, avatarImg, companyCodeTv,
          companyNameTv, contactUsRl, copyTv, enterpriseInfoLl, feedbackImg, feedbackRl, galleryRl,
          joinCompanyArrowImg, joinCompanyImg, joinCompanyRl, memberTimeTv, messageNumbTv,
          mineContactImg, mineFeedbackIcon, mineFeedbackRl, mineGalleryImg, mineNewsImg,
          mineShareRl, mineUnitImg, nameInfoLl, newsRl, newsTitleTv, pointInfoLl, pointLl,
          pointNumbTv, rankImg, rankRl, settingImg, shareIcon, topImg, topUserInfo, unitArrowImg,
          unitRl, unitTv, upgradeFeatureTipTv, upgradeTv, userNameTv);
    }
    // Produces, for example, "Missing required view with ID: com.renbero:id/avatar_img". Only
    // the first missing id is reported, so fixing it may reveal another on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException though nothing was dereferenced. A root that is not a
    // ViewGroup makes every lookup return null, so the first id, avatar_img, is named whatever the
    // layout holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
