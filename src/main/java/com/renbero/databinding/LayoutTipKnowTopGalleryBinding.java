/*
 * Binds layout_tip_know_top_gallery. inflate builds the view, then bind looks up four children by
 * id (an icon, an introduction text, the LinearLayout mainLayout and a next text) and creates the
 * object only if all are found. The RelativeLayout root is stored twice, as rootView and as
 * subContent, so both refer to one view. If a child is not found, bind throws with that child's
 * resource name.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutTipKnowTopGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout subContent;

  private LayoutTipKnowTopGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
      @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.mainLayout = mainLayout;
    this.nextTv = nextTv;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipKnowTopGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipKnowTopGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_tip_know_top_gallery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipKnowTopGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      // If a view with the main_layout id is found but is not a LinearLayout, this assignment
      // raises ClassCastException rather than the not-found exception.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // subContent needs no lookup; it is the root, so changes made through it show in getRoot as
      // well.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutTipKnowTopGalleryBinding((RelativeLayout) rootView, iconImg, introduceTv,
          mainLayout, nextTv, subContent);
    }
    // Reached only through a break, with id holding the first of the four ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
