// Stand-in for RangeSeekBar (com.jaygoo.widget): a single-thumb seek bar over a float range, draggable, reporting changes to OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar: minimum at the left end, maximum at the right. A touch or drag moves the thumb to
 * the touched point; setValue moves it from code. Every change of value is reported with
 * isFromUser telling the two apart. The value survives a saved/restored instance state.
 */
public class RangeSeekBar extends View {
    private float mMin = 0f;
    private float mMax = 100f;
    private float mValue = 0f;
    private OnRangeChangedListener mListener;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(Color.WHITE);
        mProgressPaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(Color.WHITE);
        setSaveEnabled(true);
    }

    /** Sets the range; min must be below max. The value is kept inside the new range. */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        mMin = min;
        mMax = max;
        float clamped = clamp(mValue);
        if (clamped != mValue) {
            changeValue(clamped, false);
        }
        invalidate();
    }

    /** Moves the thumb to {@code value} (kept inside the range). */
    public void setValue(float value) {
        changeValue(clamp(value), false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private void changeValue(float value, boolean fromUser) {
        mValue = value;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mValue, mValue, fromUser);
        }
    }

    /** Position of the value along the bar, 0 at the minimum end to 1 at the maximum end. */
    float fraction() {
        return (mValue - mMin) / (mMax - mMin);
    }

    /** Value at a point of the bar given as a fraction 0..1 from the minimum end. */
    float valueAt(float fraction) {
        return clamp(mMin + Math.max(0f, Math.min(1f, fraction)) * (mMax - mMin));
    }

    /** Fraction of the touch point along the bar; VerticalRangeSeekBar measures it from the bottom. */
    float touchFraction(MotionEvent event) {
        int length = getWidth() - getPaddingLeft() - getPaddingRight();
        return length <= 0 ? 0f : (event.getX() - getPaddingLeft()) / length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                changeValue(valueAt(touchFraction(event)), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeValue(valueAt(touchFraction(event)), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom(),
                getPaddingLeft(), getPaddingTop());
    }

    /** Draws a horizontal bar of the given size with its top-left corner at (left, top). */
    void drawBar(Canvas canvas, int length, int thickness, int left, int top) {
        float cy = top + thickness / 2f;
        float thumbX = left + fraction() * length;
        canvas.drawLine(left, cy, left + length, cy, mTrackPaint);
        canvas.drawLine(left, cy, thumbX, cy, mProgressPaint);
        canvas.drawCircle(thumbX, cy, Math.max(2f, Math.min(thickness, length) / 4f), mThumbPaint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.min = mMin;
        state.max = mMax;
        state.value = mValue;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mMin = ss.min;
        mMax = ss.max;
        mValue = ss.value;
        invalidate();
    }

    static class SavedState extends BaseSavedState {
        float min;
        float max;
        float value;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            min = in.readFloat();
            max = in.readFloat();
            value = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(min);
            out.writeFloat(max);
            out.writeFloat(value);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
