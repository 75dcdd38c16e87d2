/*
 * Binds the dialog_guest_expired layout, whose LinearLayout root holds two RelativeLayout
 * containers and three TextViews. inflate creates the tree and hands it to bind, which resolves
 * the five children by id and returns an instance with fixed public fields. contentLl is the root
 * itself, not a child.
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

import com.renbero.R;

public final class DialogGuestExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView dialogInfoTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RelativeLayout goLoginRl;

  @NonNull
  public final TextView goLoginTv;

  private DialogGuestExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeRl, @NonNull LinearLayout contentLl,
      @NonNull TextView dialogInfoTv, @NonNull TextView dialogTitleTv,
      @NonNull RelativeLayout goLoginRl, @NonNull TextView goLoginTv) {
    this.rootView = rootView;
    this.closeRl = closeRl;
    this.contentLl = contentLl;
    this.dialogInfoTv = dialogInfoTv;
    this.dialogTitleTv = dialogTitleTv;
    this.goLoginRl = goLoginRl;
    this.goLoginTv = goLoginTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false and added afterwards, so a true flag needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guest_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestExpiredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow close_rl, dialog_info_tv, dialog_title_tv, go_login_rl, go_login_tv, and id
    // is reassigned before each one. The error names the first absent view; for example,
    // go_login_rl is reported when both login views are missing.
    missingId: {
      id = R.id.close_rl;
      // The generic lookup casts to RelativeLayout on assignment, so a view of another class with
      // this id throws a ClassCastException instead of the missing-view error.
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
      if (closeRl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after close_rl is found but before the
      // remaining ids are checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.dialog_info_tv;
      TextView dialogInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.go_login_rl;
      RelativeLayout goLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (goLoginRl == null) {
        break missingId;
      }

      id = R.id.go_login_tv;
      TextView goLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (goLoginTv == null) {
        break missingId;
      }

      return new DialogGuestExpiredBinding((LinearLayout) rootView, closeRl, contentLl,
          dialogInfoTv, dialogTitleTv, goLoginRl, goLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
