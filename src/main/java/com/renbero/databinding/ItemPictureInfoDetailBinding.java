/*
 * Binds an item_picture_info_detail layout, under a ConstraintLayout root, to seventeen typed
 * fields. These cover a photo view, a video play image, a category RecyclerView, a custom floating
 * menu, four menu images, and pairs of images and text for values such as score, discount and
 * impurity. inflate creates the view tree and passes it to bind. bind resolves every child by ID
 * in field order and returns a binding only when all are found. The first missing ID stops the
 * search and is reported in a NullPointerException. The private constructor ensures every field
 * comes from a complete lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.FloatingExtendMenu;

public final class ItemPictureInfoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated top-level ConstraintLayout, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final TextView discountTv;

  /**
   * This is an app-defined view class. bind requires the view with ID floating_menu to be of this
   * type, or the implicit cast throws ClassCastException.
   */
  @NonNull
  public final FloatingExtendMenu floatingMenu;

  @NonNull
  public final ImageView impurityImg;

  @NonNull
  public final TextView impurityTv;

  /**
   * The four menu ImageViews are separate fields, each resolved by its own ID. They are not looked
   * up through floatingMenu.
   */
  @NonNull
  public final ImageView menuDelete;

  @NonNull
  public final ImageView menuFavorite;

  @NonNull
  public final ImageView menuMoveto;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final TextView metalContentTv;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout targetInfoLl;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final TextView yieldTv;

  /**
   * The constructor is private, so outside code obtains instances only through bind or inflate.
   * Those paths pass it non-null views alone.
   */
  private ItemPictureInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView discountImg,
      @NonNull TextView discountTv, @NonNull FloatingExtendMenu floatingMenu,
      @NonNull ImageView impurityImg, @NonNull TextView impurityTv, @NonNull ImageView menuDelete,
      @NonNull ImageView menuFavorite, @NonNull ImageView menuMoveto, @NonNull ImageView menuShare,
      @NonNull TextView metalContentTv, @NonNull ImageView photoView, @NonNull ImageView scoreImg,
      @NonNull TextView scoreTv, @NonNull LinearLayout targetInfoLl,
      @NonNull ImageView videoPlayImg, @NonNull TextView yieldTv) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.discountImg = discountImg;
    this.discountTv = discountTv;
    this.floatingMenu = floatingMenu;
    this.impurityImg = impurityImg;
    this.impurityTv = impurityTv;
    this.menuDelete = menuDelete;
    this.menuFavorite = menuFavorite;
    this.menuMoveto = menuMoveto;
    this.menuShare = menuShare;
    this.metalContentTv = metalContentTv;
    this.photoView = photoView;
    this.scoreImg = scoreImg;
    this.scoreTv = scoreTv;
    this.targetInfoLl = targetInfoLl;
    this.videoPlayImg = videoPlayImg;
    this.yieldTv = yieldTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params. The caller is responsible
    // for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_picture_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen lookups first stores its ID in id and then searches rootView's
    // descendants. The first null result breaks out with id naming that view. Example: if
    // category_list through menu_share are found but metal_content_tv is missing, id ends as
    // R.id.metal_content_tv and the remaining six lookups are skipped.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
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

      id = R.id.floating_menu;
      FloatingExtendMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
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

      id = R.id.menu_delete;
      ImageView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_favorite;
      ImageView menuFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menu_moveto;
      ImageView menuMoveto = ViewBindings.findChildViewById(rootView, id);
      if (menuMoveto == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ImageView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.metal_content_tv;
      TextView metalContentTv = ViewBindings.findChildViewById(rootView, id);
      if (metalContentTv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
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

      id = R.id.target_info_ll;
      LinearLayout targetInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (targetInfoLl == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // yield_tv is the last lookup. Reaching the constructor call means all seventeen views were
      // found.
      id = R.id.yield_tv;
      TextView yieldTv = ViewBindings.findChildViewById(rootView, id);
      if (yieldTv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A non-ConstraintLayout root
      // therefore throws ClassCastException rather than the missing-ID exception.
      return new ItemPictureInfoDetailBinding((ConstraintLayout) rootView, categoryList,
          discountImg, discountTv, floatingMenu, impurityImg, impurityTv, menuDelete, menuFavorite,
          menuMoveto, menuShare, metalContentTv, photoView, scoreImg, scoreTv, targetInfoLl,
          videoPlayImg, yieldTv);
    }
    // Only one ID is reported per failure. After fixing it, a later missing view can still surface
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
