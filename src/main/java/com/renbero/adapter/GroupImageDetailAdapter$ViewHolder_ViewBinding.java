/*
 * On construction, binds GroupImageDetailAdapter.ViewHolder's detailImg to the R.id.detail_img
 * view, failing if that view is missing or of another type; unbind releases it.
 */
package com.renbero.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupImageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GroupImageDetailAdapter.ViewHolder target;

    public GroupImageDetailAdapter$ViewHolder_ViewBinding(GroupImageDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        GroupImageDetailAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailImg = null;
    }
}
