package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.UpgradeMembershipActivity;
import com.renbero.bean.ShareLinkData;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogBusinessNotEnoughBinding;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.util.StatisticUtil;

/**
 * Shown by a web page (JS shareApp) when the user has run out of free uses. Three ways on: share
 * the app (opens the share sheet with the page's link; after a share the page gets its callback
 * and this dialog is closed by the page), give feedback (the feedback page), or upgrade the
 * membership. isAttemptsTime picks the text: attempts of the AI tools, or views of a report.
 */
public class InsufficientTimesDialog {
    private static final String FEEDBACK_URL = "https://h5.app.example/pages/subPages1/feedback/entry";
    /**
     * Fraction of window width, e.g. 1080 wide gives 918.
     */
    private static final float RATE = 0.85f;

    private final Context mContext;
    private final CallBackFunction mCallBackFunction;
    private final ShareLinkData mShareLinkData;
    private final BridgeWebView mBridgeWebView;
    private final CommonProgressDialog mCommonProgressDialog;
    private final boolean mIsAttemptsTime;
    private final MyJsWebViewFragment mFragment;
    private Dialog mDialog;

    public InsufficientTimesDialog(Context context, CallBackFunction callBackFunction, ShareLinkData shareLinkData,
                                   BridgeWebView bridgeWebView, CommonProgressDialog commonProgressDialog,
                                   boolean isAttemptsTime, MyJsWebViewFragment fragment) {
        mContext = context;
        mCallBackFunction = callBackFunction;
        mShareLinkData = shareLinkData;
        mBridgeWebView = bridgeWebView;
        mCommonProgressDialog = commonProgressDialog;
        mIsAttemptsTime = isAttemptsTime;
        mFragment = fragment;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        DialogBusinessNotEnoughBinding binding = DialogBusinessNotEnoughBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(binding.getRoot());
        binding.contentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (DensityUtil.getWindowWidth() * RATE),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.dialogTitleTv.setText(R.string.upgrade_tip_share_app);
        binding.dialogInfoTv.setText(mIsAttemptsTime ? R.string.login_ai_times_tip : R.string.business_use_times_info);

        binding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        binding.shareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_share_link");
                closeDialog();
                if (mShareLinkData != null) {
                    // Closing the share sheet without sharing brings this dialog back.
                    new BusinessShareDialog(mContext, mShareLinkData, mCallBackFunction, mBridgeWebView,
                            mCommonProgressDialog, false, InsufficientTimesDialog.this, false, mFragment).show();
                }
            }
        });
        binding.feedbackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                MyJsWebViewActivity.newInstance(mContext, FEEDBACK_URL, false);
            }
        });
        binding.upgradeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtil.eventClick("click_upgrade");
                closeDialog();
                UpgradeMembershipActivity.newInstance(mContext);
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
