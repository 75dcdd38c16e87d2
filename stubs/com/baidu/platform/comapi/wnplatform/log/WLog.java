// Stand-in for the Baidu walk/ride navigation SDK's WLog: writes to Android's log.
package com.baidu.platform.comapi.wnplatform.log;

import android.util.Log;

public class WLog {
    private static final String TAG = "WNavi";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
