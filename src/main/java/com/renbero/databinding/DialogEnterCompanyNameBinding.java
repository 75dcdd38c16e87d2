/*
 * Binds the dialog_enter_company_name layout: an input EditText, two invite-code TextViews, two
 * submit TextViews, a tip and a title under a LinearLayout root. Each inflate overload creates the
 * tree and passes it to bind, which checks the seven children in a fixed order and returns an
 * instance holding them plus the root. contentLl and the private rootView both refer to the root,
 * so getRoot() and contentLl give the same view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogEnterCompanyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView inviteCodeTipTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView submitCopyTv;

  @NonNull
  public final TextView submitOnlyTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private DialogEnterCompanyNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull EditText inputEdit,
      @NonNull TextView inviteCodeTipTv, @NonNull TextView inviteCodeTv,
      @NonNull TextView submitCopyTv, @NonNull TextView submitOnlyTv, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.inputEdit = inputEdit;
    this.inviteCodeTipTv = inviteCodeTipTv;
    this.inviteCodeTv = inviteCodeTv;
    this.submitCopyTv = submitCopyTv;
    this.submitOnlyTv = submitOnlyTv;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView call below is the only attachment and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enter_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterCompanyNameBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the most recent lookup, so a break leaves it naming the first missing
    // view. For instance, a layout lacking both submit_copy_tv and tip fails on submit_copy_tv,
    // since tip is never searched.
    missingId: {
      // This cast is the first step, so a root that is not a LinearLayout throws a
      // ClassCastException before any id is checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.invite_code_tip_tv;
      TextView inviteCodeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTipTv == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.submit_copy_tv;
      TextView submitCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (submitCopyTv == null) {
        break missingId;
      }

      id = R.id.submit_only_tv;
      TextView submitOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (submitOnlyTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as contentLl.
      return new DialogEnterCompanyNameBinding((LinearLayout) rootView, contentLl, inputEdit,
          inviteCodeTipTv, inviteCodeTv, submitCopyTv, submitOnlyTv, tip, title);
    }
    // Resolves the failing id to its resource name, such as "com.renbero:id/submit_copy_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
