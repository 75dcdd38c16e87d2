package com.renbero.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * Size helpers for the host app. dp2px shares PictureSelector's conversion; the window width is
 * read from the system display metrics, so it needs no Context.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel, e.g. 20dp at density 2.75 gives 55px.
     */
    public static int dp2px(Context context, int dp) {
        return com.luck.picture.lib.utils.DensityUtil.dip2px(context, dp);
    }

    /**
     * Width of the display in pixels in the current orientation.
     */
    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
