/*
 * Gives typed access to the test_main layout: a ConstraintLayout root with an info image, a
 * screenshot button and a WebView. inflate builds the tree and bind looks up the three children in
 * the order img_info, screenshot_button, web_view. The first one missing ends the lookups and is
 * named in a NullPointerException. No listeners or WebView settings are applied here.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class TestMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Only found by id; click handling is left to whoever holds the binding.
   */
  @NonNull
  public final Button screenshotButton;

  @NonNull
  public final WebView webView;

  private TestMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull Button screenshotButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.screenshotButton = screenshotButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unresolved until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // If img_info and web_view were both absent, the message would name img_info because it is
      // checked first.
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.screenshot_button;
      Button screenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new TestMainBinding((ConstraintLayout) rootView, imgInfo, screenshotButton, webView);
    }
    // Only a break reaches here, so id is the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
