/*
 * Gives typed, non-null access to the views of the dialog_share_long_pic layout: an image view, a
 * cancel text view and several LinearLayout rows. The inflate methods build the view tree and pass
 * its root to bind, or bind is used on a root already inflated from that layout. bind looks up
 * each required id in field order and either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogShareLongPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final TextView cancelTv;

  /**
   * Holds the root view itself, since bind fills it by casting rootView and not by a child lookup,
   * so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout msgLl;

  /**
   * Typed as ImageView, so the show_img view in the layout must be an ImageView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ImageView showImg;

  @NonNull
  public final LinearLayout timelineLl;

  @NonNull
  public final LinearLayout whatsappLl;

  @NonNull
  public final LinearLayout wxLl;

  private DialogShareLongPicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRl, @NonNull TextView cancelTv,
      @NonNull RelativeLayout contentRl, @NonNull LinearLayout emailLl,
      @NonNull LinearLayout galleryLl, @NonNull LinearLayout linkLl, @NonNull LinearLayout msgLl,
      @NonNull ImageView showImg, @NonNull LinearLayout timelineLl,
      @NonNull LinearLayout whatsappLl, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.cancelTv = cancelTv;
    this.contentRl = contentRl;
    this.emailLl = emailLl;
    this.galleryLl = galleryLl;
    this.linkLl = linkLl;
    this.msgLl = msgLl;
    this.showImg = showImg;
    this.timelineLl = timelineLl;
    this.whatsappLl = whatsappLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLongPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLongPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view, then attaches it by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_long_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLongPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_rl;
      LinearLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before email_ll and the later ids
      // are searched.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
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

      id = R.id.show_img;
      ImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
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

      return new DialogShareLongPicBinding((RelativeLayout) rootView, bottomRl, cancelTv,
          contentRl, emailLl, galleryLl, linkLl, msgLl, showImg, timelineLl, whatsappLl, wxLl);
    }
    // id keeps the first failed lookup. If show_img is absent, the six searches before it succeed,
    // timeline_ll and the later ids are skipped, and the message names show_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
