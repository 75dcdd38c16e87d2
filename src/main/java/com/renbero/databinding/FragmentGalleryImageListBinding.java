/*
 * Holds typed references to the views that the fragment_gallery_image_list layout must contain, so
 * callers reach them as fields instead of by repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind, or bind can be called directly on a tree inflated
 * elsewhere. bind looks up each required id in turn, and the first one it cannot find ends the
 * lookups with a NullPointerException naming that id. Once built, the object only hands out views:
 * every field is final and is set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Implements ViewBinding so code that handles any binding can get the root through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class FragmentGalleryImageListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionMenuLl;

  @NonNull
  public final ImageView bottomMenuDelete;

  @NonNull
  public final LinearLayout bottomMenuDeleteLl;

  @NonNull
  public final ImageView bottomMenuMoveto;

  @NonNull
  public final LinearLayout bottomMenuMovetoLl;

  @NonNull
  public final ImageView bottomMenuShare;

  @NonNull
  public final LinearLayout bottomMenuShareLl;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final RelativeLayout customToolbarRl;

  /**
   * A nested binding rather than a View, so the included layout's inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewEmptyContentBinding emptyLayout;

  /**
   * This is the com.wuxiaolong PullLoadMoreRecyclerView. It is a different class from
   * com.renbero.view.PullLoadMoreRecyclerView, which FragmentGalleryListBinding uses.
   */
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerview;

  @NonNull
  public final ImageView talkPrices;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final RelativeLayout toolbarEdit;

  @NonNull
  public final RelativeLayout toolbarLeftEmpty;

  @NonNull
  public final RelativeLayout toolbarSelect;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitlePos;

  @NonNull
  public final RelativeLayout toolbarUpload;

  private FragmentGalleryImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionMenuLl, @NonNull ImageView bottomMenuDelete,
      @NonNull LinearLayout bottomMenuDeleteLl, @NonNull ImageView bottomMenuMoveto,
      @NonNull LinearLayout bottomMenuMovetoLl, @NonNull ImageView bottomMenuShare,
      @NonNull LinearLayout bottomMenuShareLl, @NonNull LinearLayout customToolbar,
      @NonNull RelativeLayout customToolbarRl, @NonNull ViewEmptyContentBinding emptyLayout,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerview, @NonNull ImageView talkPrices,
      @NonNull RelativeLayout toolbarBack, @NonNull RelativeLayout toolbarEdit,
      @NonNull RelativeLayout toolbarLeftEmpty, @NonNull RelativeLayout toolbarSelect,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitlePos,
      @NonNull RelativeLayout toolbarUpload) {
    this.rootView = rootView;
    this.bottomActionMenuLl = bottomActionMenuLl;
    this.bottomMenuDelete = bottomMenuDelete;
    this.bottomMenuDeleteLl = bottomMenuDeleteLl;
    this.bottomMenuMoveto = bottomMenuMoveto;
    this.bottomMenuMovetoLl = bottomMenuMovetoLl;
    this.bottomMenuShare = bottomMenuShare;
    this.bottomMenuShareLl = bottomMenuShareLl;
    this.customToolbar = customToolbar;
    this.customToolbarRl = customToolbarRl;
    this.emptyLayout = emptyLayout;
    this.pullLoadMoreRecyclerview = pullLoadMoreRecyclerview;
    this.talkPrices = talkPrices;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarLeftEmpty = toolbarLeftEmpty;
    this.toolbarSelect = toolbarSelect;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitlePos = toolbarTitlePos;
    this.toolbarUpload = toolbarUpload;
  }

  /**
   * Returns the same object passed to bind, narrowed from the View type that ViewBinding declares
   * to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so inflate returns the
   * layout's own root rather than the parent, and the root is then added with addView;
   * attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a jump target: every null check breaks out of it to the throw below,
    // and the only normal exit is the return at its end.
    missingId: {
      // The id is assigned before each lookup so that, on a miss, the break leaves id holding the
      // id of the missing view for the error message.
      id = R.id.bottom_action_menu_ll;
      // findChildViewById returns the view typed to the local's declared type, so a view of
      // another type under this id makes the assignment throw ClassCastException instead of
      // reaching the null check.
      LinearLayout bottomActionMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMenuLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete;
      ImageView bottomMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDelete == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete_ll;
      LinearLayout bottomMenuDeleteLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDeleteLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_moveto;
      ImageView bottomMenuMoveto = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMoveto == null) {
        break missingId;
      }

      id = R.id.bottom_menu_moveto_ll;
      LinearLayout bottomMenuMovetoLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMovetoLl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share;
      ImageView bottomMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShare == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share_ll;
      LinearLayout bottomMenuShareLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShareLl == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_rl;
      RelativeLayout customToolbarRl = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarRl == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Looked up as a plain View because it is handed to ViewEmptyContentBinding.bind below
      // rather than stored directly.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyContentBinding binding_emptyLayout = ViewEmptyContentBinding.bind(emptyLayout);

      id = R.id.pull_load_more_recyclerview;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.talk_prices;
      ImageView talkPrices = ViewBindings.findChildViewById(rootView, id);
      if (talkPrices == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      RelativeLayout toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_left_empty;
      RelativeLayout toolbarLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_select;
      RelativeLayout toolbarSelect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_pos;
      TextView toolbarTitlePos = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePos == null) {
        break missingId;
      }

      // As a worked case, if every view up to here was found but toolbar_upload is absent, id
      // still holds R.id.toolbar_upload when the break runs, so the message names that view.
      id = R.id.toolbar_upload;
      RelativeLayout toolbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpload == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentGalleryImageListBinding((RelativeLayout) rootView, bottomActionMenuLl,
          bottomMenuDelete, bottomMenuDeleteLl, bottomMenuMoveto, bottomMenuMovetoLl,
          bottomMenuShare, bottomMenuShareLl, customToolbar, customToolbarRl,
          binding_emptyLayout, pullLoadMoreRecyclerview, talkPrices, toolbarBack, toolbarEdit,
          toolbarLeftEmpty, toolbarSelect, toolbarTitle, toolbarTitlePos, toolbarUpload);
    }
    // Turns the numeric id into its resource name so the error is readable, e.g.
    // "com.renbero:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always fails here with a NullPointerException, so no binding is ever returned
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
