/*
 * Binds the gallery tip layout. inflate builds the view, and bind looks up four children by id (a
 * LinearLayout, an icon, an introduction text and a next text) before creating the object with the
 * RelativeLayout root. Unlike the shipment and know-top bindings, no field aliases the root. If
 * any child is not found, bind throws with that child's resource name.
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

public final class LayoutTipGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nextTv;

  private LayoutTipGalleryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv, @NonNull TextView nextTv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the three-argument form is needed to give the
    // root a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false here so the returned view is the layout root passed to bind; attaching follows
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_tip_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order only shapes the error: if empty_ll and icon_img are both absent, the break
      // happens at empty_ll and the message names it.
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, and it is
      // checked only after the four children were found.
      return new LayoutTipGalleryBinding((RelativeLayout) rootView, emptyLl, iconImg, introduceTv,
          nextTv);
    }
    // getResourceName converts the id left by the break into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
