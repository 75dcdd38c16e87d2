/*
 * Binds the dialog_new_version layout: a LinearLayout root with cancel and upgrade TextViews plus
 * a title and a description. inflate creates the tree and calls bind, which looks up the four
 * children in order and stops at the first missing one with a NullPointerException naming its id.
 * On success one instance holds all the views, and contentLl is the root itself.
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

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView newVersionDesc;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final TextView upgradeTv;

  private DialogNewVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout contentLl, @NonNull TextView newVersionDesc,
      @NonNull TextView newVersionTitle, @NonNull TextView upgradeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentLl = contentLl;
    this.newVersionDesc = newVersionDesc;
    this.newVersionTitle = newVersionTitle;
    this.upgradeTv = upgradeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // contentLl is obtained by casting the root, so it refers to the same object as rootView.
      // The cast runs after cancel_tv is found, so a missing cancel_tv is reported before a wrong
      // root type.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.new_version_desc;
      TextView newVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (newVersionDesc == null) {
        break missingId;
      }

      id = R.id.new_version_title;
      TextView newVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      return new DialogNewVersionBinding((LinearLayout) rootView, cancelTv, contentLl,
          newVersionDesc, newVersionTitle, upgradeTv);
    }
    // getResourceName turns the numeric id into its full name, such as
    // "com.renbero:id/upgrade_tv", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
