/*
 * Gives typed, non-null access to the five views of the dialog_rename_gallery_groyp layout,
 * including a Material TextInputEditText. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child in turn and either returns a binding with every
 * field set or throws, naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRenameGalleryGroypBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as TextInputEditText, so the file_name view in the layout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText fileName;

  private DialogRenameGalleryGroypBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull TextInputEditText fileName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameGalleryGroypBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameGalleryGroypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view, then adds it by hand. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename_gallery_groyp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameGalleryGroypBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextInputEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new DialogRenameGalleryGroypBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogMessage, dialogTitle, fileName);
    }
    // Lookups stop at the first failure. If both dialog_title and file_name are absent, id holds
    // R.id.dialog_title here, so that is the id the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
