// Stand-in for RangeSeekBar (com.jaygoo.widget): the seek bar standing upright, minimum at the bottom.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float touchFraction(MotionEvent event) {
        int length = getHeight() - getPaddingTop() - getPaddingBottom();
        return length <= 0 ? 0f : (getHeight() - getPaddingBottom() - event.getY()) / length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The horizontal drawing turned a quarter anticlockwise: its left (minimum) end at the bottom.
        int length = getHeight() - getPaddingTop() - getPaddingBottom();
        int thickness = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.save();
        canvas.translate(getPaddingLeft(), getHeight() - getPaddingBottom());
        canvas.rotate(-90);
        drawBar(canvas, length, thickness, 0, 0);
        canvas.restore();
    }
}
