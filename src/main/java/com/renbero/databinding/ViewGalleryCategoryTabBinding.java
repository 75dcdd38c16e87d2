/*
 * Binds view_gallery_category_tab: a LinearLayout root with nine required children, three
 * LinearLayouts, three ImageViews and three TextViews. inflate creates the tree and calls bind,
 * which checks the nine ids in a fixed order and calls the private constructor only when all
 * resolve. The binding keeps no state beyond these view references, so callers act on the public
 * fields directly.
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

public final class ViewGalleryCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab4;

  @NonNull
  public final ImageView indicatorCategoryImg;

  @NonNull
  public final ImageView indicatorGroupImg;

  @NonNull
  public final ImageView indicatorMapImg;

  @NonNull
  public final TextView tabCategoryTv;

  @NonNull
  public final TextView tabGroupTv;

  @NonNull
  public final TextView tabMapTv;

  private ViewGalleryCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab4, @NonNull ImageView indicatorCategoryImg,
      @NonNull ImageView indicatorGroupImg, @NonNull ImageView indicatorMapImg,
      @NonNull TextView tabCategoryTv, @NonNull TextView tabGroupTv, @NonNull TextView tabMapTv) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab4 = categoryTab4;
    this.indicatorCategoryImg = indicatorCategoryImg;
    this.indicatorGroupImg = indicatorGroupImg;
    this.indicatorMapImg = indicatorMapImg;
    this.tabCategoryTv = tabCategoryTv;
    this.tabGroupTv = tabGroupTv;
    this.tabMapTv = tabMapTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params from a parent; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the inflated root, not parent, while still taking
    // layout params from parent; attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.view_gallery_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryCategoryTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so on break id holds exactly the failed lookup; for
    // example, if only tab_map_tv is absent, eight lookups succeed and the ninth breaks with id
    // set to R.id.tab_map_tv.
    missingId: {
      id = R.id.category_tab_1;
      // findChildViewById returns the match typed by the assignment; a view with this id but of
      // another widget type fails with ClassCastException, not through the missing-view path.
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_4;
      LinearLayout categoryTab4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab4 == null) {
        break missingId;
      }

      id = R.id.indicator_category_img;
      ImageView indicatorCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCategoryImg == null) {
        break missingId;
      }

      id = R.id.indicator_group_img;
      ImageView indicatorGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroupImg == null) {
        break missingId;
      }

      id = R.id.indicator_map_img;
      ImageView indicatorMapImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMapImg == null) {
        break missingId;
      }

      id = R.id.tab_category_tv;
      TextView tabCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryTv == null) {
        break missingId;
      }

      id = R.id.tab_group_tv;
      TextView tabGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (tabGroupTv == null) {
        break missingId;
      }

      id = R.id.tab_map_tv;
      TextView tabMapTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMapTv == null) {
        break missingId;
      }

      // The root cast happens last: a root that is not a LinearLayout throws ClassCastException
      // after all nine lookups.
      return new ViewGalleryCategoryTabBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          categoryTab4, indicatorCategoryImg, indicatorGroupImg, indicatorMapImg, tabCategoryTv,
          tabGroupTv, tabMapTv);
    }
    // The resource name, not the int id, goes into the message, so a failure points at the layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
