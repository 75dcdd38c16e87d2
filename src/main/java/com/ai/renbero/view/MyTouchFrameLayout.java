package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows every touch on it or its children to a callback first; when the
 * callback returns true the touch goes no further.
 */
public class MyTouchFrameLayout extends FrameLayout {

    public interface TouchCallback {
        boolean onCallback(MotionEvent event);
    }

    private TouchCallback mTouchCallback;

    public MyTouchFrameLayout(Context context) {
        super(context);
    }

    public MyTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        mTouchCallback = touchCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchCallback != null && mTouchCallback.onCallback(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
