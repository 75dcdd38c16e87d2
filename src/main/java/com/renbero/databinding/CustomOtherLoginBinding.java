/*
 * Binds the custom_other_login layout, a RelativeLayout holding rows and labels for alternative
 * sign-in options, to typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind looks up seven ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all seven are present does it build the binding through the
 * private constructor.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class CustomOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bindLl;

  @NonNull
  public final RelativeLayout customContentRl;

  /**
   * Declared as a plain View, so any view type with the divide_line id satisfies the binding and
   * no cast to a narrower type can fail.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView emailLoginTv;

  @NonNull
  public final LinearLayout googleLl;

  @NonNull
  public final TextView otherLoginTv;

  @NonNull
  public final LinearLayout wxLl;

  /**
   * Only bind calls this constructor, after checking each argument for null, so none of these
   * public fields is ever null.
   */
  private CustomOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bindLl,
      @NonNull RelativeLayout customContentRl, @NonNull View divideLine,
      @NonNull TextView emailLoginTv, @NonNull LinearLayout googleLl,
      @NonNull TextView otherLoginTv, @NonNull LinearLayout wxLl) {
    this.rootView = rootView;
    this.bindLl = bindLl;
    this.customContentRl = customContentRl;
    this.divideLine = divideLine;
    this.emailLoginTv = emailLoginTv;
    this.googleLl = googleLl;
    this.otherLoginTv = otherLoginTv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.custom_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherLoginBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // Order matters only for error reporting: when several ids are missing, the message names
      // whichever comes first here, such as bind_ll before wx_ll.
      id = R.id.bind_ll;
      LinearLayout bindLl = ViewBindings.findChildViewById(rootView, id);
      if (bindLl == null) {
        break missingId;
      }

      id = R.id.custom_content_rl;
      RelativeLayout customContentRl = ViewBindings.findChildViewById(rootView, id);
      if (customContentRl == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.email_login_tv;
      TextView emailLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTv == null) {
        break missingId;
      }

      id = R.id.google_ll;
      LinearLayout googleLl = ViewBindings.findChildViewById(rootView, id);
      if (googleLl == null) {
        break missingId;
      }

      id = R.id.other_login_tv;
      TextView otherLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTv == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all seven lookups have
      // succeeded.
      return new CustomOtherLoginBinding((RelativeLayout) rootView, bindLl, customContentRl,
          divideLine, emailLoginTv, googleLl, otherLoginTv, wxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message reads "Missing required view with ID: " followed by the resource name,
    // for example com.renbero:id/google_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
