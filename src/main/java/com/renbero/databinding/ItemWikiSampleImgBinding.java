/*
 * Binds the item_wiki_sample_img layout: a rounded sample image and a remark text inside a
 * RelativeLayout root, which is also exposed as contentRl. inflate parses the layout and hands it
 * to bind. bind casts the root first, then looks up the two children by id and fails on the first
 * absent one.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWikiSampleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView wikiRemarkTv;

  @NonNull
  public final RoundedImageView wikiSampleImg;

  private ItemWikiSampleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView wikiRemarkTv,
      @NonNull RoundedImageView wikiSampleImg) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.wikiRemarkTv = wikiRemarkTv;
    this.wikiSampleImg = wikiSampleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWikiSampleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only lends layout parameters, then attaches manually.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemWikiSampleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wiki_sample_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWikiSampleImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is assigned. A non-RelativeLayout root throws ClassCastException before
      // either lookup, and no break can happen while id is unset.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.wiki_remark_tv;
      TextView wikiRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiRemarkTv == null) {
        break missingId;
      }

      id = R.id.wiki_sample_img;
      RoundedImageView wikiSampleImg = ViewBindings.findChildViewById(rootView, id);
      if (wikiSampleImg == null) {
        break missingId;
      }

      return new ItemWikiSampleImgBinding((RelativeLayout) rootView, contentRl, wikiRemarkTv,
          wikiSampleImg);
    }
    // The name comes from whichever of wiki_remark_tv or wiki_sample_img was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
