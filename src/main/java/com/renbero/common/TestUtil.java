/*
 * Holds a single lazily created instance that exposes a Handler bound to the main looper. Callers
 * on any thread can use it to post work to the UI thread. getInstance is synchronized, so
 * concurrent first calls still create only one instance.
 */
package com.renbero.common;

import android.os.Handler;
import android.os.Looper;

public class TestUtil {

    private static TestUtil instance;

    private Handler mHandler=new Handler(Looper.getMainLooper());

    public static synchronized TestUtil getInstance()
    {
        if( instance==null ) {
            instance = new TestUtil();
        }

        return instance;
    }

    public Handler getHandler() {
        return mHandler;
    }

}
