/*
 * A single main-thread Handler and one shared hide task decide when the ring disappears. Each
 * entry point cancels the pending hide before posting a new one, so only the latest deadline
 * counts. startFocus places, shows and animates the ring; the result callbacks only swap the image
 * and shorten the remaining time to one second.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.renbero.R;

/**
 * The focus ring of the camera: startFocus(point) shows the "focusing" image centred on the point
 * with a short shrink animation; onFocusSuccess / onFocusFailed swap in the success / failure
 * image and hide the ring a moment later. Images come from focus_focusing_id, focus_success_id and
 * focus_fail_id; without them a white, green or red square outline is drawn.
 */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY_MS = 1000;
    /**
     * Hide deadline after startFocus when neither result callback arrives; it is longer than the
     * one second that follows a result.
     */
    private static final long FOCUS_TIMEOUT_MS = 3500;

    private Drawable mFocusingDrawable;
    private Drawable mSuccessDrawable;
    private Drawable mFailDrawable;
    /**
     * Posting to the main looper runs the hide task on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One instance is reused for every post, so removeCallbacks cancels whichever hide is pending.
     */
    private final Runnable mHideTask = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attributes are read only for views inflated from XML; views built in code get the
            // outline defaults below.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView, defStyleAttr, 0);
            mFocusingDrawable = a.getDrawable(R.styleable.FocusImageView_focus_focusing_id);
            mSuccessDrawable = a.getDrawable(R.styleable.FocusImageView_focus_success_id);
            mFailDrawable = a.getDrawable(R.styleable.FocusImageView_focus_fail_id);
            a.recycle();
        }
        if (mFocusingDrawable == null) {
            mFocusingDrawable = outline(Color.WHITE);
        }
        if (mSuccessDrawable == null) {
            mSuccessDrawable = outline(Color.GREEN);
        }
        if (mFailDrawable == null) {
            mFailDrawable = outline(Color.RED);
        }
        // Stays hidden until the first startFocus.
        setVisibility(View.GONE);
    }

    private Drawable outline(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        // The stroke is 2dp, so on a density-3.0 screen it is 6 pixels; the transparent fill
        // leaves only the square's border visible.
        drawable.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
        return drawable;
    }

    public void startFocus(Point point) {
        mHandler.removeCallbacks(mHideTask);
        // Before the first layout getWidth() is 0, so the width from the layout params is used to
        // centre the ring.
        int width = getWidth() > 0 ? getWidth() : getLayoutParams() != null ? getLayoutParams().width : 0;
        int height = getHeight() > 0 ? getHeight() : getLayoutParams() != null ? getLayoutParams().height : 0;
        // Example: a 60px-wide ring tapped at x=200 gets setX(170), which puts its centre on the
        // tap.
        setX(point.x - width / 2f);
        setY(point.y - height / 2f);
        setImageDrawable(mFocusingDrawable);
        setVisibility(View.VISIBLE);
        // Scales from 130% down to 100% around the view's centre in 300 ms, so the ring appears to
        // close in on the point.
        ScaleAnimation animation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        startAnimation(animation);
        // A focus that never reports back does not leave the ring on screen.
        mHandler.postDelayed(mHideTask, FOCUS_TIMEOUT_MS);
    }

    public void onFocusSuccess() {
        setImageDrawable(mSuccessDrawable);
        // Cancels the 3.5 s timeout from startFocus, so the ring hides one second after the result
        // instead.
        mHandler.removeCallbacks(mHideTask);
        mHandler.postDelayed(mHideTask, HIDE_DELAY_MS);
    }

    public void onFocusFailed() {
        setImageDrawable(mFailDrawable);
        mHandler.removeCallbacks(mHideTask);
        mHandler.postDelayed(mHideTask, HIDE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it does not run after the view has left the window.
        mHandler.removeCallbacks(mHideTask);
        super.onDetachedFromWindow();
    }
}
