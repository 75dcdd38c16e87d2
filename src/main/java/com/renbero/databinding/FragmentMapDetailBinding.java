/*
 * Wraps the fragment_map_detail layout in an object with typed fields for five views under a
 * RelativeLayout root, one of them a Baidu map TextureMapView. The inflate overloads produce the
 * view tree and hand it to bind. bind resolves each child by id and either constructs the object
 * or throws, naming the first absent id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;

public final class FragmentMapDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView baiduMap;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final RelativeLayout googleMapLayout;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind after all five lookups returned views, so every field here is non-null.
   */
  private FragmentMapDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView baiduMap, @NonNull LinearLayout customToolbar,
      @NonNull RelativeLayout googleMapLayout, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.customToolbar = customToolbar;
    this.googleMapLayout = googleMapLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the root itself for bind. A given parent
    // only lends layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in alphabetical id order. For example, with toolbar_back and toolbar_title both
    // absent, the break comes at toolbar_back, id keeps R.id.toolbar_back, and toolbar_title is
    // never searched.
    missingId: {
      id = R.id.baidu_map;
      TextureMapView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      RelativeLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentMapDetailBinding((RelativeLayout) rootView, baiduMap, customToolbar,
          googleMapLayout, toolbarBack, toolbarTitle);
    }
    // Produces, for example, "Missing required view with ID: com.renbero:id/baidu_map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
