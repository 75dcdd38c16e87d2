/*
 * Gives typed access to the views of the activity_test layout, whose root is a CoordinatorLayout
 * holding Material app bar widgets. Both inflate methods end in bind. bind checks 13 required
 * views in order and either returns a complete binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to CoordinatorLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the Material AppBarLayout. If the view with this id is of another class, bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnUpgrade;

  /**
   * As with the app bar field, the lookup result is cast to CollapsingToolbarLayout, so the layout
   * must use that exact widget or a subclass of it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsBalance;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so a binding exists only after bind has found all 13 views non-null. The arguments
   * follow the field order one to one.
   */
  private ActivityTestBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnUpgrade, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground, @NonNull ImageView ivSettings,
      @NonNull TextView tvContactUs, @NonNull TextView tvGallery, @NonNull TextView tvMembership,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsBalance, @NonNull TextView tvUserName,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpgrade = btnUpgrade;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivSettings = ivSettings;
    this.tvContactUs = tvContactUs;
    this.tvGallery = tvGallery;
    this.tvMembership = tvMembership;
    this.tvPoints = tvPoints;
    this.tvPointsBalance = tvPointsBalance;
    this.tvUserName = tvUserName;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams.
   * The caller must place the view itself.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the CoordinatorLayout root that bind
    // expects. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A null parent together with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only tvWeightUnit is absent, the first 12 lookups succeed, id ends at
    // R.id.tvWeightUnit, and that name appears in the exception message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsBalance;
      TextView tvPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBalance == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast is the last check that can
      // fail.
      return new ActivityTestBinding((CoordinatorLayout) rootView, appBarLayout, btnUpgrade,
          collapsingToolbar, ivAvatar, ivBackground, ivSettings, tvContactUs, tvGallery,
          tvMembership, tvPoints, tvPointsBalance, tvUserName, tvWeightUnit);
    }
    // Converts the id left by the break into its resource name for the message. An id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
