/*
 * Binds the fields of a PrivacyNotAgreeDialog.ViewHolder to views found in an inflated layout, and
 * clears them again. The constructor finds each view by id and casts it to the field's type.
 * unbind nulls those fields and its own target reference, so it works once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PrivacyNotAgreeDialog$ViewHolder_ViewBinding implements Unbinder {
    private PrivacyNotAgreeDialog.ViewHolder target;

    public PrivacyNotAgreeDialog$ViewHolder_ViewBinding(PrivacyNotAgreeDialog.ViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field if the id is absent
        // from the layout or the view has another type, so a layout change surfaces at bind time
        // rather than at first use.
        target.tvContent1 = Utils.findRequiredViewAsType(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.agreeTv = Utils.findRequiredViewAsType(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
        target.refuseTv = Utils.findRequiredViewAsType(view, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
        target.llShareContent = Utils.findRequiredViewAsType(view, R.id.ll_share_content, "field 'llShareContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PrivacyNotAgreeDialog.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvContent1 = null;
            target.tvContent2 = null;
            target.agreeTv = null;
            target.refuseTv = null;
            target.llShareContent = null;
            return;
        }
        // Reached only when unbind is called a second time, because the first call set target to
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
