/*
 * Wraps the fragment_js_webview layout in one object whose public final fields give typed access
 * to ten views below a RelativeLayout root. Both inflate overloads inflate the layout and pass the
 * resulting view to bind. bind looks up every child by id and builds the object only when all ten
 * are present; otherwise it throws, naming the first absent id. Callers keep the instance and
 * reach the whole tree through getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentJsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView changeCargoNumbTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final Button loadRefreshBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusContentImg;

  @NonNull
  public final LinearLayout titleInfoLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the jsbridge BridgeWebView, so if the view with id wv_web_view is a plain WebView,
   * the assignment in bind throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final BridgeWebView wvWebView;

  /**
   * Private, so bind is the sole source of instances, and bind calls it only after each lookup
   * returned non-null; no field of a built object is ever null.
   */
  private FragmentJsWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView changeCargoNumbTv, @NonNull ImageView deleteImg,
      @NonNull Button loadRefreshBtn, @NonNull ProgressBar progressBar,
      @NonNull ImageView statusContentImg, @NonNull LinearLayout titleInfoLl,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull BridgeWebView wvWebView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeCargoNumbTv = changeCargoNumbTv;
    this.deleteImg = deleteImg;
    this.loadRefreshBtn = loadRefreshBtn;
    this.progressBar = progressBar;
    this.statusContentImg = statusContentImg;
    this.titleInfoLl = titleInfoLl;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and the inflater applies no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the inflated root itself rather than the
    // parent, which is the view bind needs; a non-null parent still supplies the root's layout
    // params. With attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_js_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJsWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical id order and id is set before each one, so after a break it
    // holds the alphabetically first absent id. For example, with only title_tv and wv_web_view
    // missing, the break happens at title_tv and wv_web_view is never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.change_cargo_numb_tv;
      TextView changeCargoNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (changeCargoNumbTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.load_refresh_btn;
      Button loadRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_content_img;
      ImageView statusContentImg = ViewBindings.findChildViewById(rootView, id);
      if (statusContentImg == null) {
        break missingId;
      }

      id = R.id.title_info_ll;
      LinearLayout titleInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      BridgeWebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of another type then fails with
      // ClassCastException, not with the missing-view error below.
      return new FragmentJsWebviewBinding((RelativeLayout) rootView, backImg, changeCargoNumbTv,
          deleteImg, loadRefreshBtn, progressBar, statusContentImg, titleInfoLl, titleRl, titleTv,
          wvWebView);
    }
    // getResourceName gives "package:type/entry". A missing back_img therefore reads "Missing
    // required view with ID: com.renbero:id/back_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
