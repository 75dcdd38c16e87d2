/*
 * Looks up each view of ModifyPasswordActivity by id under the given root and assigns it to the
 * matching activity field. The four clickable views (back, submit and the two eye icons) all
 * forward clicks to onViewClicked through debouncing listeners. References to those four views are
 * kept so unbind can detach their listeners later. unbind clears every bound field and may run
 * only once; a second call throws IllegalStateException.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * The four view fields below exist only so unbind can remove the click listener from each
   * clickable view.
   */
  private View view2131362056;

  private View view2131363410;

  private View view2131363016;

  private View view2131363020;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131362056 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are found and cast in one call and no extra
    // reference is stored.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.passwordVerifyEdit = Utils.findRequiredViewAsType(source, R.id.password_verify_edit, "field 'passwordVerifyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131363410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    view2131363016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_verify_state_img, "field 'passwordVerifyStateImg' and method 'onViewClicked'");
    target.passwordVerifyStateImg = Utils.castView(view, R.id.password_verify_state_img, "field 'passwordVerifyStateImg'", ImageView.class);
    view2131363020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.topLl = null;
    target.passwordEdit = null;
    target.passwordVerifyEdit = null;
    target.submitTv = null;
    target.passwordStateImg = null;
    target.passwordVerifyStateImg = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131363410.setOnClickListener(null);
    view2131363410 = null;
    view2131363016.setOnClickListener(null);
    view2131363016 = null;
    view2131363020.setOnClickListener(null);
    view2131363020 = null;
  }
}
