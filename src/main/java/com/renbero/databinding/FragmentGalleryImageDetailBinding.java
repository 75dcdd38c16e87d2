/*
 * Binds the fragment_gallery_image_detail layout: a RelativeLayout root holding a Baidu
 * TextureMapView, a googleMapLayout container, toolbar views, a photo-count text, an image button
 * and a WrapContentHeightViewPager. inflate builds the tree and hands it to bind, which fetches
 * nine children in a fixed order and builds the object only if all are present. The first missing
 * ID is turned into its resource name and thrown as a NullPointerException.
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

import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;
import com.renbero.view.WrapContentHeightViewPager;

public final class FragmentGalleryImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A map SDK view that bind stores like any other child; it does nothing here to set up or manage
   * the map's lifecycle.
   */
  @NonNull
  public final TextureMapView baiduMap;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final RelativeLayout googleMapLayout;

  @NonNull
  public final TextView groupAllPhoto;

  @NonNull
  public final ImageView talkPrices;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarSecondTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as the project's own ViewPager subclass, so the layout must declare exactly that class
   * under this ID or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager viewpagerDetail;

  private FragmentGalleryImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView baiduMap, @NonNull LinearLayout customToolbar,
      @NonNull RelativeLayout googleMapLayout, @NonNull TextView groupAllPhoto,
      @NonNull ImageView talkPrices, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarSecondTitle, @NonNull TextView toolbarTitle,
      @NonNull WrapContentHeightViewPager viewpagerDetail) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.customToolbar = customToolbar;
    this.googleMapLayout = googleMapLayout;
    this.groupAllPhoto = groupAllPhoto;
    this.talkPrices = talkPrices;
    this.toolbarBack = toolbarBack;
    this.toolbarSecondTitle = toolbarSecondTitle;
    this.toolbarTitle = toolbarTitle;
    this.viewpagerDetail = viewpagerDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller gets a detached root whose XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets LayoutParams match the parent's type,
    // while the attach choice stays with the flag below.
    View root = inflater.inflate(R.layout.fragment_gallery_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The map view is looked up first, so a layout missing it reports baidu_map even if later
      // IDs are also absent.
      id = R.id.baidu_map;
      TextureMapView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      // Here custom_toolbar must be a LinearLayout, while FragmentGalleryBinding expects a
      // RelativeLayout for the same ID, so each binding fits only its own layout.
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

      id = R.id.group_all_photo;
      TextView groupAllPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupAllPhoto == null) {
        break missingId;
      }

      id = R.id.talk_prices;
      ImageView talkPrices = ViewBindings.findChildViewById(rootView, id);
      if (talkPrices == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_second_title;
      TextView toolbarSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine children were found.
      id = R.id.viewpager_detail;
      WrapContentHeightViewPager viewpagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDetail == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      return new FragmentGalleryImageDetailBinding((RelativeLayout) rootView, baiduMap,
          customToolbar, googleMapLayout, groupAllPhoto, talkPrices, toolbarBack,
          toolbarSecondTitle, toolbarTitle, viewpagerDetail);
    }
    // For example, if talk_prices is absent, id holds R.id.talk_prices, the lookups after it never
    // run, and the message ends in id/talk_prices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
