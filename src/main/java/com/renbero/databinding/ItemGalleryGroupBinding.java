/*
 * Binds the item_gallery_group layout: a LinearLayout root with delete, edit and favorite icons, a
 * count text and a name text, a square preview image, a FrameLayout and a video play icon. inflate
 * creates the detached tree, attaches it only on request, and passes it to bind. bind looks up the
 * eight child views in a fixed order. It either returns a binding holding all of them or throws
 * naming the first id it could not find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MySquareImageView;

public final class ItemGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupDelete;

  @NonNull
  public final ImageView groupEdit;

  @NonNull
  public final ImageView groupFavorite;

  @NonNull
  public final TextView groupImageCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final MySquareImageView previewImage;

  @NonNull
  public final FrameLayout previewImageLayout;

  @NonNull
  public final ImageView videoPlayImg;

  /**
   * Reached only from bind after every lookup succeeded, so all fields are non-null for the
   * binding's life.
   */
  private ItemGalleryGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupDelete,
      @NonNull ImageView groupEdit, @NonNull ImageView groupFavorite,
      @NonNull TextView groupImageCount, @NonNull TextView groupName,
      @NonNull MySquareImageView previewImage, @NonNull FrameLayout previewImageLayout,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.groupEdit = groupEdit;
    this.groupFavorite = groupFavorite;
    this.groupImageCount = groupImageCount;
    this.groupName = groupName;
    this.previewImage = previewImage;
    this.previewImageLayout = previewImageLayout;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the view is added below instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress. For example, with group_delete and group_edit
    // found but group_favorite missing, the break leaves id at group_favorite.
    missingId: {
      id = R.id.group_delete;
      ImageView groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_edit;
      ImageView groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_favorite;
      ImageView groupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (groupFavorite == null) {
        break missingId;
      }

      id = R.id.group_image_count;
      TextView groupImageCount = ViewBindings.findChildViewById(rootView, id);
      if (groupImageCount == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The generic lookup result is assigned to MySquareImageView, so a view of another class
      // under preview_image throws ClassCastException rather than reaching the missing-view path.
      id = R.id.preview_image;
      MySquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_image_layout;
      FrameLayout previewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewImageLayout == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups. A wrong root type
      // therefore surfaces as ClassCastException rather than the missing-view error.
      return new ItemGalleryGroupBinding((LinearLayout) rootView, groupDelete, groupEdit,
          groupFavorite, groupImageCount, groupName, previewImage, previewImageLayout,
          videoPlayImg);
    }
    // Reached only through a break from the block above; converts the failing id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
