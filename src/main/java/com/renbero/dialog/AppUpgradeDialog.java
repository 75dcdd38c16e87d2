/*
 * Shows a bottom-anchored dialog with a version description, a cancel action and an upgrade
 * action. The constructor only stores its arguments. Each show call builds a new Dialog and
 * binding, fills the text and click handlers in initView, and sets the content width to the window
 * width times rate before displaying it. closeDialog and isShowing can be called before show,
 * since they check for a null dialog. Upgrading is handed to the Callback.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.DialogNewVersionBinding;

public class AppUpgradeDialog {
    private Dialog mDialog;

    private CommonProgressDialog mCommonProgressDialog;
    private Context mContext;
    private String mDesInfo;
    private Callback mCallback;
    private DialogNewVersionBinding mBinding;

    /**
     * Fraction of the window width given to the content. At 1f a 1080-pixel window gives 1080;
     * 0.9f would give 972.
     */
    private float rate = 1f;

    public AppUpgradeDialog(Context context, CommonProgressDialog commonProgressDialog, String desInfo, Callback callback) {
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mDesInfo = desInfo;
        this.mCallback = callback;
    }

    public void show() {
        // Each call replaces mDialog, so closeDialog and isShowing then act only on the newest
        // dialog.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        mBinding = DialogNewVersionBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());

        initView();

        int w = DensityUtil.getWindowWidth();
        // The int cast truncates, so 1080 × 0.95 = 1026.0 becomes 1026.
        int realW = (int) (w * rate);

        // Sets a fixed width of realW and a wrapped height on the content container.
        mBinding.contentLl.setLayoutParams(new FrameLayout.LayoutParams(realW, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = mDialog.getWindow();
        // Gravity and zero offsets together pin the window to the bottom edge, centred
        // horizontally.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Both the back key and a touch outside dismiss the dialog.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView() {
        mBinding.newVersionDesc.setText(mDesInfo);

        // 下次更新
        mBinding.cancelTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Cancel only dismisses; the callback is not told.
                closeDialog();
            }
        });

        // 立刻更新
        mBinding.upgradeTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The dialog is not dismissed here; closing it after an upgrade is left to the
                // callback or the caller.
                mCallback.onUpgrade();
            }
        });
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before the first show, because mDialog is still null.
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Implemented by the caller to start the upgrade when the upgrade action is tapped.
     */
    public interface Callback {
        void onUpgrade();
    }

}
