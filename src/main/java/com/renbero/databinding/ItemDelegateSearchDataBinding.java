/*
 * Binds the item_delegate_search_data layout to typed fields. inflate creates the views, and bind
 * looks up three TextViews below the root and treats the root RelativeLayout itself as
 * dicContentRl. Construction happens only after all lookups succeed, so every public field is
 * non-null for the holder's lifetime.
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

public final class ItemDelegateSearchDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RelativeLayout dicContentRl;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView userNameTv;

  private ItemDelegateSearchDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameTv, @NonNull RelativeLayout dicContentRl,
      @NonNull TextView line, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.dicContentRl = dicContentRl;
    this.line = line;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegateSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegateSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delegate_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegateSearchDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order company_name_tv, line, user_name_tv. The first null stops the
    // block, so only one id is ever reported, even when several are missing.
    missingId: {
      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      // This is the same object as rootView, cast once more. A root of another type would throw
      // ClassCastException here, before the remaining lookups.
      RelativeLayout dicContentRl = (RelativeLayout) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemDelegateSearchDataBinding((RelativeLayout) rootView, companyNameTv,
          dicContentRl, line, userNameTv);
    }
    // Reached only through a break, at which point id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
