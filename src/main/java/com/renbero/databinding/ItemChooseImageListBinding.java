/*
 * Wraps the item_choose_image_list layout. inflate builds the tree, and bind resolves three
 * required children by id in a fixed order before it constructs the holder. The root is kept as a
 * LinearLayout and returned by getRoot. previewImage is typed as MySquareImageView, so the view
 * found under that id must be of that class or the assignment fails at runtime.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MySquareImageView;

public final class ItemChooseImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySquareImageView previewImage;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemChooseImageListBinding(@NonNull LinearLayout rootView,
      @NonNull MySquareImageView previewImage, @NonNull ImageView selectImg,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.selectImg = selectImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching separately means bind always receives
    // the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.item_choose_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImageListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in the order preview_image, select_img, video_play_img. For example, if only
    // select_img is absent, id still holds R.id.select_img at the break, so the message names it
    // and video_play_img is never searched.
    missingId: {
      id = R.id.preview_image;
      MySquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemChooseImageListBinding((LinearLayout) rootView, previewImage, selectImg,
          videoPlayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
