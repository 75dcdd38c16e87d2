/*
 * Binds an item_picture_info_category layout to an arrow ImageView and an AppCompatTextView for
 * the name, under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * finds both children by ID in order and builds the binding only when both are present; a missing
 * one causes a NullPointerException naming its ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPictureInfoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeArrow;

  @NonNull
  public final AppCompatTextView name;

  private ItemPictureInfoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeArrow, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.changeArrow = changeArrow;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can supply layout params. It is added to the
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_info_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureInfoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result is implicitly cast to the declared type, so a view with the right ID but
    // a different class throws ClassCastException here.
    missingId: {
      id = R.id.change_arrow;
      ImageView changeArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeArrow == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPictureInfoCategoryBinding((LinearLayout) rootView, changeArrow, name);
    }
    // Reached only by a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
