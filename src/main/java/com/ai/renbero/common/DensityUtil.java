package com.ai.renbero.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ai.renbero.base.AiProperty;

/**
 * Screen sizes in pixels, read from the application's default display (the system resources when
 * the module is not set up yet).
 */
public class DensityUtil {

    private static DisplayMetrics getMetrics(boolean real) {
        Context context = AiProperty.getAppContext();
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                if (real) {
                    windowManager.getDefaultDisplay().getRealMetrics(metrics);
                } else {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                }
                return metrics;
            }
            return context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Width of the app window.
     */
    public static int getWindowWidth() {
        return getMetrics(false).widthPixels;
    }

    /**
     * Height of the app window (without the system bars the window leaves out).
     */
    public static int getWindowHeight() {
        return getMetrics(false).heightPixels;
    }

    /**
     * Full height of the screen, system bars included.
     */
    public static int getScreenHeight() {
        return getMetrics(true).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
