/*
 * Binds the item_ask_image_detail layout, a FrameLayout root with two ImageViews, show_img and
 * video_play_img, to final fields. inflate creates the views and bind looks up both children once,
 * failing with the missing ID's name if either is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemAskImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemAskImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView showImg,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.showImg = showImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the root is added at most once;
    // passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_ask_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskImageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. With show_img present and video_play_img absent, id ends as
    // R.id.video_play_img and that name is reported.
    missingId: {
      id = R.id.show_img;
      ImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after both lookups succeed.
      return new ItemAskImageDetailBinding((FrameLayout) rootView, showImg, videoPlayImg);
    }
    // Reached only by a break, so id always holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
