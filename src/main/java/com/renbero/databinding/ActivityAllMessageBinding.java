/*
 * Binds the message-list layout, whose root is a RelativeLayout, to typed fields for its twelve
 * child views. Both inflate overloads inflate R.layout.activity_all_message and pass the root to
 * bind. bind looks up the eleven children in a fixed order and builds the binding only when every
 * one is found. A missing view ends the lookup with a NullPointerException that names the view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityAllMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView csImg;

  @NonNull
  public final TextView messageNumbTv;

  @NonNull
  public final RelativeLayout msgCsRl;

  @NonNull
  public final TextView msgCsTimeTv;

  @NonNull
  public final TextView msgCsTv;

  @NonNull
  public final RelativeLayout msgNoticeRl;

  @NonNull
  public final TextView msgNoticeTv;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * The constructor is private, so a binding can only come from bind, and that method guarantees
   * that no argument is null.
   */
  private ActivityAllMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView csImg, @NonNull TextView messageNumbTv, @NonNull RelativeLayout msgCsRl,
      @NonNull TextView msgCsTimeTv, @NonNull TextView msgCsTv, @NonNull RelativeLayout msgNoticeRl,
      @NonNull TextView msgNoticeTv, @NonNull TextView msgTimeTv, @NonNull ImageView noticeImg,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.csImg = csImg;
    this.messageNumbTv = messageNumbTv;
    this.msgCsRl = msgCsRl;
    this.msgCsTimeTv = msgCsTimeTv;
    this.msgCsTv = msgCsTv;
    this.msgNoticeRl = msgNoticeRl;
    this.msgNoticeTv = msgNoticeTv;
    this.msgTimeTv = msgTimeTv;
    this.noticeImg = noticeImg;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form. The root comes back detached, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attaching waits
    // for the explicit addView call.
    View root = inflater.inflate(R.layout.activity_all_message, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit for failure: every null check breaks to the same
    // error path. The success path returns from inside the block.
    missingId: {
      id = R.id.back_img;
      // findChildViewById returns null when no view with this id exists under the root. A view
      // with the id but of another type fails the assignment with ClassCastException instead.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cs_img;
      ImageView csImg = ViewBindings.findChildViewById(rootView, id);
      if (csImg == null) {
        break missingId;
      }

      id = R.id.message_numb_tv;
      TextView messageNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNumbTv == null) {
        break missingId;
      }

      id = R.id.msg_cs_rl;
      RelativeLayout msgCsRl = ViewBindings.findChildViewById(rootView, id);
      if (msgCsRl == null) {
        break missingId;
      }

      id = R.id.msg_cs_time_tv;
      TextView msgCsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCsTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_cs_tv;
      TextView msgCsTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCsTv == null) {
        break missingId;
      }

      id = R.id.msg_notice_rl;
      RelativeLayout msgNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeRl == null) {
        break missingId;
      }

      id = R.id.msg_notice_tv;
      TextView msgNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeTv == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a RelativeLayout for
      // this to succeed.
      return new ActivityAllMessageBinding((RelativeLayout) rootView, backImg, csImg, messageNumbTv,
          msgCsRl, msgCsTimeTv, msgCsTv, msgNoticeRl, msgNoticeTv, msgTimeTv, noticeImg, titleRl);
    }
    // Reached only after a break, with id set to the missing view's id. For example, a layout
    // without msg_time_tv fails here after the first eight lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
