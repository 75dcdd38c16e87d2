/*
 * Routes every touch on the view through two detectors: a scale detector that turns pinches into
 * zoom factors, and a gesture detector that turns taps and presses into calls on the single
 * CustomTouchListener set from outside. onTouch feeds the scale detector first and passes the
 * event to the gesture detector only while no pinch is running. Until setCustomTouchListener is
 * called, gestures are still detected but reported nowhere.
 */
package com.ai.renbero.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Touch handling of the camera preview: a pinch reports its scale factor (zoom), a single tap
 * click(x, y) (used for focus), a long press longClick(x, y) and a double tap doubleClick(x, y),
 * all in the preview's own coordinates.
 */
public class CameraXPreviewViewTouchListener implements View.OnTouchListener {

    public interface CustomTouchListener {
        void zoom(float delta);

        void click(float x, float y);

        void longClick(float x, float y);

        void doubleClick(float x, float y);
    }

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private CustomTouchListener mCustomTouchListener;

    public CameraXPreviewViewTouchListener(Context context) {
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mCustomTouchListener != null) {
                    // getScaleFactor is relative to the previous scale event, not to the start of
                    // the pinch: spreading the fingers gives values above 1, such as 1.05, and
                    // pinching in gives values below 1.
                    mCustomTouchListener.zoom(detector.getScaleFactor());
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.longClick(e.getX(), e.getY());
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mCustomTouchListener != null) {
                    mCustomTouchListener.doubleClick(e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener customTouchListener) {
        mCustomTouchListener = customTouchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        // A pinch in progress is not also read as taps.
        if (!mScaleGestureDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Returning true claims every event, so the view's own touch and click handling never
        // receives them.
        return true;
    }
}
