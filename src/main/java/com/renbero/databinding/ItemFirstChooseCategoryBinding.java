/*
 * Builds a typed holder for the item_first_choose_category layout. inflate produces the views, and
 * bind finds the single required TextView and reuses the root RelativeLayout as contentRl. If the
 * TextView is absent, bind throws a NullPointerException carrying the id's resource name.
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

public final class ItemFirstChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionNameTv;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Only bind calls this, after confirming that attentionNameTv exists.
   */
  private ItemFirstChooseCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attentionNameTv, @NonNull RelativeLayout contentRl) {
    this.rootView = rootView;
    this.attentionNameTv = attentionNameTv;
    this.contentRl = contentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so bind receives the inflated root rather than the
    // parent. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_first_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChooseCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.attention_name_tv;
      TextView attentionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionNameTv == null) {
        break missingId;
      }

      // contentRl and rootView refer to one view, so no lookup can fail for it.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      return new ItemFirstChooseCategoryBinding((RelativeLayout) rootView, attentionNameTv,
          contentRl);
    }
    // With only one lookup, the only id that can reach here is R.id.attention_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
