/*
 * Gives typed access to the fourteen required views of the fragment_home_tab_seller_list layout,
 * among them two category tabs with their labels, two plain View lines, a ViewPager2, a
 * RecyclerView and a CustomerServerNoticeView. inflate builds the view tree and delegates to bind,
 * which fetches each id in the listed order and stops at the first missing one with a
 * NullPointerException naming it. When all are found, bind casts the root to RelativeLayout and
 * hands every view to the private constructor, so each field of a returned binding refers to a
 * view in that one tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbero.R;
import com.renbero.view.CustomerServerNoticeView;

public final class FragmentHomeTabSellerListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  /**
   * Typed as plain View, so any view type the layout uses under cn_line satisfies the lookup;
   * intlLine is held the same way.
   */
  @NonNull
  public final View cnLine;

  @NonNull
  public final CustomerServerNoticeView csNoticeView;

  @NonNull
  public final View intlLine;

  @NonNull
  public final ViewPager2 myViewPager;

  @NonNull
  public final TextView sellerHelpTv;

  @NonNull
  public final TextView sellerTitleTv;

  @NonNull
  public final TextView tabTv1;

  @NonNull
  public final TextView tabTv2;

  /**
   * The lookups search the whole tree under the root, so views nested inside containers such as
   * this one are found as well.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ImageView topShare;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * Stores the views in the order bind passes them; all are required and none is checked again
   * here.
   */
  private FragmentHomeTabSellerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2, @NonNull View cnLine,
      @NonNull CustomerServerNoticeView csNoticeView, @NonNull View intlLine,
      @NonNull ViewPager2 myViewPager, @NonNull TextView sellerHelpTv,
      @NonNull TextView sellerTitleTv, @NonNull TextView tabTv1, @NonNull TextView tabTv2,
      @NonNull ConstraintLayout topLayout, @NonNull RecyclerView topRecyclerView,
      @NonNull ImageView topShare, @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.cnLine = cnLine;
    this.csNoticeView = csNoticeView;
    this.intlLine = intlLine;
    this.myViewPager = myViewPager;
    this.sellerHelpTv = sellerHelpTv;
    this.sellerTitleTv = sellerTitleTv;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.topLayout = topLayout;
    this.topRecyclerView = topRecyclerView;
    this.topShare = topShare;
    this.topTabLl = topTabLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabSellerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabSellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the layout's own root is what gets bound
    // and is then added to parent by hand.
    View root = inflater.inflate(R.layout.fragment_home_tab_seller_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabSellerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in this order, so when two views are missing the earlier one here is the one
      // the error names; e.g. with both tab_tv_1 and top_share absent, the message names tab_tv_1.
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

      id = R.id.cn_line;
      View cnLine = ViewBindings.findChildViewById(rootView, id);
      if (cnLine == null) {
        break missingId;
      }

      id = R.id.cs_notice_view;
      CustomerServerNoticeView csNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (csNoticeView == null) {
        break missingId;
      }

      id = R.id.intl_line;
      View intlLine = ViewBindings.findChildViewById(rootView, id);
      if (intlLine == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      ViewPager2 myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.seller_help_tv;
      TextView sellerHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerHelpTv == null) {
        break missingId;
      }

      id = R.id.seller_title_tv;
      TextView sellerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      TextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      TextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      id = R.id.top_tab_ll;
      LinearLayout topTabLl = ViewBindings.findChildViewById(rootView, id);
      if (topTabLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast throws
      // ClassCastException unless the root is a RelativeLayout.
      return new FragmentHomeTabSellerListBinding((RelativeLayout) rootView, categoryTab1,
          categoryTab2, cnLine, csNoticeView, intlLine, myViewPager, sellerHelpTv, sellerTitleTv,
          tabTv1, tabTv2, topLayout, topRecyclerView, topShare, topTabLl);
    }
    // getResourceName gives the "package:id/name" form, e.g. "com.renbero:id/my_view_pager",
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
