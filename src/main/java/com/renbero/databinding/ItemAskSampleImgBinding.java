/*
 * Binds the item_ask_sample_img layout, a RelativeLayout root with a RoundedImageView small_img
 * and an ImageView video_play_img, to final fields. inflate produces the view tree and hands it to
 * bind, which fills the fields or throws naming the first missing child. contentRl is the root
 * itself, so it and getRoot return the same object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAskSampleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RoundedImageView smallImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemAskSampleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView smallImg,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.smallImg = smallImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskSampleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskSampleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied by addView below, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_ask_sample_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskSampleImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as contentRl without any lookup. This cast comes first, so a root that is
      // not a RelativeLayout fails with ClassCastException before any ID check.
      RelativeLayout contentRl01 = (RelativeLayout) rootView;

      id = R.id.small_img;
      RoundedImageView smallImg = ViewBindings.findChildViewById(rootView, id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      return new ItemAskSampleImgBinding((RelativeLayout) rootView, contentRl01, smallImg,
          videoPlayImg);
    }
    // Reached only by a break, when id holds the ID of the child that was not found, e.g.
    // R.id.small_img if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
