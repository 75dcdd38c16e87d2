/*
 * Binds the dialog_common_tip layout: a LinearLayout root holding cancel and confirm TextViews, a
 * message TextView and a title. inflate builds the tree detached, optionally adds it to the
 * parent, then calls bind. bind looks up the four children by id and returns one instance holding
 * them. dialogContentLl is the root itself, so it and getRoot() return the same view.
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

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView msgInfo;

  @NonNull
  public final TextView title;

  private DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout dialogContentLl, @NonNull TextView msgInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.msgInfo = msgInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the error path with id still set to that view's id. The
    // lookups after it are skipped, so only the first gap is reported.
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

      // No lookup is done for dialogContentLl. The root cast runs after cancel_tv and confirm_tv
      // are found but before msg_info and title are checked, so a wrong root type is reported
      // before their absence.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.msg_info;
      TextView msgInfo = ViewBindings.findChildViewById(rootView, id);
      if (msgInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCommonTipBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, msgInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
