package com.ai.renbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The manual mode's cross frame over the camera preview: the view is shaded except a centred
 * square whose side is crossBorderRate of the view's width (0.5 by default), outlined with corner
 * marks and a cross at its centre. getFrameRect() gives that square in the view's coordinates.
 */
public class MyShadeView extends View {
    private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double mCrossBorderRate = 0.5;

    public MyShadeView(Context context) {
        this(context, null);
    }

    public MyShadeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyShadeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadePaint.setColor(Color.argb(0x80, 0, 0, 0));
        mShadePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCrossBorderRate(double crossBorderRate) {
        mCrossBorderRate = crossBorderRate;
        invalidate();
    }

    public double getCrossBorderRate() {
        return mCrossBorderRate;
    }

    /**
     * The clear square, centred in the view.
     */
    public Rect getFrameRect() {
        int width = getWidth();
        int height = getHeight();
        int side = (int) (width * mCrossBorderRate);
        if (side > height) {
            side = height;
        }
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFrameRect();
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, mShadePaint);
        canvas.drawRect(0, frame.bottom, width, height, mShadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mShadePaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mShadePaint);
        // Corner marks a fifth of the side long.
        int mark = frame.width() / 5;
        canvas.drawLine(frame.left, frame.top, frame.left + mark, frame.top, mLinePaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + mark, mLinePaint);
        canvas.drawLine(frame.right, frame.top, frame.right - mark, frame.top, mLinePaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + mark, mLinePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + mark, frame.bottom, mLinePaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - mark, mLinePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - mark, frame.bottom, mLinePaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - mark, mLinePaint);
        // The cross at the centre.
        int cx = frame.centerX();
        int cy = frame.centerY();
        int arm = mark / 2;
        canvas.drawLine(cx - arm, cy, cx + arm, cy, mLinePaint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, mLinePaint);
    }
}
