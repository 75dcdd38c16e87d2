/*
 * Gives typed access to the views of the identify-code activity layout, whose root is a
 * NestedScrollView, so callers reach each widget through a field instead of repeated id lookups.
 * Both inflate overloads inflate R.layout.activity_idendity_code and pass the resulting root to
 * bind. bind finds every required child by id and then builds the instance through the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every view field set. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityIdendityCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind also stores the same object in
   * the public scrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView canNotReceiveTv;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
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
  public final EditText identifyCodeEdit;

  @NonNull
  public final TextView identifyCodeSentTv;

  @NonNull
  public final TextView identifyErrorTv;

  @NonNull
  public final TextView inputIdentifyCodeTv;

  @NonNull
  public final EditText inviteCodeEdit;

  @NonNull
  public final LinearLayout inviteCodeLl;

  @NonNull
  public final FrameLayout inviteFl;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView noInviteCodeTv;

  @NonNull
  public final LinearLayout personalEnterpriseContentLl;

  /**
   * Declared as a plain View, like enterpriseLine, so any view class under this id is accepted.
   */
  @NonNull
  public final View personalLine;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final TextView personalTipTv;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView resentTv;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView smsNextTv;

  @NonNull
  public final LinearLayout topAppInfoLl;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view; the constructor itself only stores its arguments.
   */
  private ActivityIdendityCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appNameTv, @NonNull TextView canNotReceiveTv,
      @NonNull View enterpriseLine, @NonNull LinearLayout enterpriseLl,
      @NonNull TextView enterpriseTipTv, @NonNull TextView enterpriseTv,
      @NonNull EditText identifyCodeEdit, @NonNull TextView identifyCodeSentTv,
      @NonNull TextView identifyErrorTv, @NonNull TextView inputIdentifyCodeTv,
      @NonNull EditText inviteCodeEdit, @NonNull LinearLayout inviteCodeLl,
      @NonNull FrameLayout inviteFl, @NonNull TextView inviteTip, @NonNull ImageView loginIconImg,
      @NonNull TextView noInviteCodeTv, @NonNull LinearLayout personalEnterpriseContentLl,
      @NonNull View personalLine, @NonNull LinearLayout personalLl, @NonNull TextView personalTipTv,
      @NonNull TextView personalTv, @NonNull TextView resentTv, @NonNull NestedScrollView scrollView,
      @NonNull TextView smsNextTv, @NonNull LinearLayout topAppInfoLl) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.canNotReceiveTv = canNotReceiveTv;
    this.enterpriseLine = enterpriseLine;
    this.enterpriseLl = enterpriseLl;
    this.enterpriseTipTv = enterpriseTipTv;
    this.enterpriseTv = enterpriseTv;
    this.identifyCodeEdit = identifyCodeEdit;
    this.identifyCodeSentTv = identifyCodeSentTv;
    this.identifyErrorTv = identifyErrorTv;
    this.inputIdentifyCodeTv = inputIdentifyCodeTv;
    this.inviteCodeEdit = inviteCodeEdit;
    this.inviteCodeLl = inviteCodeLl;
    this.inviteFl = inviteFl;
    this.inviteTip = inviteTip;
    this.loginIconImg = loginIconImg;
    this.noInviteCodeTv = noInviteCodeTv;
    this.personalEnterpriseContentLl = personalEnterpriseContentLl;
    this.personalLine = personalLine;
    this.personalLl = personalLl;
    this.personalTipTv = personalTipTv;
    this.personalTv = personalTv;
    this.resentTv = resentTv;
    this.scrollView = scrollView;
    this.smsNextTv = smsNextTv;
    this.topAppInfoLl = topAppInfoLl;
  }

  /**
   * Returns the NestedScrollView at the top of the layout, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIdendityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdendityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. parent, if given, only supplies layout params
    // here. The attach is done below with addView, so bind receives the layout's own root rather
    // than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_idendity_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only if all are present.
   * rootView must itself be a NestedScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityIdendityCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a failed lookup it still names the
    // missing view once control leaves the block.
    int id;
    // The labeled block works as a forward jump. Any break skips the return and lands on the error
    // path, so the first missing id in lookup order is the one reported and later ids are never
    // checked.
    missingId: {
      id = R.id.app_name_tv;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // rather than throwing when the id is absent. The result is cast to the local's type, so a
      // view of another class under this id fails with ClassCastException.
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.can_not_receive_tv;
      TextView canNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (canNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.enterprise_line;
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

      id = R.id.identify_code_edit;
      EditText identifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (identifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.identify_code_sent_tv;
      TextView identifyCodeSentTv = ViewBindings.findChildViewById(rootView, id);
      if (identifyCodeSentTv == null) {
        break missingId;
      }

      id = R.id.identify_error_tv;
      TextView identifyErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (identifyErrorTv == null) {
        break missingId;
      }

      id = R.id.input_identify_code_tv;
      TextView inputIdentifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentifyCodeTv == null) {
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

      id = R.id.invite_fl;
      FrameLayout inviteFl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFl == null) {
        break missingId;
      }

      id = R.id.invite_tip;
      TextView inviteTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.no_invite_code_tv;
      TextView noInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (noInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.personal_enterprise_content_ll;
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

      id = R.id.resent_tv;
      TextView resentTv = ViewBindings.findChildViewById(rootView, id);
      if (resentTv == null) {
        break missingId;
      }

      // The scroll view is the root, so it needs no lookup and can never take the missing-id path.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sms_next_tv;
      TextView smsNextTv = ViewBindings.findChildViewById(rootView, id);
      if (smsNextTv == null) {
        break missingId;
      }

      id = R.id.top_app_info_ll;
      LinearLayout topAppInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topAppInfoLl == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is passed twice, once as rootView and
      // once as scrollView.
      return new ActivityIdendityCodeBinding((NestedScrollView) rootView, appNameTv,
          canNotReceiveTv, enterpriseLine, enterpriseLl, enterpriseTipTv, enterpriseTv,
          identifyCodeEdit, identifyCodeSentTv, identifyErrorTv, inputIdentifyCodeTv,
          inviteCodeEdit, inviteCodeLl, inviteFl, inviteTip, loginIconImg, noInviteCodeTv,
          personalEnterpriseContentLl, personalLine, personalLl, personalTipTv, personalTv,
          resentTv, scrollView, smsNextTv, topAppInfoLl);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    // For example, if identify_error_tv were absent, id still holds R.id.identify_error_tv and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException, not a more specific type, for a layout that
    // lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
