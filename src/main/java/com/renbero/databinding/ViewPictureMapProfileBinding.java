/*
 * Binds view_picture_map_profile: a FrameLayout root with two required children, amu_text as a
 * TextView and image as an ImageView. inflate builds the tree and calls bind, which finds both ids
 * and then calls the private constructor.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewPictureMapProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amuText;

  @NonNull
  public final ImageView image;

  private ViewPictureMapProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView amuText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.amuText = amuText;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureMapProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; add getRoot() to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureMapProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root rather than parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_picture_map_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureMapProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // amu_text is checked first, so when both views are missing the message names amu_text and
    // image is never searched.
    missingId: {
      id = R.id.amu_text;
      TextView amuText = ViewBindings.findChildViewById(rootView, id);
      if (amuText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new ViewPictureMapProfileBinding((FrameLayout) rootView, amuText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
