/*
 * Binds the fragment_gallery_map layout: a RelativeLayout root holding a Baidu TextureMapView
 * under baidu_map and a RelativeLayout under google_map_layout. bind must find both ids or it
 * throws a NullPointerException naming the first absent one. The inflate overloads build the tree
 * and delegate to bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;

public final class FragmentGalleryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView baiduMap;

  @NonNull
  public final RelativeLayout googleMapLayout;

  private FragmentGalleryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView baiduMap, @NonNull RelativeLayout googleMapLayout) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.googleMapLayout = googleMapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: if baidu_map is missing, google_map_layout is never
    // searched and the message names baidu_map.
    missingId: {
      id = R.id.baidu_map;
      TextureMapView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      RelativeLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentGalleryMapBinding((RelativeLayout) rootView, baiduMap, googleMapLayout);
    }
    // getResourceName turns the int id left by the break into a package:id/name string, e.g.
    // com.renbero:id/google_map_layout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
