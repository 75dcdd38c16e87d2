/*
 * Binds the item_gallery_image_list layout, a LinearLayout root holding a CheckBox, a square
 * preview image and a video play icon. inflate creates the tree detached and hands it to bind.
 * bind resolves the three children in order and throws naming the first one missing.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MySquareImageView;

public final class ItemGalleryImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MySquareImageView previewImage;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemGalleryImageListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MySquareImageView previewImage, @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.previewImage = previewImage;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; the explicit addView below does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. For example, a missing checkbox breaks with id at checkbox,
      // and a missing play icon breaks with id at video_play_img.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // The result is assigned to MySquareImageView, so a view of another class under
      // preview_image throws ClassCastException instead of the missing-view error.
      MySquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups passed.
      return new ItemGalleryImageListBinding((LinearLayout) rootView, checkbox, previewImage,
          videoPlayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
