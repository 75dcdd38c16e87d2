/*
 * Wraps the item_feedback_choose_type layout. inflate creates it, and bind resolves an ImageView
 * and a TextView by id, while the root RelativeLayout is also exposed as contentRl. The holder is
 * built only after both lookups succeed, so callers never see a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemFeedbackChooseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView typeInfoTv;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ItemFeedbackChooseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseImg, @NonNull RelativeLayout contentRl,
      @NonNull TextView typeInfoTv) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.contentRl = contentRl;
    this.typeInfoTv = typeInfoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller owns the placement of getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackChooseTypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order matters only for the message. If both children are missing, choose_img is
      // checked first and is the one reported.
      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      // The root is reused by cast. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.type_info_tv;
      TextView typeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoTv == null) {
        break missingId;
      }

      return new ItemFeedbackChooseTypeBinding((RelativeLayout) rootView, chooseImg, contentRl,
          typeInfoTv);
    }
    // Executed only after a break. id then holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
