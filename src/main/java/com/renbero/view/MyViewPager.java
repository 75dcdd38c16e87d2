package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, for the home tabs: with swiping off (the start
 * state) pages change only through setCurrentItem, e.g. from the bottom navigation, and
 * horizontal drags stay with the page content (maps, web pages).
 */
public class MyViewPager extends ViewPager {
    private boolean mCanScroll = false;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public boolean isCanScroll() {
        return mCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }

    /**
     * Jumps straight to the page when swiping is off, so tab switches do not slide through the
     * pages in between.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, mCanScroll);
    }
}
