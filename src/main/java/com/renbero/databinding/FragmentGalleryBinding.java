/*
 * Binds the fragment_gallery layout: a RelativeLayout root with a custom toolbar, edit and create
 * controls, a guide area, a FrameLayout container and an included category tab layout. inflate
 * builds the tree and calls bind; bind resolves thirteen children in a fixed order and builds the
 * object only if all are found. The included layout is wrapped in its own
 * ViewGalleryCategoryTabBinding during the same pass. The first absent ID ends the pass with a
 * NullPointerException that names it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final RelativeLayout createShipmentRl;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editTipTv;

  @NonNull
  public final TextView exitEditTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a nested binding for the included layout, not the raw view, so the include's children
   * are reached through that object's fields.
   */
  @NonNull
  public final ViewGalleryCategoryTabBinding galleryCategoryLayout;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final RelativeLayout menuCreateGroup;

  @NonNull
  public final RelativeLayout menuEditGroup;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cameraBtn, @NonNull RelativeLayout createShipmentRl,
      @NonNull RelativeLayout customToolbar, @NonNull ImageView editIcon,
      @NonNull TextView editTipTv, @NonNull TextView exitEditTv,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ViewGalleryCategoryTabBinding galleryCategoryLayout, @NonNull RelativeLayout guideRl,
      @NonNull RelativeLayout menuCreateGroup, @NonNull RelativeLayout menuEditGroup,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraBtn = cameraBtn;
    this.createShipmentRl = createShipmentRl;
    this.customToolbar = customToolbar;
    this.editIcon = editIcon;
    this.editTipTv = editTipTv;
    this.exitEditTv = exitEditTv;
    this.fragmentContainer = fragmentContainer;
    this.galleryCategoryLayout = galleryCategoryLayout;
    this.guideRl = guideRl;
    this.menuCreateGroup = menuCreateGroup;
    this.menuEditGroup = menuEditGroup;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the returned root is detached, and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure ends the search: a tree missing both
      // back_img and toolbar_title reports only back_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.create_shipment_rl;
      RelativeLayout createShipmentRl = ViewBindings.findChildViewById(rootView, id);
      if (createShipmentRl == null) {
        break missingId;
      }

      // custom_toolbar must be a RelativeLayout here, while FragmentGalleryImageDetailBinding
      // looks up the same ID as a LinearLayout, so each binding matches only its own layout's view
      // class.
      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_tip_tv;
      TextView editTipTv = ViewBindings.findChildViewById(rootView, id);
      if (editTipTv == null) {
        break missingId;
      }

      id = R.id.exit_edit_tv;
      TextView exitEditTv = ViewBindings.findChildViewById(rootView, id);
      if (exitEditTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Kept as a plain View, because its children are bound in the next step by the include's own
      // binding class.
      id = R.id.gallery_category_layout;
      View galleryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryCategoryLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; any exception it
      // throws leaves this bind unchanged.
      ViewGalleryCategoryTabBinding binding_galleryCategoryLayout = ViewGalleryCategoryTabBinding.bind(galleryCategoryLayout);

      id = R.id.guide_rl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.menu_create_group;
      RelativeLayout menuCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateGroup == null) {
        break missingId;
      }

      id = R.id.menu_edit_group;
      RelativeLayout menuEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuEditGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All thirteen children are in hand here; the arguments follow the lookup order, with the
      // nested binding in place of the raw include view.
      return new FragmentGalleryBinding((RelativeLayout) rootView, backImg, cameraBtn,
          createShipmentRl, customToolbar, editIcon, editTipTv, exitEditTv, fragmentContainer,
          binding_galleryCategoryLayout, guideRl, menuCreateGroup, menuEditGroup, toolbarTitle);
    }
    // For example, if every lookup up to fragment_container succeeds and gallery_category_layout
    // is absent, id holds R.id.gallery_category_layout and the message ends in
    // id/gallery_category_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
