/*
 * A dialog showing an invite code and a free-number tip, with a company-name field and two submit
 * buttons. Both buttons call submitName, which shows the caller's progress dialog and sends the
 * name through RemoteTask.editCompanyName. On completion it optionally copies the invite code,
 * closes this dialog and finishes the hosting Activity. On error only the progress dialog is
 * hidden, so this dialog stays open for another try. The context must be an Activity because it is
 * cast on success.
 */
package com.renbero.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.bean.param.EditCompany;
import com.renbero.common.DensityUtil;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.DialogEnterCompanyNameBinding;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

public class EnterCompanyNameDialog {
    private DialogEnterCompanyNameBinding mBinding;
    private Context mContext;
    private Dialog mDialog;

    private String mInviteCode;
    private String mFreeNumbStr;
    /**
     * Fraction of window width for the content; for example, 720 px gives (int)(720 * 0.8) = 576
     * px.
     */
    private float rate = 0.8f;

    /**
     * Supplied by the caller and shared. It is shown when a request starts and dismissed when the
     * request completes or fails.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public EnterCompanyNameDialog(Context context,String inviteCode,String freeNumbStr,
                                  CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        mInviteCode = inviteCode;
        mFreeNumbStr = freeNumbStr;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        mBinding = DialogEnterCompanyNameBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        // The binding must exist before initView(), which fills its text views and wires its
        // buttons.
        initView();
        int width = DensityUtil.getWindowWidth();
        mBinding.contentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }

    private void initView() {
        String prefix = mContext.getString(R.string.upgrade_enterprise_suc_invite_code);
        // Builds the invite-code text from the prefix resource and mInviteCode, using the given
        // size and colour arguments. The tip below does the same with mFreeNumbStr and a different
        // first colour.
        CommonUtil.setStyledPlaceholderText(mBinding.inviteCodeTv,prefix,mInviteCode,18,
                ContextCompat.getColor(mContext,R.color.black_10),16,ContextCompat.getColor(mContext,R.color.black_10));


        prefix = mContext.getString(R.string.upgrade_enterprise_suc_invite_tip);
        CommonUtil.setStyledPlaceholderText(mBinding.inviteCodeTipTv,prefix,mFreeNumbStr,18,
                ContextCompat.getColor(mContext,R.color.enterprise_blue),16,ContextCompat.getColor(mContext,R.color.black_10));


        // Both buttons submit the same name; only the copy flag passed to submitName differs.
        mBinding.submitCopyTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                submitName(true);
            }
        });

        mBinding.submitOnlyTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                submitName(false);
            }
        });
    }


    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing(){
        return mDialog!=null && mDialog.isShowing();
    }

    /**
     * The name is sent exactly as typed. The progress dialog is shown before subscribing, so it
     * covers the whole request.
     */
    private void submitName(final boolean copyTag){
        mCommonProgressDialog.show();
        RemoteTask.editCompanyName(mContext, new EditCompany(mBinding.inputEdit.getText().toString()))
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // On success: hide progress, optionally copy the code, then finish the
                        // Activity. This dialog is dismissed before the Activity finishes.
                        mCommonProgressDialog.dismiss();
                        if(copyTag){
                            CommonUtil.copyContent(mContext,mInviteCode);
                        }
                        closeDialog();
                        ((Activity)mContext).finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber's error handling still
                        // happens. This dialog is left open.
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

}
