/*
 * Wires a ForgetPasswordActivity to its layout by looking up the six view fields by id under a
 * root view and assigning them to the activity. Clicks on the back, resend and submit views go to
 * onViewClicked through debouncing listeners. The three clickable views are kept here so unbind
 * can detach their listeners. unbind clears every field and may run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View backImgClickView;
  private View sendAgainTvClickView;
  private View submitTvClickView;

  /**
   * The one-argument form searches the activity's whole window, using the decor view as the root.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error raised when the id is missing from the layout;
    // it names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // The debouncing listener holds back rapid repeat taps before they forward the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.email_address_tv, "field 'emailAddressTv'", TextView.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_again_tv, "field 'sendAgainTv' and method 'onViewClicked'");
    target.sendAgainTv = Utils.castView(view, R.id.send_again_tv, "field 'sendAgainTv'", TextView.class);
    sendAgainTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind twice throws; target is cleared next, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.topLl = null;
    target.emailAddressTv = null;
    target.verifyCodeEdit = null;
    target.sendAgainTv = null;
    target.submitTv = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    sendAgainTvClickView.setOnClickListener(null);
    sendAgainTvClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}
