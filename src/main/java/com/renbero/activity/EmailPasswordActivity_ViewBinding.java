/*
 * Connects EmailPasswordActivity's eight @BindView fields and its @OnClick handler to the views
 * under a given root. Every view is looked up by id and cast to its field's type, and binding
 * fails if one is missing. The password-visibility icon, the forgot-password text and the login
 * text also get a DebouncingOnClickListener that forwards the clicked view to onViewClicked. Those
 * three views are kept in fields, so unbind can detach their listeners after clearing the
 * activity's fields; unbind works only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailPasswordActivity_ViewBinding implements Unbinder {
  private EmailPasswordActivity target;

  private View passwordStateImgView;

  private View forgetPasswordTvView;

  private View loginTvView;

  public EmailPasswordActivity_ViewBinding(EmailPasswordActivity target) {
    // Binding the activity directly searches its window's decor view, which covers the whole
    // layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public EmailPasswordActivity_ViewBinding(final EmailPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These views take no clicks, so each is found and cast in one call.
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    // Each clickable view is looked up, cast for its field, kept for unbind and wrapped in a
    // DebouncingOnClickListener; all three share onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EmailPasswordActivity target = this.target;
    // this.target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameTv = null;
    target.loginIconImg = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.forgetPasswordTv = null;
    target.loginTv = null;
    target.scrollView = null;

    // Detaching the listeners releases the activity that each anonymous listener captured as
    // target.
    passwordStateImgView.setOnClickListener(null);
    passwordStateImgView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
