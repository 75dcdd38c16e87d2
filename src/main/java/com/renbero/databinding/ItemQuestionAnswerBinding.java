/*
 * Holds typed references to the views of the item_question_answer layout. The inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up six child views by
 * id and passes them, with the root, to the private constructor. A binding is created only after
 * every lookup has succeeded, so each public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemQuestionAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final ImageView questionContentIcon;

  @NonNull
  public final RelativeLayout questionContentRl;

  @NonNull
  public final ImageView questionDeleteImg;

  @NonNull
  public final LinearLayout questionReplyLl;

  @NonNull
  public final TextView questionTv;

  private ItemQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerRecyclerView, @NonNull ImageView questionContentIcon,
      @NonNull RelativeLayout questionContentRl, @NonNull ImageView questionDeleteImg,
      @NonNull LinearLayout questionReplyLl, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.questionContentIcon = questionContentIcon;
    this.questionContentRl = questionContentRl;
    this.questionDeleteImg = questionDeleteImg;
    this.questionReplyLl = questionReplyLl;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit it, while attachToRoot is always false;
    // the view is added by hand only when asked. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups after the first missing view never run.
    missingId: {
      id = R.id.answer_recycler_view;
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_content_icon;
      ImageView questionContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionContentIcon == null) {
        break missingId;
      }

      id = R.id.question_content_rl;
      RelativeLayout questionContentRl = ViewBindings.findChildViewById(rootView, id);
      if (questionContentRl == null) {
        break missingId;
      }

      id = R.id.question_delete_img;
      ImageView questionDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (questionDeleteImg == null) {
        break missingId;
      }

      id = R.id.question_reply_ll;
      LinearLayout questionReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (questionReplyLl == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new ItemQuestionAnswerBinding((RelativeLayout) rootView, answerRecyclerView,
          questionContentIcon, questionContentRl, questionDeleteImg, questionReplyLl, questionTv);
    }
    // Example: if answer_recycler_view is found but question_content_icon is not, id still holds
    // R.id.question_content_icon here. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
