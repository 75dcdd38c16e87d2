/*
 * Gives typed, non-null access to the views of the dialog_share layout: a cancel text view and a
 * set of LinearLayout rows. inflate builds the view tree and hands its root to bind, or bind is
 * called on an existing root from that layout. bind checks each required id in field order and
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Holds the root view itself, because bind fills it by casting rootView and not by a child
   * search, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout contentRl;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final LinearLayout timelineLl;

  @NonNull
  public final LinearLayout whatsappLl;

  @NonNull
  public final LinearLayout wxLl;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout contentRl, @NonNull LinearLayout emailLl, @NonNull LinearLayout linkLl,
      @NonNull LinearLayout msgLl, @NonNull LinearLayout saveImgLl, @NonNull LinearLayout timelineLl,
      @NonNull LinearLayout whatsappLl, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentRl = contentRl;
    this.emailLl = emailLl;
    this.linkLl = linkLl;
    this.msgLl = msgLl;
    this.saveImgLl = saveImgLl;
    this.timelineLl = timelineLl;
    this.whatsappLl = whatsappLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own top view and not parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, ahead of the remaining lookups.
      LinearLayout contentRl = (LinearLayout) rootView;

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.link_ll;
      LinearLayout linkLl = ViewBindings.findChildViewById(rootView, id);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      id = R.id.timeline_ll;
      LinearLayout timelineLl = ViewBindings.findChildViewById(rootView, id);
      if (timelineLl == null) {
        break missingId;
      }

      id = R.id.whatsapp_ll;
      LinearLayout whatsappLl = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLl == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, cancelTv, contentRl, emailLl, linkLl,
          msgLl, saveImgLl, timelineLl, whatsappLl, wxLl);
    }
    // id holds the first failed lookup. For example, if only whatsapp_ll is missing, the first
    // five searches succeed, the block is left there, wx_ll is never searched, and the message
    // names whatsapp_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
