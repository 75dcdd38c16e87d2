/*
 * Gives typed, non-null access to the views of the dialog_privacy_not_agree layout, which has the
 * same field set as the privacy dialog binding. inflate builds the view tree and passes its root
 * to bind, or bind is called on a root that was already inflated. bind looks up each required
 * child in field order and either returns a binding with all fields set or throws, naming the
 * first id it could not find.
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

public final class DialogPrivacyNotAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  /**
   * Holds the root view itself, since bind fills it by casting rootView and not by a child lookup,
   * so it is identical to getRoot().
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

  private DialogPrivacyNotAgreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeTv, @NonNull RelativeLayout llShareContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView refuseTv,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2) {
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
  public static DialogPrivacyNotAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyNotAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own top view.
    // Attaching afterwards needs a non-null parent, because addView is called on it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_not_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyNotAgreeBinding bind(@NonNull View rootView) {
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

      return new DialogPrivacyNotAgreeBinding((RelativeLayout) rootView, agreeTv, llShareContent,
          nestedScrollView, refuseTv, tvContent1, tvContent2);
    }
    // id names the first failed lookup. For example, when tv_content1 is missing, the exception
    // names it and tv_content2 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
