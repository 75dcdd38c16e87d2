/*
 * Binds the views of the dialog_change_name layout so callers get typed references instead of
 * looking views up by hand. Either inflate overload builds the view tree and passes it to bind,
 * which finds each required child by id and packs them with the root into one instance whose
 * fields stay fixed. bind also works on a tree inflated elsewhere. The root must be a
 * LinearLayout, and contentLl is that same root object, not a separate child.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView dialogInfoTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final EditText inputEdit;

  private DialogChangeNameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout contentLl, @NonNull TextView dialogInfoTv,
      @NonNull TextView dialogTitleTv, @NonNull EditText inputEdit) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentLl = contentLl;
    this.dialogInfoTv = dialogInfoTv;
    this.dialogTitleTv = dialogTitleTv;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout parameters.
    // Attachment happens below, so a true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the first
    // missing view. Views are checked in a fixed order, and the ones after a missing view are not
    // searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // contentLl is the root itself cast, so it refers to the same object as rootView. A root of
      // another type fails here with a ClassCastException rather than the missing-view error.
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

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      return new DialogChangeNameBinding((LinearLayout) rootView, cancelTv, confirmTv, contentLl,
          dialogInfoTv, dialogTitleTv, inputEdit);
    }
    // A missing view means the layout and this class disagree. It is reported by resource name,
    // such as "com.renbero:id/input_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
