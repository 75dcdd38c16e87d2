/*
 * Shows short toasts through the application context and drops any request made within three
 * seconds of the last shown one.
 */
package com.renbero.util;

import android.widget.Toast;

import com.renbero.base.MyApplication;

public class CommonToastUtil {
    /**
     * Shared by both overloads, so a text toast also blocks a resource toast; e.g. after one shown
     * at 10000 ms, a call at 12500 is dropped and one at 13000 shows.
     */
    public static long LAST_SHOW_TOAST_TIME = 0;

    public static void showMyToast(String msg){
        long currentTime=System.currentTimeMillis();
        if(currentTime-LAST_SHOW_TOAST_TIME<3*1000)
            return;
        LAST_SHOW_TOAST_TIME=currentTime;

        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMyToast(int msg){
        long currentTime=System.currentTimeMillis();
        if(currentTime-LAST_SHOW_TOAST_TIME<3*1000)
            return;
        LAST_SHOW_TOAST_TIME=currentTime;

        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
