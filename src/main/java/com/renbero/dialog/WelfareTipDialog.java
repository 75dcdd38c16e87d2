/*
 * Shows a reward popup filled from WelfareData, choosing Chinese or English fields by
 * CommonUtil.isChineseLanguage and sizing it to a fraction of the window width. mMode selects the
 * behavior. With 0 the dialog cannot be cancelled and its button only closes it. Any other value
 * makes it cancelable and turns the button into a jump to PhoneLoginActivity, followed by closing.
 * The close icon closes the dialog in both modes.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renbero.R;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.bean.WelfareData;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogWelfareTipBinding;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

/**
 * 福利弹窗
 */
public class WelfareTipDialog {

    private Context mContext;
    private WelfareData mData;
    private Dialog mDialog;
    /**
     * Fraction of the window width used for the popup. For example, a 1080-pixel-wide window gives
     * (int)(1080 * 0.8) = 864 pixels.
     */
    private float rate = 0.8f;
    private DialogWelfareTipBinding mBinding;
    /**
     * 0-不可取消，按钮关闭弹窗
     * 其他-可取消，按钮跳转登录
     */
    private int mMode;

    public WelfareTipDialog(Context context, WelfareData data, int mode) {
        mContext = context;
        mData = data;
        mMode = mode;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        // The binding is inflated without a parent, so the width is applied afterwards through
        // explicit layout params.
        mBinding = DialogWelfareTipBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        initView();
        int width = DensityUtil.getWindowWidth();
        // Must run after initView and setContentView. Only the width is fixed; the height wraps
        // the content.
        mBinding.root.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Mode 0 blocks both the back key and taps outside; any other mode allows both.
        if (0 == mMode) {
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        } else {
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
        }
        mDialog.show();
    }

    private void initView() {

        // An empty or null icon leaves ivGift showing whatever its layout defines.
        if (!TextUtils.isEmpty(mData.getIcon())) {
            ImageLoadUtil.loadImage(mContext, mData.getIcon(), mBinding.ivGift);
        }

        // The title and subtitle are set without an emptiness check, so a missing value for the
        // current language shows as empty text rather than hiding the view.
        mBinding.tvTitle.setText(CommonUtil.isChineseLanguage() ? mData.getTitle() : mData.getTitleEn());
        mBinding.tvDesc1.setText(CommonUtil.isChineseLanguage() ? mData.getSubtitle() : mData.getSubtitleEn());

        // Visibility depends on the description shown for the current language.
        if (!TextUtils.isEmpty(CommonUtil.isChineseLanguage() ? mData.getDescription() : mData.getDescriptionEn())) {
            mBinding.tvDesc2.setText(CommonUtil.isChineseLanguage() ? mData.getDescription() : mData.getDescriptionEn());
            mBinding.tvDesc2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDesc2.setVisibility(View.GONE);
        }

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        // The button's label and action depend on the same mMode test as cancelability in show, so
        // the two always agree.
        if (0 == mMode) {
            mBinding.btnGet.setText(R.string.get_it);
            mBinding.btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDialog();
                }
            });
        } else {
            mBinding.btnGet.setText(R.string.go_to_login);
            mBinding.btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                    // Passes a boolean extra, set to true, under the key "extra_check_not_enough"
                    // to the login screen.
                    intent.putExtra("extra_check_not_enough", true);
                    mContext.startActivity(intent);
                    // The login screen is started before the dialog is dismissed.
                    closeDialog();
                }
            });
        }
    }

    /**
     * 关闭弹窗
     */
    public void closeDialog() {
        // Dismisses without checking visibility; it only skips the call when show was never run.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    /**
     * False both before show is called and after the dialog has been dismissed.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
