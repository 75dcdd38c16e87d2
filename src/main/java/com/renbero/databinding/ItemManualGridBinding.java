/*
 * Binds an item_manual_grid layout, whose root is a ConstraintLayout, to typed fields for its
 * bubble text, its info container and its rounded image. inflate builds the view tree and passes
 * it to bind. bind looks up bubble_tv, info_calculate_rl and similar_img in that order and returns
 * a binding only when all three exist. The first missing view stops the search with a
 * NullPointerException that carries its resource name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemManualGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubbleTv;

  @NonNull
  public final RelativeLayout infoCalculateRl;

  @NonNull
  public final RoundedImageView similarImg;

  private ItemManualGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bubbleTv,
      @NonNull RelativeLayout infoCalculateRl, @NonNull RoundedImageView similarImg) {
    this.rootView = rootView;
    this.bubbleTv = bubbleTv;
    this.infoCalculateRl = infoCalculateRl;
    this.similarImg = similarImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can lend its layout params. Adding it to the
    // parent happens below, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_manual_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualGridBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bubble_tv is found but info_calculate_rl is not, the break leaves id at
    // R.id.info_calculate_rl. similar_img is never checked, and the exception names
    // info_calculate_rl.
    missingId: {
      id = R.id.bubble_tv;
      TextView bubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTv == null) {
        break missingId;
      }

      id = R.id.info_calculate_rl;
      RelativeLayout infoCalculateRl = ViewBindings.findChildViewById(rootView, id);
      if (infoCalculateRl == null) {
        break missingId;
      }

      id = R.id.similar_img;
      RoundedImageView similarImg = ViewBindings.findChildViewById(rootView, id);
      if (similarImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemManualGridBinding((ConstraintLayout) rootView, bubbleTv, infoCalculateRl,
          similarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
