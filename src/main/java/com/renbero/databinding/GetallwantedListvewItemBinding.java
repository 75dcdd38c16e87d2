/*
 * Binds the getallwanted_listvew_item layout, a ConstraintLayout row with four text views, a
 * divider view and a switch, to public final fields. inflate creates the row, optionally adds it
 * to the parent and hands it to bind. bind looks up the six children in field order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class GetallwantedListvewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView wantedItemNotificationTv;

  @NonNull
  public final TextView wantedItemTextview1;

  @NonNull
  public final TextView wantedItemTextview2;

  /**
   * Typed as plain View, so any view class carrying the wanted_line id satisfies the lookup.
   */
  @NonNull
  public final View wantedLine;

  /**
   * This is the framework android.widget.Switch, so a view with this id of another switch class
   * would fail the cast.
   */
  @NonNull
  public final Switch wantedSwitch;

  private GetallwantedListvewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView removeTv, @NonNull TextView wantedItemNotificationTv,
      @NonNull TextView wantedItemTextview1, @NonNull TextView wantedItemTextview2,
      @NonNull View wantedLine, @NonNull Switch wantedSwitch) {
    this.rootView = rootView;
    this.removeTv = removeTv;
    this.wantedItemNotificationTv = wantedItemNotificationTv;
    this.wantedItemTextview1 = wantedItemTextview1;
    this.wantedItemTextview2 = wantedItemTextview2;
    this.wantedLine = wantedLine;
    this.wantedSwitch = wantedSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetallwantedListvewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetallwantedListvewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is asked for, because inflate with
    // true would return the parent instead of the row's root.
    View root = inflater.inflate(R.layout.getallwanted_listvew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetallwantedListvewItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress. If remove_tv and wanted_item_notification_tv are found but
    // wanted_item_textview1 is absent, the break leaves id at wanted_item_textview1 and the three
    // later lookups are skipped.
    missingId: {
      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.wanted_item_notification_tv;
      TextView wantedItemNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemNotificationTv == null) {
        break missingId;
      }

      id = R.id.wanted_item_textview1;
      TextView wantedItemTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemTextview1 == null) {
        break missingId;
      }

      id = R.id.wanted_item_textview2;
      TextView wantedItemTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemTextview2 == null) {
        break missingId;
      }

      id = R.id.wanted_line;
      View wantedLine = ViewBindings.findChildViewById(rootView, id);
      if (wantedLine == null) {
        break missingId;
      }

      id = R.id.wanted_switch;
      Switch wantedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wantedSwitch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four of them are TextViews, so a
      // swapped pair would still compile but wire the wrong views.
      return new GetallwantedListvewItemBinding((ConstraintLayout) rootView, removeTv,
          wantedItemNotificationTv, wantedItemTextview1, wantedItemTextview2, wantedLine,
          wantedSwitch);
    }
    // Reached only through a break, so id is one of the six ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
