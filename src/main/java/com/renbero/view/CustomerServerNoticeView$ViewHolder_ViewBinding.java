/*
 * A ButterKnife-style binding for CustomerServerNoticeView.ViewHolder. The constructor looks up
 * five views by id under the source view and stores them in the holder's fields. unbind nulls
 * those fields and drops the holder. It may be called once only.
 */
package com.renbero.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CustomerServerNoticeView$ViewHolder_ViewBinding implements Unbinder {
  private CustomerServerNoticeView.ViewHolder target;

  @UiThread
  public CustomerServerNoticeView$ViewHolder_ViewBinding(CustomerServerNoticeView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type;
    // the quoted field name is used in that error message.
    target.ntRl = Utils.findRequiredViewAsType(source, R.id.nt_rl, "field 'ntRl'", ConstraintLayout.class);
    target.ntCsChatImg = Utils.findRequiredViewAsType(source, R.id.nt_cs_chat_img, "field 'ntCsChatImg'", ImageView.class);
    target.ntTvBadgeNum = Utils.findRequiredViewAsType(source, R.id.nt_tv_badge_num, "field 'ntTvBadgeNum'", TextView.class);
    target.csGptLl = Utils.findRequiredViewAsType(source, R.id.cs_gpt_ll, "field 'csGptLl'", LinearLayout.class);
    target.csManLl = Utils.findRequiredViewAsType(source, R.id.cs_man_ll, "field 'csManLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServerNoticeView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntRl = null;
    target.ntCsChatImg = null;
    target.ntTvBadgeNum = null;
    target.csGptLl = null;
    target.csManLl = null;
  }
}
