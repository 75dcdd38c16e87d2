/*
 * Binds an item_message_list layout to typed fields for a message title, content text and time
 * text, plus their containers. inflate creates the view tree and calls bind. bind treats the root
 * RelativeLayout as contentRl, then looks up the four inner views by ID. The constructor is
 * private, so each instance comes from bind with every field set. When a required view is missing,
 * bind throws with that view's resource name instead of returning a partial binding.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final RelativeLayout msgTitleRl;

  @NonNull
  public final TextView msgTitleTv;

  private ItemMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView msgContentTv,
      @NonNull TextView msgTimeTv, @NonNull RelativeLayout msgTitleRl,
      @NonNull TextView msgTitleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.msgContentTv = msgContentTv;
    this.msgTimeTv = msgTimeTv;
    this.msgTitleRl = msgTitleRl;
    this.msgTitleTv = msgTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of the wrong type therefore fails with
    // ClassCastException before any missing-ID check takes place.
    RelativeLayout contentRl = (RelativeLayout) rootView;

    int id;
    // The lookups follow field order, and the first one that returns null ends the block. Later
    // IDs are not examined, so only one missing view is ever reported.
    missingId: {
      id = R.id.msg_content_tv;
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_title_rl;
      RelativeLayout msgTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleRl == null) {
        break missingId;
      }

      id = R.id.msg_title_tv;
      TextView msgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTv == null) {
        break missingId;
      }

      return new ItemMessageListBinding((RelativeLayout) rootView, contentRl, msgContentTv,
          msgTimeTv, msgTitleRl, msgTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
