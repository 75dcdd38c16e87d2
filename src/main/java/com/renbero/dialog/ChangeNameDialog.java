/*
 * Shows a centered dialog for editing the current user's nickname and reports a non-empty entry to
 * a ConfirmCallback. The field is prefilled from the user-info JSON held by the application. Each
 * show() call builds a new Dialog and binding and wires the buttons through initView(). It then
 * sizes the content to a fraction of the window width, shows the dialog, focuses the field and
 * asks for the soft keyboard. closeDialog() and isShowing() check for a null dialog, so they can
 * be called before show().
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogChangeNameBinding;
import com.google.gson.Gson;

public class ChangeNameDialog {
    private DialogChangeNameBinding mBinding;
    private Context mContext;
    private Dialog mDialog;

    /**
     * Fraction of the window width used for the content; for example, a 1080 px window gives
     * (int)(1080 * 0.8) = 864 px.
     */
    private float rate = 0.8f;
    private ConfirmCallback mConfirmCallback;

    public ChangeNameDialog(Context context, ConfirmCallback confirmCallback) {
        this.mContext = context;
        this.mConfirmCallback = confirmCallback;
    }

    public void show() {
        // A new Dialog and binding are made on every call, so mDialog always refers to the most
        // recently shown dialog.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        mBinding = DialogChangeNameBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        // initView() needs the freshly inflated binding because it fills and wires mBinding's
        // views.
        initView();
        int width = DensityUtil.getWindowWidth();
        mBinding.contentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        mBinding.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Once the field has focus, the window is told to keep the soft keyboard
                    // visible.
                    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Focus and cursor placement are applied right after showing and again in the show
        // listener below.
        mBinding.inputEdit.requestFocus();
        // Empty text gets selectAll; otherwise the cursor goes to the end. For example, "Tom" puts
        // the cursor at 3, so the prefilled nickname can be extended.
        if (TextUtils.isEmpty(mBinding.inputEdit.getText())) {
            mBinding.inputEdit.selectAll();
        } else {
            mBinding.inputEdit.setSelection(mBinding.inputEdit.getText().length());
        }


        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs when the dialog reports it is shown: it repeats the focus and cursor steps,
                // then asks the input method to show the keyboard implicitly.
                mBinding.inputEdit.requestFocus();
                if (TextUtils.isEmpty(mBinding.inputEdit.getText())) {
                    mBinding.inputEdit.selectAll();
                } else {
                    mBinding.inputEdit.setSelection(mBinding.inputEdit.getText().length());
                }
                ((InputMethodManager) mBinding.inputEdit.getContext().getSystemService(Service.INPUT_METHOD_SERVICE))
                        .showSoftInput(mBinding.inputEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void initView() {
        // The nickname comes from parsing the stored user-info JSON into LoginRespData each time
        // the dialog is built.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);

        mBinding.inputEdit.setText(loginRespData.getNickName());
        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        mBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only zero-length input is rejected, and the dialog stays open. Whitespace such
                // as " " counts as non-empty and is passed on.
                if (!TextUtils.isEmpty(mBinding.inputEdit.getText())) {
                    // A null callback is skipped, but the dialog still closes.
                    if (mConfirmCallback != null) {
                        mConfirmCallback.onChoose(mBinding.inputEdit.getText().toString());
                    }
                    closeDialog();
                }
            }
        });

    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before the first show() and after dismissal.
        return mDialog != null && mDialog.isShowing();
    }

    public interface ConfirmCallback {
        void onChoose(String content);
    }
}
