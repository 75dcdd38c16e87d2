/*
 * An AlertDialog showing a progress layout with an optional tip. The tip and cancelability are
 * stored by setters and take effect only on the next show(). show() applies cancelability, hides
 * the title when the tip is null or empty, and sizes the window with DialogUtil at 0.3. onStart
 * makes the window full-width and centered with a transparent background.
 */
package com.renbero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.util.DialogUtil;

public class CommonProgressDialog extends AlertDialog {
    private String mProgressTip;
    private boolean mEnableCancel;

    public CommonProgressDialog(Context context) {
        // By default there is no tip and the dialog can be cancelled.
        this(context, null, true);
    }

    public CommonProgressDialog(Context context, String progressTip, boolean enableCancel) {
        super(context);
        mProgressTip = progressTip;
        mEnableCancel = enableCancel;

        final View controlView = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);
        setView(controlView);
    }

    /**
     * Takes effect only when show() is next called.
     */
    public void setProgressTip(String progressTip) {
        mProgressTip = progressTip;
    }

    public void setEnableCancel(boolean enableCancel) {
        mEnableCancel = enableCancel;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() on every call, so setter calls made between shows are picked
        // up.
        setCancelable(mEnableCancel);

         // For example, null or "" sets the title to GONE, while "Loading" makes it visible with
         // that text.
         if(TextUtils.isEmpty(mProgressTip)) {
             findViewById(R.id.dialog_title).setVisibility(View.GONE);
         } else {
             findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
             ((TextView)findViewById(R.id.dialog_title)).setText(mProgressTip);
         }


        DialogUtil.setDialogSize(this, 0.3f);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }
}
