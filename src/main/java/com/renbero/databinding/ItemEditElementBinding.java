/*
 * Provides typed references into the item_edit_element layout. inflate builds the views and passes
 * the root to bind. bind finds a TextView, an ImageView, an EditText and another TextView by id,
 * takes the root RelativeLayout itself as contentRl, and only then constructs the holder. Because
 * every lookup must succeed first, a layout lacking any of these ids fails at bind time with a
 * NullPointerException instead of later at first use.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemEditElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseElementTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView deleteElementImg;

  @NonNull
  public final EditText elementContentEdit;

  @NonNull
  public final TextView elementContentNameTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private ItemEditElementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseElementTv, @NonNull RelativeLayout contentRl,
      @NonNull ImageView deleteElementImg, @NonNull EditText elementContentEdit,
      @NonNull TextView elementContentNameTv) {
    this.rootView = rootView;
    this.chooseElementTv = chooseElementTv;
    this.contentRl = contentRl;
    this.deleteElementImg = deleteElementImg;
    this.elementContentEdit = elementContentEdit;
    this.elementContentNameTv = elementContentNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false generates the XML root's layout params for that parent
    // while keeping the returned view the inflated root. addView then attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditElementBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.choose_element_tv;
      TextView chooseElementTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseElementTv == null) {
        break missingId;
      }

      // Not looked up: contentRl is the root itself, so it can never cause the missing-id path.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.delete_element_img;
      ImageView deleteElementImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteElementImg == null) {
        break missingId;
      }

      id = R.id.element_content_edit;
      // The generic lookup result is cast on assignment. A view with this id that is not an
      // EditText throws ClassCastException rather than reaching the null check.
      EditText elementContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (elementContentEdit == null) {
        break missingId;
      }

      id = R.id.element_content_name_tv;
      TextView elementContentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (elementContentNameTv == null) {
        break missingId;
      }

      return new ItemEditElementBinding((RelativeLayout) rootView, chooseElementTv, contentRl,
          deleteElementImg, elementContentEdit, elementContentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
