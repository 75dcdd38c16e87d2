/*
 * Throttles clicks with static state shared by every instance. onClick runs doOnClick only while
 * the shared flag is on, turns the flag off, and a timer turns it back on 500 ms after doOnClick
 * returns. isFastClick is a separate check with its own last-call time and a 1000 ms window.
 */
package com.renbero.common;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 防双击的OnClickListener
 */

public abstract class OnSingleClickListener implements View.OnClickListener {
    /**
     * 1s内
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * 上次点击的时间
     */
    private static long lastClickTime;
    public static final int mDelay = 500;
    public static boolean mEnable = true;

    @Override
    public void onClick(View v) {
        if (mEnable) {
            mEnable = false;
            //禁用
            try {
                doOnClick(v);
                //定时，为了实现一次只能点击一次
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEnable = true;
                        timer.cancel();
                    }
                }, mDelay);
            } catch (NullPointerException e) {
                mEnable = true;
                e.printStackTrace();
            }
        }

    }

    /**
     * 点击方法
     *
     * @param v 控件
     */
    public abstract void doOnClick(View v);


    /**
     * 判断是否快速点击
     *
     * @return true/false
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // After a call at time t, a call at t+800 returns true and one at t+1900 returns false,
        // because each call moves lastClickTime.
        boolean flag = (time - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }
}
