/*
 * Binds the layout_fix_quote_condition tree, rooted in a LinearLayout, to typed references for
 * five required children: a type-choice row with its text, an input field, and a question icon
 * with a tip text. Both inflate overloads inflate the layout and end in bind, and bind can also
 * take a root inflated elsewhere. bind resolves each child once and builds an instance only when
 * all five exist, so the public fields are never null afterwards.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class LayoutFixQuoteConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conditionChooseTypeLl;

  @NonNull
  public final TextView conditionChooseTypeTv;

  @NonNull
  public final EditText conditionInputEdit;

  @NonNull
  public final ImageView conditionTipQuestionIcon;

  @NonNull
  public final TextView conditionTipTv;

  private LayoutFixQuoteConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conditionChooseTypeLl, @NonNull TextView conditionChooseTypeTv,
      @NonNull EditText conditionInputEdit, @NonNull ImageView conditionTipQuestionIcon,
      @NonNull TextView conditionTipTv) {
    this.rootView = rootView;
    this.conditionChooseTypeLl = conditionChooseTypeLl;
    this.conditionChooseTypeTv = conditionChooseTypeTv;
    this.conditionInputEdit = conditionInputEdit;
    this.conditionTipQuestionIcon = conditionTipQuestionIcon;
    this.conditionTipTv = conditionTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixQuoteConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container. It stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixQuoteConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is always
    // false here and is done by addView instead, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_fix_quote_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFixQuoteConditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.condition_choose_type_ll;
      LinearLayout conditionChooseTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (conditionChooseTypeLl == null) {
        break missingId;
      }

      id = R.id.condition_choose_type_tv;
      TextView conditionChooseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionChooseTypeTv == null) {
        break missingId;
      }

      id = R.id.condition_input_edit;
      EditText conditionInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (conditionInputEdit == null) {
        break missingId;
      }

      id = R.id.condition_tip_question_icon;
      ImageView conditionTipQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionTipQuestionIcon == null) {
        break missingId;
      }

      id = R.id.condition_tip_tv;
      TextView conditionTipTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTipTv == null) {
        break missingId;
      }

      return new LayoutFixQuoteConditionBinding((LinearLayout) rootView, conditionChooseTypeLl,
          conditionChooseTypeTv, conditionInputEdit, conditionTipQuestionIcon, conditionTipTv);
    }
    // id still holds the first failed lookup in the order above. For example, if the row is found
    // but condition_choose_type_tv is not, the message ends with a name like
    // package:id/condition_choose_type_tv, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
