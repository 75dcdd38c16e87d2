package com.renbero.util;

import android.util.Log;

/**
 * Debug logging; the one-argument form logs under the app's tag.
 */
public class LogUtil {
    private static final String TAG = "renbero";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
