/*
 * Binds the item_gallery_group_info layout: a RelativeLayout root with a ConstraintLayout, delete
 * and edit icons, a RecyclerView, another ImageView and two TextViews. Callers get an instance
 * through inflate, which creates and optionally attaches the tree, or through bind on an existing
 * root. bind checks seven children in order and throws naming the first absent one, so a returned
 * binding has every view resolved.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGalleryGroupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout defaultImgCl;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RecyclerView detailImgRecyclerView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView myImageView;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final TextView photoNumbTv;

  private ItemGalleryGroupInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout defaultImgCl, @NonNull ImageView deleteImg,
      @NonNull RecyclerView detailImgRecyclerView, @NonNull ImageView editImg,
      @NonNull ImageView myImageView, @NonNull TextView photoNameTv,
      @NonNull TextView photoNumbTv) {
    this.rootView = rootView;
    this.defaultImgCl = defaultImgCl;
    this.deleteImg = deleteImg;
    this.detailImgRecyclerView = detailImgRecyclerView;
    this.editImg = editImg;
    this.myImageView = myImageView;
    this.photoNameTv = photoNameTv;
    this.photoNumbTv = photoNumbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by the explicit addView, so
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_gallery_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With default_img_cl and delete_img found but
    // detail_img_recycler_view missing, the break leaves id at that list's id and the message
    // names it.
    missingId: {
      id = R.id.default_img_cl;
      ConstraintLayout defaultImgCl = ViewBindings.findChildViewById(rootView, id);
      if (defaultImgCl == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.detail_img_recycler_view;
      RecyclerView detailImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.myImageView;
      ImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.photo_numb_tv;
      TextView photoNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNumbTv == null) {
        break missingId;
      }

      // The root is not looked up. It is cast to RelativeLayout here, after every child was found,
      // so a wrong root type shows up as ClassCastException.
      return new ItemGalleryGroupInfoBinding((RelativeLayout) rootView, defaultImgCl, deleteImg,
          detailImgRecyclerView, editImg, myImageView, photoNameTv, photoNumbTv);
    }
    // Reached only by a break; getResourceName gives the full resource name of id, not the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
