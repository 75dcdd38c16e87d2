/*
 * Shows a centered dialog with two tap targets. One starts PhoneLoginActivity with a boolean extra
 * set and then closes the dialog; the other only closes it. Each show() builds a new Dialog and
 * binding, wires the taps, sizes the content to a fraction of the window width and allows cancel
 * by back key or outside touch.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renbero.R;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogGuestExpiredBinding;

public class GuestExpiredDialog {
    private DialogGuestExpiredBinding mBinding;
    private Context mContext;
    private Dialog mDialog;

    /**
     * Fraction of window width for the content; for example, 1080 px gives 864 px.
     */
    private float rate = 0.8f;

    public GuestExpiredDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        mBinding = DialogGuestExpiredBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        initView();
        int width = DensityUtil.getWindowWidth();
        mBinding.contentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }

    private void initView() {

        mBinding.goLoginRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                // The extra key is a plain string literal, so the receiving activity must read the
                // same key.
                intent.putExtra("extra_check_not_enough",true);
                mContext.startActivity(intent);
                // The dialog is dismissed after the login activity has been requested.
                closeDialog();
            }
        });

        mBinding.closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        // Safe to call before show(), when mDialog is still null.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing(){
        // Returns false before the first show() and after dismissal.
        return mDialog!=null && mDialog.isShowing();
    }

}
