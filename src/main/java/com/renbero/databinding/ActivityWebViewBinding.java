/*
 * Binds the views of the activity_web_view layout, which holds a WebView, a ProgressBar and a
 * title bar, to typed fields. The inflate overloads create the layout and hand its root to bind,
 * which finds each of six ids below the root in a fixed order. The first id that cannot be found
 * stops the search, and bind throws a NullPointerException naming it. The resulting object keeps
 * the root and the six views for the caller.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView deleteImg;

  /**
   * The WebView found under my_web_view; bind only looks it up and configures nothing on it.
   */
  @NonNull
  public final WebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView deleteImg, @NonNull WebView myWebView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.deleteImg = deleteImg;
    this.myWebView = myWebView;
    this.progressBar = progressBar;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, so the value returned is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // For example, if back_img is found but delete_img is not, id still holds R.id.delete_img at
      // the break, so the message names delete_img and the remaining lookups never run.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.my_web_view;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, backImg, deleteImg, myWebView,
          progressBar, titleRl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the id left over from the failed lookup into its resource name for the error
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
