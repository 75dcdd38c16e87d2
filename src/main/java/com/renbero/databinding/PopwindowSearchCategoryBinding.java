/*
 * Gives typed access to the search category popup layout: a LinearLayout root with four arrow
 * icons and four tag name texts, suffixed none, 1, 2 and 3. inflate builds the tree and bind looks
 * up all eight children in a fixed order, icons first and then texts. An instance is created only
 * when every lookup succeeds; otherwise the first missing id is named in a NullPointerException.
 * The root is cast to LinearLayout, so a different root type fails with ClassCastException.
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

/**
 * Every field is final and set only by the private constructor, so a binding always refers to the
 * views found when bind ran.
 */
public final class PopwindowSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView arrowIcon1;

  @NonNull
  public final ImageView arrowIcon2;

  @NonNull
  public final ImageView arrowIcon3;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView tagNameTv1;

  @NonNull
  public final TextView tagNameTv2;

  @NonNull
  public final TextView tagNameTv3;

  private PopwindowSearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView arrowIcon1, @NonNull ImageView arrowIcon2,
      @NonNull ImageView arrowIcon3, @NonNull TextView tagNameTv, @NonNull TextView tagNameTv1,
      @NonNull TextView tagNameTv2, @NonNull TextView tagNameTv3) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
    this.arrowIcon3 = arrowIcon3;
    this.tagNameTv = tagNameTv;
    this.tagNameTv1 = tagNameTv1;
    this.tagNameTv2 = tagNameTv2;
    this.tagNameTv3 = tagNameTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSearchCategoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Icons are checked before texts; if arrow_icon3 and tag_name_tv were both absent, the error
      // would name arrow_icon3.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon1;
      ImageView arrowIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon1 == null) {
        break missingId;
      }

      id = R.id.arrow_icon2;
      ImageView arrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      id = R.id.arrow_icon3;
      ImageView arrowIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon3 == null) {
        break missingId;
      }

      id = R.id.tag_name_tv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      id = R.id.tag_name_tv1;
      TextView tagNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv1 == null) {
        break missingId;
      }

      id = R.id.tag_name_tv2;
      TextView tagNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv2 == null) {
        break missingId;
      }

      // tag_name_tv3 is the last lookup, so passing this check means all eight views exist.
      id = R.id.tag_name_tv3;
      TextView tagNameTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv3 == null) {
        break missingId;
      }

      // Arguments are positional and follow the lookup order, icons then texts; swapping two of
      // the same type would still compile.
      return new PopwindowSearchCategoryBinding((LinearLayout) rootView, arrowIcon, arrowIcon1,
          arrowIcon2, arrowIcon3, tagNameTv, tagNameTv1, tagNameTv2, tagNameTv3);
    }
    // Reached only through a break, so id holds the first of the eight ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
