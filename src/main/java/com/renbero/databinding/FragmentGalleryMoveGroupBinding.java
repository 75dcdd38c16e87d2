/*
 * Holds typed references to the five required views of the fragment_gallery_move_group layout: a
 * toolbar with a back control and a title, an add_group image and a RecyclerView under
 * group_recyclerview. Either inflate overload inflates the layout and passes its root to bind.
 * bind checks each id in order and returns a binding when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and are set only by the
 * private constructor, which bind calls after every lookup succeeds.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryMoveGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addGroup;

  @NonNull
  public final LinearLayout customToolbar;

  /**
   * Typed as the androidx RecyclerView base class, so a layout that declares a subclass under this
   * id still binds and is reached through the base type.
   */
  @NonNull
  public final RecyclerView groupRecyclerview;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Plain assignment of the views bind already found; nothing here checks them again.
   */
  private FragmentGalleryMoveGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addGroup, @NonNull LinearLayout customToolbar,
      @NonNull RecyclerView groupRecyclerview, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.customToolbar = customToolbar;
    this.groupRecyclerview = groupRecyclerview;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryMoveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryMoveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_gallery_move_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryMoveGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block with id holding the lookup that
    // failed; e.g. if add_group, custom_toolbar and group_recyclerview are present but
    // toolbar_back is not, id is R.id.toolbar_back and toolbar_title is never searched.
    missingId: {
      id = R.id.add_group;
      ImageView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.group_recyclerview;
      RecyclerView groupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentGalleryMoveGroupBinding((RelativeLayout) rootView, addGroup, customToolbar,
          groupRecyclerview, toolbarBack, toolbarTitle);
    }
    // Converts the id to its resource name for the message, e.g.
    // "com.renbero:id/group_recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
