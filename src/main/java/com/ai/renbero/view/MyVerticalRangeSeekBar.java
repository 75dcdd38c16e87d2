/*
 * Vertical range seek bar whose state restore swallows any exception thrown by the parent class,
 * so a failed restore is ignored instead of propagating.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * 垂直滑条进度
 */
public class MyVerticalRangeSeekBar extends VerticalRangeSeekBar {
    public MyVerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception ignored) {
        }

    }

}
