/*
 * Binds the fragment_gallery_category layout, a RelativeLayout root whose only looked-up child is
 * a RecyclerView. The inflate overloads inflate the tree and pass it to bind, which either returns
 * a binding with a non-null recyclerview or throws NullPointerException naming the missing ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup searches only below the root, so this view is never the root itself.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private FragmentGalleryCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the tree; another type throws
      // ClassCastException.
      return new FragmentGalleryCategoryBinding((RelativeLayout) rootView, recyclerview);
    }
    // Reached only when recyclerview is absent, since that is the single lookup in this bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
