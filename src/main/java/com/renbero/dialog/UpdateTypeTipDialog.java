/*
 * Shows a non-cancelable tip dialog that displays a caller-supplied message and is sized to a
 * fraction of the window width. show inflates and binds the layout, fills it through initView,
 * applies the width and then displays the dialog. The confirm button passes control to
 * CommonUtil.needAddUserInfo, and the dialog closes only when that call reports back through
 * actionNext.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.util.CommonUtil;

public class UpdateTypeTipDialog extends DialogFragment {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Fraction of the window width given to the content. For example, a 1080-pixel-wide window
     * gives (int)(1080 * 0.7) = 756 pixels.
     */
    private float rate = 0.7f;
    private ViewHolder mViewHolder;
    private String mShowStr;

    public UpdateTypeTipDialog(Context context, String showStr) {
        mContext = context;
        mShowStr = showStr;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View dv = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_type_tip, null);
        mDialog.setContentView(dv);
        mViewHolder = new ViewHolder(dv);
        initView(mViewHolder);
        int width = DensityUtil.getWindowWidth();
        // FrameLayout.LayoutParams are used because setContentView places the view inside the
        // dialog's content frame. The height wraps the content.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (width * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void initView(ViewHolder holder) {

        holder.showInfoTv.setText(mShowStr);

        holder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does not close the dialog directly; closing happens only if
                // needAddUserInfo invokes actionNext, so otherwise the dialog stays up.
                CommonUtil.needAddUserInfo(mContext, new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        closeDialog();
                    }
                });
            }
        });
    }

    /**
     * 关闭弹窗
     */
    public void closeDialog() {
        // Unlike isShowing, this does not check whether the dialog is visible; it only skips the
        // call when show was never run.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    static class ViewHolder {
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;
        @BindView(R.id.show_info_tv)
        TextView showInfoTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
