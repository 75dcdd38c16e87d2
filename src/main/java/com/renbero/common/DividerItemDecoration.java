/*
 * getItemOffsets reserves mDividerSize pixels after every child, and onDraw, which RecyclerView
 * runs before drawing the item views, paints a rectangle of that thickness after each attached
 * child. The two methods branch on the same orientation value, so the painted line and the
 * reserved gap stay on the same side.
 */
package com.renbero.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid divider of a given thickness and colour between RecyclerView items. Orientation 0 draws a
 * horizontal line under each item (for vertical lists); 1 draws a vertical line to the right of each
 * item (for horizontal lists). A transparent colour makes it a plain gap.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint;

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Any orientation other than 0 takes the vertical-line branch, so a value such as 2 acts
        // like VERTICAL_LINE.
        if (mOrientation == HORIZONTAL_LINE) {
            // Applied to every item, the last one included, so a gap of mDividerSize also follows
            // the final item.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are counted, so off-screen items
        // are not drawn.
        int childCount = parent.getChildCount();
        if (mOrientation == HORIZONTAL_LINE) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // E.g. child bottom 300, no margin, size 2: the rectangle spans 300 to 302, across
                // the width inside the padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerSize, mPaint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors the horizontal case along x: the line starts after the child's right
                // margin and runs between the top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
