/*
 * Binds the fragment_tab_mine layout, a RelativeLayout root, to twenty-four final fields:
 * TextViews, ImageViews, ConstraintLayout rows, a LinearLayout and one RoundedImageView from the
 * makeramen library. Callers get an instance from either inflate overload or from bind on an
 * already inflated tree. bind searches for each child in declaration order, and the private
 * constructor only runs once all of them are found. A tree lacking any one of these ids cannot be
 * bound at all, so dropping a view from the layout means dropping its field, parameter and lookup
 * here as well.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTabMineBinding implements ViewBinding {
  /**
   * The root passed to bind, held privately; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVerTv;

  @NonNull
  public final ConstraintLayout contactUsCl;

  @NonNull
  public final ImageView contactUsImg;

  @NonNull
  public final TextView logInTv;

  @NonNull
  public final ConstraintLayout memberCl;

  @NonNull
  public final TextView memberTypeNameTv;

  @NonNull
  public final TextView messageNumbTv;

  @NonNull
  public final ConstraintLayout newsCl;

  @NonNull
  public final ImageView newsImg;

  /**
   * The only field whose type comes from the makeramen library rather than the Android framework
   * or AndroidX.
   */
  @NonNull
  public final RoundedImageView portraitImg;

  @NonNull
  public final TextView remainExplainTv;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final ConstraintLayout rulesCl;

  @NonNull
  public final ImageView rulesImg;

  @NonNull
  public final ConstraintLayout settingCl;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView upgradeTv;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTimesTv;

  @NonNull
  public final TextView vpnTypeTv;

  @NonNull
  public final ConstraintLayout weightUnitCl;

  @NonNull
  public final ImageView weightUnitImg;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Takes the root plus one argument per field, in the same alphabetical order as the lookups in
   * bind. Several parameters share a type, so swapping two TextViews here would compile and bind
   * the wrong views to the fields.
   */
  private FragmentTabMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVerTv,
      @NonNull ConstraintLayout contactUsCl, @NonNull ImageView contactUsImg,
      @NonNull TextView logInTv, @NonNull ConstraintLayout memberCl,
      @NonNull TextView memberTypeNameTv, @NonNull TextView messageNumbTv,
      @NonNull ConstraintLayout newsCl, @NonNull ImageView newsImg,
      @NonNull RoundedImageView portraitImg, @NonNull TextView remainExplainTv,
      @NonNull TextView remainTv, @NonNull ConstraintLayout rulesCl, @NonNull ImageView rulesImg,
      @NonNull ConstraintLayout settingCl, @NonNull ImageView settingImg,
      @NonNull TextView upgradeTv, @NonNull LinearLayout userInfoLl, @NonNull TextView userNameTv,
      @NonNull TextView userTimesTv, @NonNull TextView vpnTypeTv,
      @NonNull ConstraintLayout weightUnitCl, @NonNull ImageView weightUnitImg,
      @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.appVerTv = appVerTv;
    this.contactUsCl = contactUsCl;
    this.contactUsImg = contactUsImg;
    this.logInTv = logInTv;
    this.memberCl = memberCl;
    this.memberTypeNameTv = memberTypeNameTv;
    this.messageNumbTv = messageNumbTv;
    this.newsCl = newsCl;
    this.newsImg = newsImg;
    this.portraitImg = portraitImg;
    this.remainExplainTv = remainExplainTv;
    this.remainTv = remainTv;
    this.rulesCl = rulesCl;
    this.rulesImg = rulesImg;
    this.settingCl = settingCl;
    this.settingImg = settingImg;
    this.upgradeTv = upgradeTv;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
    this.userTimesTv = userTimesTv;
    this.vpnTypeTv = vpnTypeTv;
    this.weightUnitCl = weightUnitCl;
    this.weightUnitImg = weightUnitImg;
    this.weightUnitTv = weightUnitTv;
  }

  /**
   * Returns the root typed as RelativeLayout, the same object bind received, so it can be added to
   * a container or returned wherever a View is expected.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root by hand. Inflating with attachToRoot true would
   * return parent instead of the new root, and bind would search parent's tree. parent is still
   * passed so the root's layout params come from it. A null parent with attachToParent true fails
   * at addView.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findChildViewById, which searches rootView's
    // descendants. The first null breaks out of this block with id naming that view, so a failure
    // reports only the earliest missing id in this order and the remaining lookups are skipped.
    missingId: {
      id = R.id.app_ver_tv;
      TextView appVerTv = ViewBindings.findChildViewById(rootView, id);
      if (appVerTv == null) {
        break missingId;
      }

      id = R.id.contact_us_cl;
      ConstraintLayout contactUsCl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCl == null) {
        break missingId;
      }

      id = R.id.contact_us_img;
      ImageView contactUsImg = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImg == null) {
        break missingId;
      }

      id = R.id.log_in_tv;
      TextView logInTv = ViewBindings.findChildViewById(rootView, id);
      if (logInTv == null) {
        break missingId;
      }

      id = R.id.member_cl;
      ConstraintLayout memberCl = ViewBindings.findChildViewById(rootView, id);
      if (memberCl == null) {
        break missingId;
      }

      id = R.id.member_type_name_tv;
      TextView memberTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeNameTv == null) {
        break missingId;
      }

      id = R.id.message_numb_tv;
      TextView messageNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNumbTv == null) {
        break missingId;
      }

      id = R.id.news_cl;
      ConstraintLayout newsCl = ViewBindings.findChildViewById(rootView, id);
      if (newsCl == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      id = R.id.portrait_img;
      // The result is assigned to a RoundedImageView variable. A view with this id of another
      // class therefore causes a ClassCastException here rather than the missing-view exception.
      RoundedImageView portraitImg = ViewBindings.findChildViewById(rootView, id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.remain_explain_tv;
      TextView remainExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainExplainTv == null) {
        break missingId;
      }

      id = R.id.remain_tv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
        break missingId;
      }

      id = R.id.rules_cl;
      ConstraintLayout rulesCl = ViewBindings.findChildViewById(rootView, id);
      if (rulesCl == null) {
        break missingId;
      }

      id = R.id.rules_img;
      ImageView rulesImg = ViewBindings.findChildViewById(rootView, id);
      if (rulesImg == null) {
        break missingId;
      }

      id = R.id.setting_cl;
      ConstraintLayout settingCl = ViewBindings.findChildViewById(rootView, id);
      if (settingCl == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_times_tv;
      TextView userTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (userTimesTv == null) {
        break missingId;
      }

      id = R.id.vpn_type_tv;
      TextView vpnTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (vpnTypeTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_cl;
      ConstraintLayout weightUnitCl = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitCl == null) {
        break missingId;
      }

      id = R.id.weight_unit_img;
      ImageView weightUnitImg = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitImg == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The cast requires the layout's root
      // to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new FragmentTabMineBinding((RelativeLayout) rootView, appVerTv, contactUsCl,
          contactUsImg, logInTv, memberCl, memberTypeNameTv, messageNumbTv, newsCl, newsImg,
          portraitImg, remainExplainTv, remainTv, rulesCl, rulesImg, settingCl, settingImg,
          upgradeTv, userInfoLl, userNameTv, userTimesTv, vpnTypeTv, weightUnitCl, weightUnitImg,
          weightUnitTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, the name
    // ends in id/remain_tv when remain_tv is absent, giving a readable message in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
