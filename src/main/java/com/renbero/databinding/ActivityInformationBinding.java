/*
 * Binds the information activity layout, a ConstraintLayout root with one required ImageButton,
 * game_btn. inflate produces the root and passes it to bind. bind looks up game_btn and throws a
 * NullPointerException with the id's resource name if it is absent. Otherwise the binding exposes
 * the button and returns the root from getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton gameBtn;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton gameBtn) {
    this.rootView = rootView;
    this.gameBtn = gameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind gets this layout's root; parent only
    // lends layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the error path, so id still holds
    // R.id.game_btn for the message.
    missingId: {
      id = R.id.game_btn;
      ImageButton gameBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBtn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInformationBinding((ConstraintLayout) rootView, gameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
