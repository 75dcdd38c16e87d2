/*
 * Gives typed, non-null access to the views of the dialog_privacy layout, so callers use fields
 * instead of id lookups. An instance comes from inflate, which builds the view tree and hands its
 * root to bind, or from bind called on a root already inflated from that layout. bind searches for
 * each required id in turn and either returns a binding with every field set or throws an
 * exception naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root instead of
   * searching the children for it.
   */
  @NonNull
  public final RelativeLayout llShareContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTv,
      @NonNull RelativeLayout llShareContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView refuseTv, @NonNull TextView tvContent1, @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.llShareContent = llShareContent;
    this.nestedScrollView = nestedScrollView;
    this.refuseTv = refuseTv;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root and not parent, then
    // attaches it by hand. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from dialog_privacy, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      RelativeLayout llShareContent = (RelativeLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((RelativeLayout) rootView, agreeTv, llShareContent,
          nestedScrollView, refuseTv, tvContent1, tvContent2);
    }
    // id still holds the failed lookup. For example, if refuse_tv is absent, the message ends with
    // that id's full resource name, and tv_content1 and tv_content2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
