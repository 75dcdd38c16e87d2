/*
 * Gives typed access to the eighteen required views of the fragment_tab_ask_list layout, including
 * three numbered category tabs, their AppCompatTextView labels, a ViewPager and a RecyclerView.
 * inflate builds the tree from the layout and hands its root to bind, which can also be called on
 * a tree built elsewhere. bind checks every view in a fixed order and builds the object only when
 * all are found. Otherwise it throws with the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

public final class FragmentTabAskListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. A root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askListTitle;

  /**
   * The three category tabs are separate fields with separate ids, category_tab_1 to
   * category_tab_3, so code that walks them has to name each one.
   */
  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab3;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RelativeLayout freeTipRl;

  @NonNull
  public final TextView freeTipTv;

  @NonNull
  public final TextView goUpgradeTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final FrameLayout publishAskFl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * tabTv1 to tabTv3 are typed AppCompatTextView. The views under tab_tv_1 to tab_tv_3 must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tabTv1;

  @NonNull
  public final AppCompatTextView tabTv2;

  @NonNull
  public final AppCompatTextView tabTv3;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * The constructor is private and is reached only from bind once all eighteen lookups have
   * succeeded, which is what lets every field be non-null.
   */
  private FragmentTabAskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView askListTitle,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab3, @NonNull TextView filterTv,
      @NonNull RelativeLayout freeTipRl, @NonNull TextView freeTipTv,
      @NonNull TextView goUpgradeTv, @NonNull TextView helpTv, @NonNull ViewPager myViewPager,
      @NonNull FrameLayout publishAskFl, @NonNull LinearLayout searchLl,
      @NonNull RelativeLayout searchRl, @NonNull AppCompatTextView tabTv1,
      @NonNull AppCompatTextView tabTv2, @NonNull AppCompatTextView tabTv3,
      @NonNull RecyclerView topRecyclerView, @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.askListTitle = askListTitle;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.filterTv = filterTv;
    this.freeTipRl = freeTipRl;
    this.freeTipTv = freeTipTv;
    this.goUpgradeTv = goUpgradeTv;
    this.helpTv = helpTv;
    this.myViewPager = myViewPager;
    this.publishAskFl = publishAskFl;
    this.searchLl = searchLl;
    this.searchRl = searchRl;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.topRecyclerView = topRecyclerView;
    this.topTabLl = topTabLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root bind expects. A
    // non-null parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_tab_ask_list, parent, false);
    // If attachToParent is true, parent must not be null, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in one of two ways: it returns a full binding, or a break leaves id on the
    // failed lookup. Code after the block runs only in the second case.
    missingId: {
      id = R.id.ask_list_title;
      TextView askListTitle = ViewBindings.findChildViewById(rootView, id);
      if (askListTitle == null) {
        break missingId;
      }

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

      id = R.id.category_tab_3;
      LinearLayout categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.free_tip_rl;
      RelativeLayout freeTipRl = ViewBindings.findChildViewById(rootView, id);
      if (freeTipRl == null) {
        break missingId;
      }

      id = R.id.free_tip_tv;
      TextView freeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTipTv == null) {
        break missingId;
      }

      id = R.id.go_upgrade_tv;
      TextView goUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (goUpgradeTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      // Typed as androidx.viewpager.widget.ViewPager. A view of another class under my_view_pager
      // fails the cast at this assignment instead of breaking out.
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.publish_ask_fl;
      FrameLayout publishAskFl = ViewBindings.findChildViewById(rootView, id);
      if (publishAskFl == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Only the first miss is reported: if tab_tv_1 and tab_tv_3 were both absent, the break here
      // would name tab_tv_1, because later lookups never run.
      id = R.id.tab_tv_1;
      AppCompatTextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      AppCompatTextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv_3;
      AppCompatTextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_tab_ll;
      LinearLayout topTabLl = ViewBindings.findChildViewById(rootView, id);
      if (topTabLl == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every child was found, so a wrong root
      // type shows up only for layouts that are otherwise complete.
      return new FragmentTabAskListBinding((RelativeLayout) rootView, askListTitle, categoryTab1,
          categoryTab2, categoryTab3, filterTv, freeTipRl, freeTipTv, goUpgradeTv, helpTv,
          myViewPager, publishAskFl, searchLl, searchRl, tabTv1, tabTv2, tabTv3, topRecyclerView,
          topTabLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/help_tv. The message therefore names the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
