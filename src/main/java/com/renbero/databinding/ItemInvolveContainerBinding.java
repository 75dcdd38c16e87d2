/*
 * Holds typed references to the views of one item_involve_container layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves each required
 * child by ID and builds an instance only when every one is found. If any is absent, bind throws
 * and names that ID. The root RelativeLayout doubles as contentRl, so that field and getRoot
 * return the same view.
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

public final class ItemInvolveContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerInfoTv;

  /**
   * This is the root view itself: bind casts rootView instead of searching its children, so no ID
   * lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView hintInvolveTv;

  private ItemInvolveContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerInfoTv, @NonNull RelativeLayout contentRl,
      @NonNull TextView hintInvolveTv) {
    this.rootView = rootView;
    this.containerInfoTv = containerInfoTv;
    this.contentRl = contentRl;
    this.hintInvolveTv = hintInvolveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvolveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvolveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_involve_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvolveContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. The
    // exception below can then name it.
    missingId: {
      id = R.id.container_info_tv;
      TextView containerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTv == null) {
        break missingId;
      }

      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.hint_involve_tv;
      TextView hintInvolveTv = ViewBindings.findChildViewById(rootView, id);
      if (hintInvolveTv == null) {
        break missingId;
      }

      return new ItemInvolveContainerBinding((RelativeLayout) rootView, containerInfoTv, contentRl,
          hintInvolveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
