/*
 * Gives typed access to the views of the layout_save_img layout. inflate builds the view tree and
 * hands its root to bind, or bind can be called directly on a tree that already exists. bind
 * resolves 28 required views by ID under the root, takes the root itself as contentRl, and only
 * then runs the private constructor, so every public field of a returned object is set and
 * non-null. If a view is missing, binding stops with an exception naming the first absent ID.
 * After construction the instance only holds references and never changes them.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Instances are immutable holders for one inflated tree. The root stays private and is reached
 * through getRoot, while child views are public final fields that callers read directly. To bind a
 * second tree, call bind or inflate again.
 */
public final class LayoutSaveImgBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the root to RelativeLayout before construction, so only a
   * tree with a RelativeLayout root can reach this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askNameFixTv;

  @NonNull
  public final RelativeLayout askNameRl;

  @NonNull
  public final TextView askNameTv;

  @NonNull
  public final LinearLayout bottomIcon;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout cargoInfoLl;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final TextView categoryTv;

  /**
   * Not a child view: bind fills this with the root cast to RelativeLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView descriptionInfoFixTv;

  @NonNull
  public final RelativeLayout descriptionInfoRl;

  @NonNull
  public final TextView descriptionInfoTv;

  @NonNull
  public final TextView fixCategoryInfo;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final TextView multiAskDateTv;

  @NonNull
  public final RelativeLayout multiMyDateRl;

  @NonNull
  public final TextView originCountryFixTv;

  @NonNull
  public final RelativeLayout originCountryRl;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final TextView startCountryFixTv;

  @NonNull
  public final RelativeLayout startCountryRl;

  @NonNull
  public final TextView startCountryTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useAppTv;

  @NonNull
  public final RelativeLayout weightRl;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The body stores each reference in the field of the same name.
   */
  private LayoutSaveImgBinding(@NonNull RelativeLayout rootView, @NonNull TextView askNameFixTv,
      @NonNull RelativeLayout askNameRl, @NonNull TextView askNameTv,
      @NonNull LinearLayout bottomIcon, @NonNull LinearLayout bottomLl,
      @NonNull RelativeLayout bottomRl, @NonNull LinearLayout cargoInfoLl,
      @NonNull RelativeLayout categoryRl, @NonNull TextView categoryTv,
      @NonNull RelativeLayout contentRl, @NonNull TextView descriptionInfoFixTv,
      @NonNull RelativeLayout descriptionInfoRl, @NonNull TextView descriptionInfoTv,
      @NonNull TextView fixCategoryInfo, @NonNull LinearLayout iconLl,
      @NonNull TextView multiAskDateTv, @NonNull RelativeLayout multiMyDateRl,
      @NonNull TextView originCountryFixTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull ImageView qrcodeImg,
      @NonNull TextView startCountryFixTv, @NonNull RelativeLayout startCountryRl,
      @NonNull TextView startCountryTv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull TextView useAppTv, @NonNull RelativeLayout weightRl, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.askNameFixTv = askNameFixTv;
    this.askNameRl = askNameRl;
    this.askNameTv = askNameTv;
    this.bottomIcon = bottomIcon;
    this.bottomLl = bottomLl;
    this.bottomRl = bottomRl;
    this.cargoInfoLl = cargoInfoLl;
    this.categoryRl = categoryRl;
    this.categoryTv = categoryTv;
    this.contentRl = contentRl;
    this.descriptionInfoFixTv = descriptionInfoFixTv;
    this.descriptionInfoRl = descriptionInfoRl;
    this.descriptionInfoTv = descriptionInfoTv;
    this.fixCategoryInfo = fixCategoryInfo;
    this.iconLl = iconLl;
    this.multiAskDateTv = multiAskDateTv;
    this.multiMyDateRl = multiMyDateRl;
    this.originCountryFixTv = originCountryFixTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.qrcodeImg = qrcodeImg;
    this.startCountryFixTv = startCountryFixTv;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.useAppTv = useAppTv;
    this.weightRl = weightRl;
    this.weightTv = weightTv;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View type declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The inflater then has no parent to build layout params for the root, and
   * the root is attached nowhere, so the caller must add getRoot to a container.
   */
  @NonNull
  public static LayoutSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attachment is always false here and done by hand below, so the inflater returns
    // the layout root, not the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_save_img, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child ID is missing, bind throws here, after the root has already been added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any tree whose root matches this layout, including one inflated elsewhere. The root
   * must be a RelativeLayout and must contain every required ID; otherwise an exception is thrown
   * and no binding is returned.
   */
  @NonNull
  public static LayoutSaveImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. When a lookup returns null, the break
    // leaves this block and the code after it knows which view was missing. Lookups run in a fixed
    // order, so only the first absent ID is reported even if several are gone.
    missingId: {
      id = R.id.ask_name_fix_tv;
      // findChildViewById searches the views below the root and returns null when nothing carries
      // the ID. If the view found has a different class from the declared local, the assignment
      // fails with a ClassCastException instead of the missing-ID exception.
      TextView askNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameFixTv == null) {
        break missingId;
      }

      id = R.id.ask_name_rl;
      RelativeLayout askNameRl = ViewBindings.findChildViewById(rootView, id);
      if (askNameRl == null) {
        break missingId;
      }

      id = R.id.ask_name_tv;
      TextView askNameTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_icon;
      LinearLayout bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.cargo_info_ll;
      LinearLayout cargoInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoLl == null) {
        break missingId;
      }

      id = R.id.category_rl;
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If it is not a RelativeLayout, this throws a
      // ClassCastException partway through, after the nine earlier lookups succeeded, instead of
      // reporting a missing ID.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.description_info_fix_tv;
      TextView descriptionInfoFixTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoFixTv == null) {
        break missingId;
      }

      id = R.id.description_info_rl;
      RelativeLayout descriptionInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoRl == null) {
        break missingId;
      }

      id = R.id.description_info_tv;
      TextView descriptionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoTv == null) {
        break missingId;
      }

      id = R.id.fix_category_info;
      TextView fixCategoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (fixCategoryInfo == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
        break missingId;
      }

      id = R.id.multi_ask_date_tv;
      TextView multiAskDateTv = ViewBindings.findChildViewById(rootView, id);
      if (multiAskDateTv == null) {
        break missingId;
      }

      id = R.id.multi_my_date_rl;
      RelativeLayout multiMyDateRl = ViewBindings.findChildViewById(rootView, id);
      if (multiMyDateRl == null) {
        break missingId;
      }

      id = R.id.origin_country_fix_tv;
      TextView originCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryFixTv == null) {
        break missingId;
      }

      id = R.id.origin_country_rl;
      RelativeLayout originCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (originCountryRl == null) {
        break missingId;
      }

      id = R.id.origin_country_tv;
      TextView originCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryTv == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.start_country_fix_tv;
      TextView startCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryFixTv == null) {
        break missingId;
      }

      id = R.id.start_country_rl;
      RelativeLayout startCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (startCountryRl == null) {
        break missingId;
      }

      id = R.id.start_country_tv;
      TextView startCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryTv == null) {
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

      id = R.id.use_app_tv;
      TextView useAppTv = ViewBindings.findChildViewById(rootView, id);
      if (useAppTv == null) {
        break missingId;
      }

      id = R.id.weight_rl;
      RelativeLayout weightRl = ViewBindings.findChildViewById(rootView, id);
      if (weightRl == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The argument order must match the
      // constructor's parameter order exactly: many parameters share the type TextView or
      // RelativeLayout, so a swap would still compile but wire the wrong views.
      return new LayoutSaveImgBinding((RelativeLayout) rootView, askNameFixTv, askNameRl,
          askNameTv, bottomIcon, bottomLl, bottomRl, cargoInfoLl, categoryRl, categoryTv,
          contentRl, descriptionInfoFixTv, descriptionInfoRl, descriptionInfoTv, fixCategoryInfo,
          iconLl, multiAskDateTv, multiMyDateRl, originCountryFixTv, originCountryRl,
          originCountryTv, qrcodeImg, startCountryFixTv, startCountryRl, startCountryTv, titleRl,
          titleTv, useAppTv, weightRl, weightTv);
    }
    // Runs only after a break, and id still holds the failing lookup's ID. Example: if category_tv
    // is absent but the eight views before it exist, id is R.id.category_tv, and the message ends
    // with a name of the form package:id/category_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so when bind is called from inflate it reaches
    // inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
