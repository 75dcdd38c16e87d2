/*
 * Wraps the filter_content layout, a ConstraintLayout holding three text views, an image and a
 * TagFlowLayout from the flowlayout library. Both inflate overloads lead into bind, which looks up
 * the five children in a fixed order and builds the binding only when every one is found, so no
 * public field is ever null. The first absent child stops the search and is reported in a
 * NullPointerException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fcChooseCategoryTv;

  @NonNull
  public final TextView fcClearTv;

  @NonNull
  public final ImageView fcCloseImg;

  /**
   * The field has the library's view type, so the generic lookup in bind returns it with no
   * explicit cast; a view with this ID but another class throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final TagFlowLayout fcFlowLayout;

  @NonNull
  public final TextView fcSearchTv;

  private FilterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fcChooseCategoryTv, @NonNull TextView fcClearTv,
      @NonNull ImageView fcCloseImg, @NonNull TagFlowLayout fcFlowLayout,
      @NonNull TextView fcSearchTv) {
    this.rootView = rootView;
    this.fcChooseCategoryTv = fcChooseCategoryTv;
    this.fcClearTv = fcClearTv;
    this.fcCloseImg = fcCloseImg;
    this.fcFlowLayout = fcFlowLayout;
    this.fcSearchTv = fcSearchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root and must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the root is added below only when the flag asks for
    // it.
    View root = inflater.inflate(R.layout.filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fc_choose_category_tv;
      TextView fcChooseCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (fcChooseCategoryTv == null) {
        break missingId;
      }

      id = R.id.fc_clear_tv;
      TextView fcClearTv = ViewBindings.findChildViewById(rootView, id);
      if (fcClearTv == null) {
        break missingId;
      }

      id = R.id.fc_close_img;
      ImageView fcCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (fcCloseImg == null) {
        break missingId;
      }

      id = R.id.fc_flow_layout;
      TagFlowLayout fcFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcFlowLayout == null) {
        break missingId;
      }

      id = R.id.fc_search_tv;
      TextView fcSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (fcSearchTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new FilterContentBinding((ConstraintLayout) rootView, fcChooseCategoryTv, fcClearTv,
          fcCloseImg, fcFlowLayout, fcSearchTv);
    }
    // Reached only through a break; getResourceName turns the int ID back into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
