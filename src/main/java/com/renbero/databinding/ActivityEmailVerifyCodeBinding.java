/*
 * Inflates the activity_email_verify_code layout, or wraps an existing view tree, and resolves 29
 * required descendant views into typed public final fields alongside the root. Both inflate
 * overloads hand the root to bind, which checks each id in turn and builds an instance only once
 * all of them are found, so no field is ever null. The root must be a LinearLayout. A missing view
 * ends bind with a NullPointerException naming its resource id.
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

public final class ActivityEmailVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView emailCanNotReceiveTv;

  @NonNull
  public final TextView emailCheckTipTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText emailVerifyCodeEdit;

  /**
   * Declared as a plain View, so callers get only View methods without a cast. personalLine is
   * typed the same way.
   */
  @NonNull
  public final View enterpriseLine;

  @NonNull
  public final LinearLayout enterpriseLl;

  @NonNull
  public final TextView enterpriseTipTv;

  @NonNull
  public final TextView enterpriseTv;

  @NonNull
  public final EditText inviteCodeEdit;

  @NonNull
  public final LinearLayout inviteCodeLl;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final TextView noInviteCodeTv;

  @NonNull
  public final EditText passwordConfirmEdit;

  @NonNull
  public final ImageView passwordConfirmStateImg;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final LinearLayout personalEnterpriseContentLl;

  @NonNull
  public final View personalLine;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final TextView personalTipTv;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView receiveEmailTv;

  /**
   * Found by a lookup in bind, not by casting the root, so the layout must give it the scroll_view
   * id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout verifyCodeRl;

  /**
   * The arguments are positional and follow the field order. Many of them share the TextView or
   * EditText type, so swapping two would still compile and bind the wrong views. bind is the only
   * caller.
   */
  private ActivityEmailVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView confirmTv,
      @NonNull TextView emailCanNotReceiveTv, @NonNull TextView emailCheckTipTv,
      @NonNull TextView emailTv, @NonNull EditText emailVerifyCodeEdit,
      @NonNull View enterpriseLine, @NonNull LinearLayout enterpriseLl,
      @NonNull TextView enterpriseTipTv, @NonNull TextView enterpriseTv,
      @NonNull EditText inviteCodeEdit, @NonNull LinearLayout inviteCodeLl,
      @NonNull TextView inviteTip, @NonNull TextView noInviteCodeTv,
      @NonNull EditText passwordConfirmEdit, @NonNull ImageView passwordConfirmStateImg,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull TextView passwordTip, @NonNull LinearLayout personalEnterpriseContentLl,
      @NonNull View personalLine, @NonNull LinearLayout personalLl, @NonNull TextView personalTipTv,
      @NonNull TextView personalTv, @NonNull TextView receiveEmailTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sendTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout verifyCodeRl) {
    // Stores the views as given, with nothing copied or checked here, because bind has already
    // rejected any null lookup.
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmTv = confirmTv;
    this.emailCanNotReceiveTv = emailCanNotReceiveTv;
    this.emailCheckTipTv = emailCheckTipTv;
    this.emailTv = emailTv;
    this.emailVerifyCodeEdit = emailVerifyCodeEdit;
    this.enterpriseLine = enterpriseLine;
    this.enterpriseLl = enterpriseLl;
    this.enterpriseTipTv = enterpriseTipTv;
    this.enterpriseTv = enterpriseTv;
    this.inviteCodeEdit = inviteCodeEdit;
    this.inviteCodeLl = inviteCodeLl;
    this.inviteTip = inviteTip;
    this.noInviteCodeTv = noInviteCodeTv;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordConfirmStateImg = passwordConfirmStateImg;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.passwordTip = passwordTip;
    this.personalEnterpriseContentLl = personalEnterpriseContentLl;
    this.personalLine = personalLine;
    this.personalLl = personalLl;
    this.personalTipTv = personalTipTv;
    this.personalTv = personalTv;
    this.receiveEmailTv = receiveEmailTv;
    this.scrollView = scrollView;
    this.sendTv = sendTv;
    this.titleTv = titleTv;
    this.verifyCodeRl = verifyCodeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, which narrows the View return type of the ViewBinding interface, so
    // callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size layout params for
    // that parent while still returning the new root for bind. Attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_email_verify_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id that failed.
    // The lookups run in alphabetical order of the ids and stop at the first gap, so when several
    // views are absent only the earliest name in that order is reported.
    missingId: {
      // This is the first check, so a root that holds none of these ids, such as an unrelated
      // layout, is reported as missing back_img.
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

      id = R.id.email_can_not_receive_tv;
      TextView emailCanNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (emailCanNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.email_check_tip_tv;
      TextView emailCheckTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckTipTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verify_code_edit;
      EditText emailVerifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_line;
      // Any view class satisfies this lookup because the target type is View, so only a missing id
      // can make it fail.
      View enterpriseLine = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLine == null) {
        break missingId;
      }

      id = R.id.enterprise_ll;
      LinearLayout enterpriseLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLl == null) {
        break missingId;
      }

      id = R.id.enterprise_tip_tv;
      TextView enterpriseTipTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTipTv == null) {
        break missingId;
      }

      id = R.id.enterprise_tv;
      TextView enterpriseTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTv == null) {
        break missingId;
      }

      id = R.id.invite_code_edit;
      EditText inviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = R.id.invite_code_ll;
      LinearLayout inviteCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLl == null) {
        break missingId;
      }

      id = R.id.invite_tip;
      TextView inviteTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.no_invite_code_tv;
      TextView noInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (noInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit;
      EditText passwordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.password_confirm_state_img;
      ImageView passwordConfirmStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmStateImg == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_state_img;
      ImageView passwordStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordStateImg == null) {
        break missingId;
      }

      id = R.id.password_tip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.personal_enterprise_content_ll;
      // Like every lookup here, this one searches the views under the root, so nesting inside
      // other containers does not affect whether a view is found.
      LinearLayout personalEnterpriseContentLl = ViewBindings.findChildViewById(rootView, id);
      if (personalEnterpriseContentLl == null) {
        break missingId;
      }

      id = R.id.personal_line;
      View personalLine = ViewBindings.findChildViewById(rootView, id);
      if (personalLine == null) {
        break missingId;
      }

      id = R.id.personal_ll;
      LinearLayout personalLl = ViewBindings.findChildViewById(rootView, id);
      if (personalLl == null) {
        break missingId;
      }

      id = R.id.personal_tip_tv;
      TextView personalTipTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTipTv == null) {
        break missingId;
      }

      id = R.id.personal_tv;
      TextView personalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTv == null) {
        break missingId;
      }

      id = R.id.receive_email_tv;
      TextView receiveEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A NestedScrollView must carry this id. If a view of another class carries it, the typed
      // assignment fails with ClassCastException rather than reaching a break.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_code_rl;
      // This is the last check; getting past it means all 29 lookups found a view.
      RelativeLayout verifyCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRl == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout passes
      // all the checks and then fails with ClassCastException.
      return new ActivityEmailVerifyCodeBinding((LinearLayout) rootView, backImg, confirmTv,
          emailCanNotReceiveTv, emailCheckTipTv, emailTv, emailVerifyCodeEdit, enterpriseLine,
          enterpriseLl, enterpriseTipTv, enterpriseTv, inviteCodeEdit, inviteCodeLl, inviteTip,
          noInviteCodeTv, passwordConfirmEdit, passwordConfirmStateImg, passwordEdit,
          passwordStateImg, passwordTip, personalEnterpriseContentLl, personalLine, personalLl,
          personalTipTv, personalTv, receiveEmailTv, scrollView, sendTv, titleTv, verifyCodeRl);
    }
    // This is reached only through a break. For example, if confirm_tv is absent, the message ends
    // with "com.renbero:id/confirm_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full name from getResourceName, so the error
    // shows which layout id is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
