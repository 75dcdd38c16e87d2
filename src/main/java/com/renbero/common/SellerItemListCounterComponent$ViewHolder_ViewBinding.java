package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for SellerItemListCounterComponent.ViewHolder, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class SellerItemListCounterComponent$ViewHolder_ViewBinding implements Unbinder {
  private SellerItemListCounterComponent.ViewHolder target;

  public SellerItemListCounterComponent$ViewHolder_ViewBinding(SellerItemListCounterComponent.ViewHolder target, View source) {
    this.target = target;

    target.actionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'actionTv'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerItemListCounterComponent.ViewHolder target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTv = null;
    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
