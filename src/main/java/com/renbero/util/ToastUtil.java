/*
 * Shows plain Android Toast messages. The overloads turn a resource id into text and pick a
 * duration, then hand off to showToast. showToast and showToastCustom return early when context is
 * null.
 */
package com.renbero.util;

import android.content.Context;
import android.widget.Toast;

import com.renbero.R;

public class ToastUtil {

    public static void showSuccessToast(Context context, int msgId){
        // Resolves msgId through context before delegating, so unlike the String overloads this
        // one needs a non-null context.
        showSuccessToast(context, context.getResources().getString(msgId));
    }

    public static void showSuccessToast(Context context, String msg){
        showSuccessToast(context, msg, false);
    }

    /**
     * The third argument is passed on as isLong, so showSuccess=true gives LENGTH_LONG while the
     * two shorter overloads give LENGTH_SHORT.
     */
    public static void showSuccessToast(Context context, String msg, boolean showSuccess){

        showToast(context, msg, false, R.color.accent_color, showSuccess);
    }

    public static void showErrorToast(Context context, int msgId){
        if(context==null){
            return;
        }
        // Error toasts are shown with LENGTH_LONG.
        showToast(context, context.getResources().getString(msgId), false, R.color.toast_error_bg_color, true);
    }

    public static void showToast(Context context, String msg, boolean showSuccess, int colorId, boolean isLong){
        if(context==null){
            return;
        }
        Toast toast = Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastCustom(Context context, String msg, boolean showSuccess, int colorId, boolean isLong) {
        if(context==null){
            return;
        }
        Toast toast = Toast.makeText(context, msg,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
