/*
 * Binds the dialog_common_ani_progress layout, whose LinearLayout root holds a title TextView and
 * an ImageView. The inflate overloads build the tree and pass it to bind. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogCommonAniProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgView;

  private DialogCommonAniProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAniProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAniProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly here; passing parent only lets the inflater use its layout
    // parameters. attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_common_ani_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAniProgressBinding bind(@NonNull View rootView) {
    int id;
    // dialog_title is searched before img_view, so if both are missing the error reports
    // dialog_title.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root is not a LinearLayout.
      return new DialogCommonAniProgressBinding((LinearLayout) rootView, dialogTitle, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
