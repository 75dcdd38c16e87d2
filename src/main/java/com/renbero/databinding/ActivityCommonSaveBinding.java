/*
 * Binds the save screen layout: a RelativeLayout root holding a photo view, action images, score,
 * discount and impurity rows, a category RecyclerView and a SwitchButton from the kyleduo library.
 * Both inflate overloads inflate R.layout.activity_common_save and pass the root to bind. bind
 * finds all fifteen children in a fixed order before constructing the binding, so every public
 * field is non-null. The first view that is absent aborts with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityCommonSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView cancelImg;

  /**
   * The adapter and layout manager are not set here. The binding only exposes the RecyclerView,
   * and whoever uses it must configure the list.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView impurityImg;

  @NonNull
  public final TextView impurityTv;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView shareImg;

  /**
   * The field's type is the library's SwitchButton. If the layout element with switch_btn is
   * another widget type, bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final LinearLayout targetInfoLl;

  /**
   * The parameter order matches the field order and the order of the lookups in bind. Adding a
   * view means updating all three in step.
   */
  private ActivityCommonSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionLl, @NonNull LinearLayout bottomLl,
      @NonNull ImageView cancelImg, @NonNull RecyclerView categoryRecyclerView,
      @NonNull ImageView discountImg, @NonNull TextView discountTv, @NonNull ImageView impurityImg,
      @NonNull TextView impurityTv, @NonNull ImageView photoView, @NonNull ImageView saveImg,
      @NonNull ImageView scoreImg, @NonNull TextView scoreTv, @NonNull ImageView shareImg,
      @NonNull SwitchButton switchBtn, @NonNull LinearLayout targetInfoLl) {
    this.rootView = rootView;
    this.bottomActionLl = bottomActionLl;
    this.bottomLl = bottomLl;
    this.cancelImg = cancelImg;
    this.categoryRecyclerView = categoryRecyclerView;
    this.discountImg = discountImg;
    this.discountTv = discountTv;
    this.impurityImg = impurityImg;
    this.impurityTv = impurityTv;
    this.photoView = photoView;
    this.saveImg = saveImg;
    this.scoreImg = scoreImg;
    this.scoreTv = scoreTv;
    this.shareImg = shareImg;
    this.switchBtn = switchBtn;
    this.targetInfoLl = targetInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which avoids the addView call that would need a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout params. The explicit
    // addView below is the single point where the root joins the parent.
    View root = inflater.inflate(R.layout.activity_common_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in sequence. Each one assigns id first, so when a null check breaks out,
    // id identifies exactly which view was missing.
    missingId: {
      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      // The local's declared type fixes the expected class. findChildViewById returns whatever
      // view holds the id, and a mismatch throws at this assignment.
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.discount_img;
      ImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.impurity_img;
      ImageView impurityImg = ViewBindings.findChildViewById(rootView, id);
      if (impurityImg == null) {
        break missingId;
      }

      id = R.id.impurity_tv;
      TextView impurityTv = ViewBindings.findChildViewById(rootView, id);
      if (impurityTv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.save_img;
      ImageView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.score_img;
      ImageView scoreImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreImg == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // SwitchButton is looked up like the platform widgets. The id search does not depend on the
      // view's class.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.target_info_ll;
      LinearLayout targetInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (targetInfoLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element changes type fails here
      // even after all children were found.
      return new ActivityCommonSaveBinding((RelativeLayout) rootView, bottomActionLl, bottomLl,
          cancelImg, categoryRecyclerView, discountImg, discountTv, impurityImg, impurityTv,
          photoView, saveImg, scoreImg, scoreTv, shareImg, switchBtn, targetInfoLl);
    }
    // Runs only after a break. For example, if discount_tv is missing, the first five lookups
    // succeed, id holds discount_tv's id, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
