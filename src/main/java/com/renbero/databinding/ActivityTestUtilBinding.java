/*
 * Gives typed access to the views of the activity_test_util layout: four buttons, the LinearLayout
 * that holds them and a RecyclerView, under a RelativeLayout root. Both inflate methods end in
 * bind. bind finds all six views in order or throws a NullPointerException naming the first
 * missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityTestUtilBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignIn2;

  @NonNull
  public final Button btnSignIn3;

  @NonNull
  public final Button btnSignIn4;

  @NonNull
  public final LinearLayout btnSignInLl;

  /**
   * The lookup result is cast to the AndroidX RecyclerView, so the layout must use that class or a
   * subclass under recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTestUtilBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull Button btnSignIn2, @NonNull Button btnSignIn3, @NonNull Button btnSignIn4,
      @NonNull LinearLayout btnSignInLl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignIn2 = btnSignIn2;
    this.btnSignIn3 = btnSignIn3;
    this.btnSignIn4 = btnSignIn4;
    this.btnSignInLl = btnSignInLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Because attachToRoot is false, bind always
    // receives the layout root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_test_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUtilBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if btn_sign_in_ll is missing, the four button lookups succeed, id holds
    // R.id.btn_sign_in_ll when the break runs, and recycler_view is never looked up.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in2;
      Button btnSignIn2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn2 == null) {
        break missingId;
      }

      id = R.id.btn_sign_in3;
      Button btnSignIn3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn3 == null) {
        break missingId;
      }

      id = R.id.btn_sign_in4;
      Button btnSignIn4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn4 == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_ll;
      LinearLayout btnSignInLl = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTestUtilBinding((RelativeLayout) rootView, btnSignIn, btnSignIn2,
          btnSignIn3, btnSignIn4, btnSignInLl, recyclerView);
    }
    // Builds the message from the full resource name of the first missing id. An id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
