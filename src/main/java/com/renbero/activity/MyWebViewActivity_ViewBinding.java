/*
 * Puts the six views a MyWebViewActivity uses into its fields, looked up by id, and sets them back
 * to null on unbind. The one-argument constructor hands the window's decor view to the
 * two-argument one as the root to search. Unbind can run once per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for MyWebViewActivity, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // The decor view holds the content only after setContentView, so binding before that call
    // makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'myWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    // target is nulled on the next line, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the activity holds none of the views this binding set.
    target.backImg = null;
    target.titleTv = null;
    target.myWebView = null;
    target.progressBar = null;
    target.deleteImg = null;
    target.titleRl = null;
  }
}
