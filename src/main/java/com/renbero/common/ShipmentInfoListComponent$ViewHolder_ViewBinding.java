package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * ButterKnife binding for ShipmentInfoListComponent.ViewHolder, in the form of the checked-in bindings.
 * Each @BindView field is a required lookup, so a missing id or a wrong view type fails at bind
 * time.
 */
public class ShipmentInfoListComponent$ViewHolder_ViewBinding implements Unbinder {
  private ShipmentInfoListComponent.ViewHolder target;

  public ShipmentInfoListComponent$ViewHolder_ViewBinding(ShipmentInfoListComponent.ViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.hideSubmitTv = Utils.findRequiredViewAsType(source, R.id.hide_submit_tv, "field 'hideSubmitTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentInfoListComponent.ViewHolder target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.hideSubmitTv = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}
