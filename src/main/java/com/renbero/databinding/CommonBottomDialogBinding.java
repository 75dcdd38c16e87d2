/*
 * Binds the common_bottom_dialog layout, whose root LinearLayout doubles as the llContent field,
 * together with one RecyclerView. bind casts the root first and then looks up recycler_view, which
 * is the only id it checks. If that view is missing, bind throws a NullPointerException naming it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class CommonBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, since the layout's top LinearLayout itself carries this id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // llContent was cast from the root before the labeled block, so a root of another type fails
      // with ClassCastException before recycler_view is even searched for.
      return new CommonBottomDialogBinding((LinearLayout) rootView, llContent, recyclerView);
    }
    // Here id can only be R.id.recycler_view, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
