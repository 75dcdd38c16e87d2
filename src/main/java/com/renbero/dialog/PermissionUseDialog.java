package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.DialogPermissionUseForBinding;

/**
 * Banner at the top of the screen that says what a permission is used for, shown while the system
 * asks for it and closed by the caller once the request is answered. Type 1 is the photo/storage
 * permission; other types keep the layout's text.
 */
public class PermissionUseDialog {
    public static final int TYPE_MEDIA = 1;

    private final Context mContext;
    private final int mType;
    private Dialog mDialog;

    public PermissionUseDialog(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        DialogPermissionUseForBinding binding = DialogPermissionUseForBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(binding.getRoot());
        if (mType == TYPE_MEDIA) {
            binding.reasonTitleTv.setText(R.string.open_write_permission_title);
            binding.reasonContentTv.setText(R.string.open_write_permission_content);
        }
        binding.contentRl.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.getWindowWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The system permission prompt dims the screen itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Tolerates a call before show() or a second call.
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
