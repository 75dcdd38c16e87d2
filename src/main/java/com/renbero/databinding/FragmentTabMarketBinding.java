/*
 * Binds the fragment_tab_market layout to final fields: a LinearLayout root holding two category
 * tabs, a help TextView, a tab_change_ll container and a ViewPager. Callers inflate through either
 * overload or call bind on an existing tree. bind checks the five children in a fixed order and
 * throws on the first one absent, so a returned binding always has all five.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

public final class FragmentTabMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LinearLayout tabChangeLl;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull TextView helpTv, @NonNull LinearLayout tabChangeLl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.helpTv = helpTv;
    this.tabChangeLl = tabChangeLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the constructor and lands on the throw with id
    // still holding the id that failed. For example, if help_tv is absent, both category tabs were
    // already found and tab_change_ll and view_pager are never searched.
    missingId: {
      id = R.id.category_tab_1;
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.tab_change_ll;
      LinearLayout tabChangeLl = ViewBindings.findChildViewById(rootView, id);
      if (tabChangeLl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind on another view type fails here
      // with ClassCastException even when every child was found.
      return new FragmentTabMarketBinding((LinearLayout) rootView, categoryTab1, categoryTab2,
          helpTv, tabChangeLl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
