// Stand-in for RangeSeekBar (com.jaygoo.widget): told when the bar's value changes and when a drag starts and stops.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** leftValue is the thumb's value; rightValue equals it (single-thumb bar). */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
