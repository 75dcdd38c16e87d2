/*
 * Binds view_detail_scrap_wiki: bind finds four required TextViews under a LinearLayout root, and
 * inflate creates that tree before calling bind. The root is exposed a second time as
 * scrapWikiContentLl, so that field and getRoot() return the same view. A missing TextView aborts
 * bind with a NullPointerException naming its id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewDetailScrapWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentPriceTv;

  @NonNull
  public final TextView referencePriceTv;

  @NonNull
  public final LinearLayout scrapWikiContentLl;

  @NonNull
  public final TextView scrapWikiTitleTv;

  @NonNull
  public final TextView transactionFeedbackTv;

  private ViewDetailScrapWikiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentPriceTv, @NonNull TextView referencePriceTv,
      @NonNull LinearLayout scrapWikiContentLl, @NonNull TextView scrapWikiTitleTv,
      @NonNull TextView transactionFeedbackTv) {
    this.rootView = rootView;
    this.recentPriceTv = recentPriceTv;
    this.referencePriceTv = referencePriceTv;
    this.scrapWikiContentLl = scrapWikiContentLl;
    this.scrapWikiTitleTv = scrapWikiTitleTv;
    this.transactionFeedbackTv = transactionFeedbackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailScrapWikiBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailScrapWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params but returns the layout
    // root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_detail_scrap_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailScrapWikiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order decides the report: recent_price_tv, then reference_price_tv, then
    // scrap_wiki_title_tv, then transaction_feedback_tv, and the first null among them is the id
    // named.
    missingId: {
      id = R.id.recent_price_tv;
      TextView recentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recentPriceTv == null) {
        break missingId;
      }

      id = R.id.reference_price_tv;
      TextView referencePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceTv == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs after the two price TextViews are found; a root
      // that is not a LinearLayout throws ClassCastException here, before the title and feedback
      // lookups.
      LinearLayout scrapWikiContentLl = (LinearLayout) rootView;

      id = R.id.scrap_wiki_title_tv;
      TextView scrapWikiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scrapWikiTitleTv == null) {
        break missingId;
      }

      id = R.id.transaction_feedback_tv;
      TextView transactionFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionFeedbackTv == null) {
        break missingId;
      }

      return new ViewDetailScrapWikiBinding((LinearLayout) rootView, recentPriceTv,
          referencePriceTv, scrapWikiContentLl, scrapWikiTitleTv, transactionFeedbackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
