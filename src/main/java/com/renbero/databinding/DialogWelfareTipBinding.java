/*
 * Holds typed references to the views of the dialog_welfare_tip layout: a button, two images and
 * three text views under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also be called on a tree that already exists. bind finds all six children before building the
 * object, so an instance exists only when none is absent; otherwise it throws NullPointerException
 * naming the first absent ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogWelfareTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, since bind fills both
   * from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  private DialogWelfareTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ConstraintLayout root,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.root = root;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's XML layout params are not
   * applied, and the view stays detached for the caller to add.
   */
  @NonNull
  public static DialogWelfareTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout_ attributes become
    // LayoutParams of the parent's type, while adding the view is left to the flag below.
    View root = inflater.inflate(R.layout.dialog_welfare_tip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // root comes from a cast, not a lookup, so it is rootView itself; a root of another type
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWelfareTipBinding((ConstraintLayout) rootView, btnGet, ivClose, ivGift,
          root, tvDesc1, tvDesc2, tvTitle);
    }
    // id still holds the last ID tried, which is the missing one: if btnGet and ivClose are found
    // but ivGift is not, the message ends in id/ivGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
