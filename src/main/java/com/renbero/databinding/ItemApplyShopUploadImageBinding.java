/*
 * Binds the item_apply_shop_upload_image layout to typed fields: a RelativeLayout root holding a
 * MyRoundSquareImageView apply_img and an ImageView delete_img. Both inflate overloads end in
 * bind, which finds each child once by ID so callers read the fields instead of repeating lookups.
 * getRoot returns the root, ready to attach or display.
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
import com.renbero.view.MyRoundSquareImageView;

public final class ItemApplyShopUploadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRoundSquareImageView applyImg;

  @NonNull
  public final ImageView deleteImg;

  private ItemApplyShopUploadImageBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRoundSquareImageView applyImg, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.applyImg = applyImg;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyShopUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyShopUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so its layout params apply to the root, but attaching is left to addView
    // below, so the view is added at most once. Passing true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_apply_shop_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyShopUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so that after a break it still names the lookup that
    // failed. For example, with delete_img absent, the message ends in a resource name of the form
    // package:id/delete_img.
    missingId: {
      id = R.id.apply_img;
      MyRoundSquareImageView applyImg = ViewBindings.findChildViewById(rootView, id);
      if (applyImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemApplyShopUploadImageBinding((RelativeLayout) rootView, applyImg, deleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
