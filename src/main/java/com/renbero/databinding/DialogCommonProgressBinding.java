/*
 * Binds the dialog_common_progress layout, which needs only a LinearLayout root and one
 * dialog_title TextView. Both inflate overloads delegate to bind, and bind can also be used on a
 * tree inflated elsewhere.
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

public final class DialogCommonProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  private DialogCommonProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached afterwards only when asked, so with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_common_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit to the error path, and id can only be
    // dialog_title there.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when the layout root is not a LinearLayout.
      return new DialogCommonProgressBinding((LinearLayout) rootView, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
