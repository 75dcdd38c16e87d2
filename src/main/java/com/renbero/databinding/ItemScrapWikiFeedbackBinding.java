/*
 * Binds the item_scrap_wiki_feedback layout: an info text and a time text inside a RelativeLayout
 * root that also fills the itemContentRl field. bind looks up the two texts in order and throws,
 * naming the first one absent. The inflate overloads only add the parsing step in front of it.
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

public final class ItemScrapWikiFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoTv;

  /**
   * Holds the same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemContentRl;

  @NonNull
  public final TextView timeTv;

  private ItemScrapWikiFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoTv,
      @NonNull RelativeLayout itemContentRl, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.itemContentRl = itemContentRl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrapWikiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches manually when asked; a null parent with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static ItemScrapWikiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scrap_wiki_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrapWikiFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup. A non-RelativeLayout root fails here with
      // ClassCastException once info_tv has been found.
      RelativeLayout itemContentRl = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemScrapWikiFeedbackBinding((RelativeLayout) rootView, infoTv, itemContentRl,
          timeTv);
    }
    // id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
