/*
 * Links the eight view fields of a MyJsWebViewFragment to views found by id under a source view,
 * and clears those fields again on unbind.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class MyJsWebViewFragment_ViewBinding implements Unbinder {
  private MyJsWebViewFragment target;

  public MyJsWebViewFragment_ViewBinding(MyJsWebViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // The quoted field name is used in the exception message if the view is missing or has the
    // wrong type.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.jsWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'jsWebView'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.changeCargoNumbTv = Utils.findRequiredViewAsType(source, R.id.change_cargo_numb_tv, "field 'changeCargoNumbTv'", TextView.class);
    target.loadRefreshBtn = Utils.findRequiredViewAsType(source, R.id.load_refresh_btn, "field 'loadRefreshBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyJsWebViewFragment target = this.target;
    // target is set to null first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old views, so they are not held
    // after the view is destroyed.
    target.backImg = null;
    target.titleTv = null;
    target.deleteImg = null;
    target.titleRl = null;
    target.jsWebView = null;
    target.progressBar = null;
    target.changeCargoNumbTv = null;
    target.loadRefreshBtn = null;
  }
}
