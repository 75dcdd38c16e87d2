/*
 * Throttles clicks with two separate static timestamps: clickAccessible allows a click only when
 * more than 1000 ms have passed since the last allowed one, and clickAccessibleLong uses the
 * caller's interval. Refused clicks leave the timestamp unchanged. Example: allowed at 0, refused
 * at 800 and at 1000, allowed at 1200.
 */
package com.renbero.util;

import android.util.Log;

/**
 * 判断点击事件的工具类，主要用于防止重复点击操作
 */
public class SingleClickUtil {
    private static long LAST_CLICK_TIME = 0;
    private static long TIME_SPAN = 1000;//时间间隔
    private static long LAST_CLICK_TIME_LONG = 0;
    private static long TIME_SPAN_LONG = 2000;//时间间隔

    public static boolean clickAccessible() {
        long curTime = System.currentTimeMillis();
        if (curTime - LAST_CLICK_TIME > TIME_SPAN) {
            LAST_CLICK_TIME = curTime;
            Log.e("hjm", "can_click");
            return true;
        }
        Log.e("hjm", "forbid_click");
        return false;
    }


    public static boolean clickAccessibleLong(int timeInterval) {
        long curTime = System.currentTimeMillis();
        if (curTime - LAST_CLICK_TIME_LONG > timeInterval) {
            LAST_CLICK_TIME_LONG = curTime;
            Log.e("hjm", "can_click");
            return true;
        }
        Log.e("hjm", "forbid_click");
        return false;
    }

}
