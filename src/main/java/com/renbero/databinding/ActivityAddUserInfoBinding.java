/*
 * Holds typed references to the views of the add-user-info layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree from R.layout.activity_add_user_info and
 * pass its root to bind. bind finds each required child by id and hands them all to the private
 * constructor. Callers then reach the root through getRoot and the children through the public
 * final fields, which stay tied to that one view tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAddUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout avatarContentLl;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final EditText userNameEdit;

  @NonNull
  public final TextView welcomeTv;

  private ActivityAddUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout avatarContentLl, @NonNull RoundedImageView avatarImg,
      @NonNull ImageView backImg, @NonNull TextView confirmTv, @NonNull NestedScrollView scrollView,
      @NonNull TextView skipTv, @NonNull RelativeLayout titleRl, @NonNull EditText userNameEdit,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.avatarContentLl = avatarContentLl;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.confirmTv = confirmTv;
    this.scrollView = scrollView;
    this.skipTv = skipTv;
    this.titleRl = titleRl;
    this.userNameEdit = userNameEdit;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must place it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching. When a break leaves this block, id still holds the
    // id of the first view that was not found. Later views are never checked.
    missingId: {
      id = R.id.avatar_content_ll;
      LinearLayout avatarContentLl = ViewBindings.findChildViewById(rootView, id);
      if (avatarContentLl == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException and the
      // remaining lookups never run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.user_name_edit;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      return new ActivityAddUserInfoBinding((NestedScrollView) rootView, avatarContentLl,
          avatarImg, backImg, confirmTv, scrollView, skipTv, titleRl, userNameEdit, welcomeTv);
    }
    // The id is turned into its resource name, so the message names the view. For example, a
    // missing skip_tv is reported by its qualified name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
