/*
 * Connects DeleteAccountActivity's @BindView fields and its @OnClick handler to the views under a
 * given root. Each required view is looked up by id and cast to its field's type. The back icon
 * and the left and right texts also get a DebouncingOnClickListener that forwards to
 * onViewClicked, and those three views are kept in fields. unbind uses them to detach the
 * listeners and then clears every activity field; it works once and then throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  private View backImgView;

  private View leftTvView;

  private View rightTvView;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // Binding the activity itself uses its window's decor view as the root, so ids are searched
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, using the description string to name the
    // field and method; the same view is then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable views are kept so unbind can remove their listeners later.
    backImgView = view;
    // The listener captures target and passes the clicked view on, so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.agreementTitleTv = Utils.findRequiredViewAsType(source, R.id.agreement_title_tv, "field 'agreementTitleTv'", TextView.class);
    target.topBarRl = Utils.findRequiredViewAsType(source, R.id.top_bar_rl, "field 'topBarRl'", RelativeLayout.class);
    target.deleteAccountTv = Utils.findRequiredViewAsType(source, R.id.delete_account_tv, "field 'deleteAccountTv'", TextView.class);
    target.deleteAccountLeftTimeTv = Utils.findRequiredViewAsType(source, R.id.delete_account_left_time_tv, "field 'deleteAccountLeftTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'bottomContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.agreementTitleTv = null;
    target.topBarRl = null;
    target.deleteAccountTv = null;
    target.deleteAccountLeftTimeTv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.bottomContentLl = null;

    // Removing the listeners releases the activity reference that each anonymous listener
    // captured.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
