/*
 * A progress dialog that uses an animated layout and, on each show(), loads a GIF from the app's
 * assets into its image view with Glide. It keeps its own tip and cancel fields and overrides the
 * parent setters, because the parent's fields are private. The parent constructor still inflates
 * its own layout, which setView here replaces. show() first runs the parent's show() with the
 * parent's defaults, then applies these fields on top.
 */
package com.renbero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.util.DialogUtil;

public class CommonProgressAniDialog extends CommonProgressDialog {
    private String mProgressTip;
    private boolean mEnableCancel;

    public CommonProgressAniDialog(Context context) {
        this(context, null, true);
    }

    public CommonProgressAniDialog(Context context, String progressTip, boolean enableCancel) {
        super(context);
        mProgressTip = progressTip;
        // super(context) left the parent with no tip and cancelable true; the values given here
        // live only in this class.
        mEnableCancel = enableCancel;

        final View controlView = LayoutInflater.from(context).inflate(R.layout.dialog_common_ani_progress, null);
        // Replaces the view the parent constructor set, so findViewById in show() searches this
        // layout.
        setView(controlView);
    }

    @Override
    public void setProgressTip(String progressTip) {
        mProgressTip = progressTip;
    }

    @Override
    public void setEnableCancel(boolean enableCancel) {
        mEnableCancel = enableCancel;
    }

    @Override
    public void show() {
        // The parent's show() hides the title and makes the dialog cancelable using its own
        // defaults; the lines below overwrite that.
        super.show();
        setCancelable(mEnableCancel);

        // A null or empty tip hides the title; otherwise the title is shown with the tip text.
        if(TextUtils.isEmpty(mProgressTip)) {
            findViewById(R.id.dialog_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.dialog_title).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.dialog_title)).setText(mProgressTip);
        }

        DialogUtil.setDialogSize(this, 0.3f);
        ImageView imgView = findViewById(R.id.img_view);
        // The GIF is loaded again on every show() from the assets path.
        Glide.with(this.getContext()).asGif().load("file:///android_asset/40pace.gif").into(imgView);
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
