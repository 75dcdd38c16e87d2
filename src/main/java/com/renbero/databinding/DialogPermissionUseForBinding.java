/*
 * Binds the dialog_permission_use_for layout, whose root is a RelativeLayout rather than a
 * LinearLayout and holds a title TextView and a content TextView. inflate creates the tree and
 * passes it to bind. bind returns an instance when both ids resolve and otherwise throws a
 * NullPointerException naming the missing one. contentRl is the root itself, so getRoot() and
 * contentRl return the same view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogPermissionUseForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView reasonContentTv;

  @NonNull
  public final TextView reasonTitleTv;

  private DialogPermissionUseForBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView reasonContentTv,
      @NonNull TextView reasonTitleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.reasonContentTv = reasonContentTv;
    this.reasonTitleTv = reasonTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionUseForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionUseForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below runs when attachToParent is
    // true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_permission_use_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionUseForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException without reaching the missing-id message.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.reason_content_tv;
      TextView reasonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonContentTv == null) {
        break missingId;
      }

      // reason_title_tv is checked last, so it is reported only when reason_content_tv was found.
      id = R.id.reason_title_tv;
      TextView reasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleTv == null) {
        break missingId;
      }

      return new DialogPermissionUseForBinding((RelativeLayout) rootView, contentRl,
          reasonContentTv, reasonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
