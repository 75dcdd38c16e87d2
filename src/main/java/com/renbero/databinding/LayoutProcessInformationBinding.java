/*
 * Binds the process-information layout, whose LinearLayout root holds one RecyclerView. inflate
 * builds the tree and passes it to bind, which returns an instance or throws NullPointerException
 * naming the missing RecyclerView id.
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

public final class LayoutProcessInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView processImgRecyclerView;

  private LayoutProcessInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView processImgRecyclerView) {
    this.rootView = rootView;
    this.processImgRecyclerView = processImgRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; parent is used only to
    // generate its layout params.
    View root = inflater.inflate(R.layout.layout_process_information, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.process_img_recycler_view;
      // A view with this id that is not a RecyclerView fails here with ClassCastException rather
      // than the missing-view error.
      RecyclerView processImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (processImgRecyclerView == null) {
        break missingId;
      }

      return new LayoutProcessInformationBinding((LinearLayout) rootView,
          processImgRecyclerView);
    }
    // Reached only after the break, so id still holds R.id.process_img_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
