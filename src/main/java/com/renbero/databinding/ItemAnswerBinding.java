/*
 * Binds the item_answer layout, a LinearLayout row whose children include a text view, two images,
 * a divider view, a reply count text view and a nested LinearLayout. inflate builds the row and
 * passes it to bind. bind looks up the six children in field order and throws, naming the first id
 * it cannot find. Here rightLl is a child found by id, so it is a different view from the root
 * returned by getRoot.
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

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContentTv;

  @NonNull
  public final ImageView answerImg;

  @NonNull
  public final ImageView deleteAnswerImg;

  /**
   * Plain View, so the lookup accepts whatever view class carries the divide_line id.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView qsReplyNumbTv;

  /**
   * A LinearLayout found by id, not the root, even though the root is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout rightLl;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answerContentTv,
      @NonNull ImageView answerImg, @NonNull ImageView deleteAnswerImg, @NonNull View divideLine,
      @NonNull TextView qsReplyNumbTv, @NonNull LinearLayout rightLl) {
    this.rootView = rootView;
    this.answerContentTv = answerContentTv;
    this.answerImg = answerImg;
    this.deleteAnswerImg = deleteAnswerImg;
    this.divideLine = divideLine;
    this.qsReplyNumbTv = qsReplyNumbTv;
    this.rightLl = rightLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below so that bind sees the row's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id names the lookup in progress. If answer_img is missing, then delete_answer_img,
    // divide_line, qs_reply_numb_tv and right_ll are never searched, and the message names
    // answer_img.
    missingId: {
      id = R.id.answer_content_tv;
      TextView answerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTv == null) {
        break missingId;
      }

      id = R.id.answer_img;
      ImageView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      id = R.id.delete_answer_img;
      ImageView deleteAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAnswerImg == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.qs_reply_numb_tv;
      TextView qsReplyNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (qsReplyNumbTv == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      // The two ImageViews sit in adjacent positions, so their order must match the constructor's
      // parameters or the images are wired the wrong way round.
      return new ItemAnswerBinding((LinearLayout) rootView, answerContentTv, answerImg,
          deleteAnswerImg, divideLine, qsReplyNumbTv, rightLl);
    }
    // For example, a missing right_ll gives "Missing required view with ID:
    // com.renbero:id/right_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
