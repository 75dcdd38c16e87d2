/*
 * Wraps the item_gallery_category_catalog layout, a LinearLayout root with an icon and a name
 * view, as typed fields. inflate builds the view tree and hands it to bind, which resolves each
 * child once and throws if one is missing.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGalleryCategoryCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryCatalogIcon;

  @NonNull
  public final TextView categoryCatalogName;

  @NonNull
  public final LinearLayout categoryItem;

  private ItemGalleryCategoryCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryCatalogIcon, @NonNull TextView categoryCatalogName,
      @NonNull LinearLayout categoryItem) {
    this.rootView = rootView;
    this.categoryCatalogIcon = categoryCatalogIcon;
    this.categoryCatalogName = categoryCatalogName;
    this.categoryItem = categoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCategoryCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCategoryCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_gallery_category_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCategoryCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, it holds category_catalog_name when the text view is absent.
    missingId: {
      id = R.id.category_catalog_icon;
      ImageView categoryCatalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryCatalogIcon == null) {
        break missingId;
      }

      id = R.id.category_catalog_name;
      TextView categoryCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (categoryCatalogName == null) {
        break missingId;
      }

      // categoryItem is the root itself, taken by a cast because the child lookup does not match
      // the root. A root that is not a LinearLayout throws ClassCastException, and only after both
      // children were found.
      LinearLayout categoryItem = (LinearLayout) rootView;

      return new ItemGalleryCategoryCatalogBinding((LinearLayout) rootView, categoryCatalogIcon,
          categoryCatalogName, categoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
