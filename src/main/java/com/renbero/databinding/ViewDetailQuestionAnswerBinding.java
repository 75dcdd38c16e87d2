/*
 * Binds view_detail_question_answer, a LinearLayout root with eight required child views, among
 * them a RecyclerView. inflate creates the tree and calls bind; bind resolves each id in a fixed
 * order and builds the binding through the private constructor, which nothing else calls. No field
 * besides rootView refers to the root, so getRoot() is the only handle to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewDetailQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView inputBarTv;

  @NonNull
  public final ImageView qsDotImg;

  @NonNull
  public final LinearLayout qsWaitReplyQuestion;

  @NonNull
  public final TextView qsWaitReplyTv;

  @NonNull
  public final TextView questionNumbTv;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView watchAllQuestionTv;

  private ViewDetailQuestionAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull TextView inputBarTv, @NonNull ImageView qsDotImg,
      @NonNull LinearLayout qsWaitReplyQuestion, @NonNull TextView qsWaitReplyTv,
      @NonNull TextView questionNumbTv, @NonNull RecyclerView questionRecyclerView,
      @NonNull TextView watchAllQuestionTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.inputBarTv = inputBarTv;
    this.qsDotImg = qsDotImg;
    this.qsWaitReplyQuestion = qsWaitReplyQuestion;
    this.qsWaitReplyTv = qsWaitReplyTv;
    this.questionNumbTv = questionNumbTv;
    this.questionRecyclerView = questionRecyclerView;
    this.watchAllQuestionTv = watchAllQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root rather than parent; attaching
    // is done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_detail_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailQuestionAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run top to bottom; if, say, qs_dot_img and question_numb_tv were both absent, only
    // qs_dot_img is reported, since the break happens at the first null and later ids are never
    // tried.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.input_bar_tv;
      TextView inputBarTv = ViewBindings.findChildViewById(rootView, id);
      if (inputBarTv == null) {
        break missingId;
      }

      id = R.id.qs_dot_img;
      ImageView qsDotImg = ViewBindings.findChildViewById(rootView, id);
      if (qsDotImg == null) {
        break missingId;
      }

      id = R.id.qs_wait_reply_question;
      LinearLayout qsWaitReplyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qsWaitReplyQuestion == null) {
        break missingId;
      }

      id = R.id.qs_wait_reply_tv;
      TextView qsWaitReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (qsWaitReplyTv == null) {
        break missingId;
      }

      id = R.id.question_numb_tv;
      TextView questionNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (questionNumbTv == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      // bind sets no adapter on the RecyclerView; the caller has to attach one for any items to
      // appear.
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.watch_all_question_tv;
      TextView watchAllQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAllQuestionTv == null) {
        break missingId;
      }

      // The root cast is checked only here: a root that is not a LinearLayout throws
      // ClassCastException after all eight lookups have succeeded.
      return new ViewDetailQuestionAnswerBinding((LinearLayout) rootView, emptyTv, inputBarTv,
          qsDotImg, qsWaitReplyQuestion, qsWaitReplyTv, questionNumbTv, questionRecyclerView,
          watchAllQuestionTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the entry, for example empty_tv, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
