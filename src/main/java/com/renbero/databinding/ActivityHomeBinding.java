/*
 * Inflates the activity_home layout, or wraps an existing root, and resolves its views into typed
 * public final fields. bind looks up bottom_navigation, camera_confirm and home_viewpager under a
 * RelativeLayout root, which also serves as homeContentRl. It throws a NullPointerException naming
 * the first id it cannot find.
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
import com.renbero.view.MyViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final ImageView cameraConfirm;

  @NonNull
  public final RelativeLayout homeContentRl;

  @NonNull
  public final MyViewPager homeViewpager;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull ImageView cameraConfirm,
      @NonNull RelativeLayout homeContentRl, @NonNull MyViewPager homeViewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cameraConfirm = cameraConfirm;
    this.homeContentRl = homeContentRl;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById returns the type of the variable it is assigned to, so the view under
      // this id must be a BottomNavigationViewEx or the assignment throws ClassCastException. The
      // same holds for MyViewPager below.
      BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.camera_confirm;
      ImageView cameraConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cameraConfirm == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup. A root that is not a RelativeLayout fails
      // this cast before home_viewpager is checked.
      RelativeLayout homeContentRl = (RelativeLayout) rootView;

      id = R.id.home_viewpager;
      MyViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigation, cameraConfirm,
          homeContentRl, homeViewpager);
    }
    // For example, if camera_confirm is absent, the message ends with
    // "com.renbero:id/camera_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
