/*
 * Binds the dialog_common_center layout: a LinearLayout root with a title TextView, a tip TextView
 * and two AppCompatTextView action fields. Both inflate overloads end in bind, which resolves the
 * four children by id. It builds one instance whose public fields stay fixed for its life.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogCommonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionConfirm;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  private DialogCommonCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionConfirm,
      @NonNull TextView dialogTip, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below is the only attachment,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_cancel, action_confirm, dialog_tip, dialog_title, and id is
    // reassigned before each one. After a break it still holds the id that failed; for example, a
    // layout lacking both action_confirm and dialog_tip reports action_confirm.
    missingId: {
      id = R.id.action_cancel;
      // findChildViewById is generic, so the result is assigned without an explicit cast. A view
      // of a different class under that id would surface as a ClassCastException at this
      // assignment.
      AppCompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_confirm;
      AppCompatTextView actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCommonCenterBinding((LinearLayout) rootView, actionCancel, actionConfirm,
          dialogTip, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
