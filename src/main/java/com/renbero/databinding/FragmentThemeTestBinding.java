/*
 * Gives typed access to the views of the fragment_theme_test layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and route its root into bind. bind finds
 * twenty-nine descendant views by resource ID in a fixed order and passes them, with the root, to
 * the private constructor, which stores them in final fields. Callers therefore get either a
 * binding whose every field is a found view, or a NullPointerException naming the first ID that
 * was absent. The class holds no state beyond those references.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentThemeTestBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the incoming view to RelativeLayout before it
   * lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library rather than as a plain ImageView.
   * The avatar_img element must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImg;

  /**
   * btn1 and btn2 are both required Buttons. bind fails if either ID is missing, even though
   * neither is referenced anywhere else in this class.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final RelativeLayout contactUsRl;

  @NonNull
  public final RelativeLayout galleryRl;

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

  /**
   * nameInfoLl, pointInfoLl and pointLl are the LinearLayout fields; the other containers are
   * RelativeLayouts. Each declared type must match its element in the layout.
   */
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
  public final ImageView settingImg;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView topImg;

  /**
   * Despite its name, this is a container view (a RelativeLayout) rather than data. It is looked
   * up by ID like every other field.
   */
  @NonNull
  public final RelativeLayout topUserInfo;

  @NonNull
  public final ImageView unitArrowImg;

  @NonNull
  public final RelativeLayout unitRl;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView upgradeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which supplies thirty non-null views: the root plus
   * twenty-nine children. The argument order must match the call at the end of bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentThemeTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull Button btn1, @NonNull Button btn2,
      @NonNull RelativeLayout contactUsRl, @NonNull RelativeLayout galleryRl,
      @NonNull TextView memberTimeTv, @NonNull TextView messageNumbTv,
      @NonNull ImageView mineContactImg, @NonNull ImageView mineFeedbackIcon,
      @NonNull RelativeLayout mineFeedbackRl, @NonNull ImageView mineGalleryImg,
      @NonNull ImageView mineNewsImg, @NonNull RelativeLayout mineShareRl,
      @NonNull ImageView mineUnitImg, @NonNull LinearLayout nameInfoLl,
      @NonNull RelativeLayout newsRl, @NonNull TextView newsTitleTv,
      @NonNull LinearLayout pointInfoLl, @NonNull LinearLayout pointLl,
      @NonNull TextView pointNumbTv, @NonNull ImageView settingImg, @NonNull ImageView shareIcon,
      @NonNull ImageView topImg, @NonNull RelativeLayout topUserInfo,
      @NonNull ImageView unitArrowImg, @NonNull RelativeLayout unitRl, @NonNull TextView unitTv,
      @NonNull TextView upgradeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.contactUsRl = contactUsRl;
    this.galleryRl = galleryRl;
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
    this.settingImg = settingImg;
    this.shareIcon = shareIcon;
    this.topImg = topImg;
    this.topUserInfo = topUserInfo;
    this.unitArrowImg = unitArrowImg;
    this.unitRl = unitRl;
    this.unitTv = unitTv;
    this.upgradeTv = upgradeTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored; no copy or new inflation is made.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Because no container is given, the root's
   * XML layout parameters are not applied to any parent.
   */
  @NonNull
  public static FragmentThemeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater returns the layout's own root, which is what
    // bind expects. Passing parent still lets the inflater generate layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_theme_test, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // Attachment happens before bind, so a missing ID still leaves the view added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, provided its tree contains all twenty-nine IDs below.
   * Lookups run in the order written, and the first null ends the search.
   */
  @NonNull
  public static FragmentThemeTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup so that, after a break, it still names the failing
    // view. For example, if btn2 is absent but btn1 is present, the search stops at btn2 and the
    // message names btn2.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.contact_us_rl;
      RelativeLayout contactUsRl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsRl == null) {
        break missingId;
      }

      id = R.id.gallery_rl;
      RelativeLayout galleryRl = ViewBindings.findChildViewById(rootView, id);
      if (galleryRl == null) {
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

      id = R.id.point_numb_tv;
      TextView pointNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNumbTv == null) {
        break missingId;
      }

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

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, since the root itself is never checked by ID.
      return new FragmentThemeTestBinding((RelativeLayout) rootView, avatarImg, btn1, btn2,
          contactUsRl, galleryRl, memberTimeTv, messageNumbTv, mineContactImg, mineFeedbackIcon,
          mineFeedbackRl, mineGalleryImg, mineNewsImg, mineShareRl, mineUnitImg, nameInfoLl, newsRl,
          newsTitleTv, pointInfoLl, pointLl, pointNumbTv, settingImg, shareIcon, topImg,
          topUserInfo, unitArrowImg, unitRl, unitTv, upgradeTv, userNameTv);
    }
    // Executed only after a break. The numeric id is converted to its full resource name so the
    // exception message shows which layout ID is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
