/*
 * Wraps a Dialog that rises from the bottom of the screen and is set up through chained calls.
 * builder() must run first, because it creates the Dialog that every other method dereferences. It
 * inflates common_bottom_dialog, binds it through a ButterKnife ViewHolder, and pins the window to
 * the bottom edge at full width and content height. The dismiss listener is also kept in a field
 * so callers can read it back.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.renbero.R;

public class CommonBottomShowDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder mViewHolder;
    DialogInterface.OnDismissListener onDismissListener;

    public CommonBottomShowDialog(Context context) {
        this.context = context;
    }


    /**
     * Each call replaces the dialog and view holder and returns this, so setters can be chained
     * after it.
     */
    public CommonBottomShowDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_bottom_dialog, null);
        mViewHolder = new ViewHolder(view);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the window flush with the bottom edge chosen by the gravity above.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Full width, with height taken from the content, applied after setContentView has
        // attached the view.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private void setLayout() {

    }

    /**
     * One flag controls both back-key cancel and outside-touch cancel.
     */
    public CommonBottomShowDialog setTouchCancelable(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
        dialog.setCancelable(flag);
        return this;
    }

    public void show() {
        dialog.show();
    }


    public CommonBottomShowDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // Kept here as well as on the dialog, so getOnDismissListener returns the same object the
        // dialog calls.
        this.onDismissListener = onDismissListener;
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    static class ViewHolder {
        ViewHolder(View view) {
            // ButterKnife binds this holder's annotated members to views found in the inflated
            // layout.
            ButterKnife.bind(this, view);
        }
    }
}
