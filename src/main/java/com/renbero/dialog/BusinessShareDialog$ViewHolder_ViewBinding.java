/*
 * Binds the six view fields of BusinessShareDialog.ViewHolder to views looked up by id under a
 * layout root, and clears them again on unbind. The constructor fills each field, casting it to
 * its declared type. unbind nulls the same fields and can run only once, because it drops its
 * target reference first.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BusinessShareDialog$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShareDialog.ViewHolder target;

  public BusinessShareDialog$ViewHolder_ViewBinding(BusinessShareDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    target.emailLl = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
    target.saveImgLl = Utils.findRequiredViewAsType(source, R.id.save_img_ll, "field 'saveImgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessShareDialog.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkLl = null;
    target.emailLl = null;
    target.wxLl = null;
    target.cancelTv = null;
    target.contentRl = null;
    target.saveImgLl = null;
  }
}
