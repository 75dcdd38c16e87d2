/*
 * Binds the item_gallery_group_add layout, a RelativeLayout root holding a single add ImageView.
 * bind finds that image, aliases the root as contentRl, and throws naming the id if the image is
 * absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGalleryGroupAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout contentRl;

  private ItemGalleryGroupAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull RelativeLayout contentRl) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.contentRl = contentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true, the root is added to
    // parent explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_gallery_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      // contentRl is the root itself. The cast comes after the image check, so a missing add_img
      // is reported before any type mismatch of the root.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      return new ItemGalleryGroupAddBinding((RelativeLayout) rootView, addImg, contentRl);
    }
    // Only add_img is ever assigned to id, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
