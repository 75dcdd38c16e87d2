/*
 * Gives typed access to the web view layout, whose RelativeLayout root holds a WebView and a
 * ProgressBar. inflate builds the tree and bind looks up the web view, then the progress bar. If
 * one is missing, bind throws a NullPointerException naming the first missing id. webContentRl is
 * the root itself rather than a child.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class MyWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only found by id; bind applies no settings or clients to it, so any WebView setup belongs to
   * the caller.
   */
  @NonNull
  public final WebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, so a layout change made through it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout webContentRl;

  private MyWebviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull WebView myWebView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout webContentRl) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.progressBar = progressBar;
    this.webContentRl = webContentRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWebviewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.my_web_view;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      // Checked after my_web_view, so if both views were absent the message would name
      // my_web_view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast rather than looked up, so this view has no null check; a root of another type throws
      // ClassCastException.
      RelativeLayout webContentRl = (RelativeLayout) rootView;

      return new MyWebviewLayoutBinding((RelativeLayout) rootView, myWebView, progressBar,
          webContentRl);
    }
    // Only a break reaches here, so id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
