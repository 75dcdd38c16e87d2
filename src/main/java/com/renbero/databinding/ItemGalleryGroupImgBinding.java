/*
 * Binds the item_gallery_group_img layout, whose ConstraintLayout root holds one RoundedImageView.
 * bind is the only path to an instance. inflate builds the detached tree first and adds it to
 * parent only when asked.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryGroupImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView detailImg;

  private ItemGalleryGroupImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView detailImg) {
    this.rootView = rootView;
    this.detailImg = detailImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_gallery_group_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean detail_img is absent, so the message names that
    // id.
    missingId: {
      id = R.id.detail_img;
      RoundedImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-ConstraintLayout root throws ClassCastException
      // only once the image was found.
      return new ItemGalleryGroupImgBinding((ConstraintLayout) rootView, detailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
