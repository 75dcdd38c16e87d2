/*
 * Gives typed access to the views of the sub-gallery tip layout, which is rooted in a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up five child
 * views by id in a fixed order and builds the binding only when all five are present. The first
 * absent id ends the search and is named in a NullPointerException, and subContent is the same
 * RelativeLayout as the private root.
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

public final class LayoutTipSubGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

  /**
   * Not a child view: bind assigns the cast root here, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout subContent;

  private LayoutTipSubGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull ImageView iconImg, @NonNull TextView introduceTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
      @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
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
  public static LayoutTipSubGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipSubGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so with attachToParent true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_tip_sub_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipSubGalleryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // If empty_ll and next_tv were both missing, the exception would name empty_ll because it is
      // checked first.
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

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // here instead of the NullPointerException below.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutTipSubGalleryBinding((RelativeLayout) rootView, emptyLl, iconImg,
          introduceTv, mainLayout, nextTv, subContent);
    }
    // Reachable only via break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
