/*
 * Binds the footer_layout view tree: a LinearLayout root holding a nested LinearLayout, a
 * ProgressBar and a TextView. inflate builds the tree and hands it to bind, and bind can also be
 * used alone on a tree that already exists. The three children are fetched in order, and the
 * binding is built only if all of them are present.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID among the root's descendants, so it is a different object from rootView
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout loadMoreLayout;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreText;

  private FooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLayout, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loadMoreLayout;
      LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreProgressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.loadMoreText;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FooterLayoutBinding((LinearLayout) rootView, loadMoreLayout, loadMoreProgressBar,
          loadMoreText);
    }
    // If loadMoreLayout and loadMoreProgressBar are found but loadMoreText is not, id holds
    // R.id.loadMoreText when the block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
