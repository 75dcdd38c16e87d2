/*
 * Binds the dialog_business_share layout, a LinearLayout dialog with a cancel label and one row
 * for each share target, to typed fields. bind looks up the cancel label and four rows in a fixed
 * order and uses the root itself as contentRl. The first missing id stops the lookups, and bind
 * throws a NullPointerException naming it. The inflate overloads create the layout and pass its
 * root to bind.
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

public final class DialogBusinessShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Declared as a LinearLayout and filled with the root view itself, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout contentRl;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final LinearLayout wxLl;

  private DialogBusinessShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout contentRl, @NonNull LinearLayout emailLl, @NonNull LinearLayout linkLl,
      @NonNull LinearLayout saveImgLl, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentRl = contentRl;
    this.emailLl = emailLl;
    this.linkLl = linkLl;
    this.saveImgLl = saveImgLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout's own root, which is what bind
    // needs to search within.
    View root = inflater.inflate(R.layout.dialog_business_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessShareBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // Taken from the root without an id check; the cast throws ClassCastException if the root is
      // not a LinearLayout, but only after cancel_tv was found.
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

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // Both the root argument and contentRl are the same LinearLayout, so callers may use either.
      return new DialogBusinessShareBinding((LinearLayout) rootView, cancelTv, contentRl, emailLl,
          linkLl, saveImgLl, wxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without wx_ll but with the other rows throws with a message ending in
    // com.renbero:id/wx_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
