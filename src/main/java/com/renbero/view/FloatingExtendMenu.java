/*
 * Builds its main button in code, adds it after the inflated children and keeps every other child
 * hidden until expand. onMeasure and onLayout line up all non-GONE children, hidden ones included,
 * along the floating direction with the main button first, so every position is fixed. expand and
 * collapse only animate translation and alpha between each child's laid-out spot and the main
 * button's spot. mExpanded is the single state flag read by toggle, the icon swap and the hiding
 * at the end of collapse.
 */
package com.renbero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renbero.R;

/**
 * Floating menu: a round main button and the menu buttons declared as children in the layout. A
 * tap on the main button opens the menu (the children fan out in a row from the main button,
 * fmm_button_interval apart) or closes it again. Attributes: fmm_backgroundTint, colour of the main
 * button; fmm_cover / fmm_extend_cover, its icon while closed / open; fmm_floating_direction, where
 * the children go from the main button: 0 up (default), 1 down, 2 left, 3 right.
 */
public class FloatingExtendMenu extends ViewGroup {
    /**
     * These values match the fmm_floating_direction ints; any other value takes the default
     * branches in onLayout and place.
     */
    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    /**
     * Duration of both the opening and the closing animation.
     */
    private static final long ANIMATION_MS = 200;

    private final ImageView mMainButton;
    private Drawable mCover;
    private Drawable mExtendCover;
    private int mButtonInterval;
    private int mDirection = DIRECTION_UP;
    private boolean mExpanded;

    public FloatingExtendMenu(Context context) {
        this(context, null);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback sizes are in dp scaled by density. On a density-3 screen the 8 dp interval is
        // 24 px, and the 48 dp main button is 144 px with 30 px padding.
        float density = context.getResources().getDisplayMetrics().density;
        int tint = Color.WHITE;
        mButtonInterval = (int) (8 * density);
        // Attributes are read only when attrs exist. A menu built in code keeps a white button, 8
        // dp spacing and no icons.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingExtendMenu, defStyleAttr, 0);
            tint = a.getColor(R.styleable.FloatingExtendMenu_fmm_backgroundTint, tint);
            mButtonInterval = a.getDimensionPixelSize(R.styleable.FloatingExtendMenu_fmm_button_interval, mButtonInterval);
            mCover = a.getDrawable(R.styleable.FloatingExtendMenu_fmm_cover);
            mExtendCover = a.getDrawable(R.styleable.FloatingExtendMenu_fmm_extend_cover);
            mDirection = a.getInt(R.styleable.FloatingExtendMenu_fmm_floating_direction, DIRECTION_UP);
            // recycle returns the TypedArray to the pool, so it must come after the last read.
            a.recycle();
        }
        // The main button is created here but added as a child only in onFinishInflate.
        mMainButton = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(tint);
        mMainButton.setBackground(circle);
        int padding = (int) (10 * density);
        mMainButton.setPadding(padding, padding, padding, padding);
        mMainButton.setImageDrawable(mCover);
        int size = (int) (48 * density);
        // Fixed sides give the main button an exact measure spec in measureChild, whatever its
        // drawable.
        mMainButton.setLayoutParams(new LayoutParams(size, size));
        mMainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The main button goes last so it is drawn over the menu buttons sliding out from it.
        addView(mMainButton);
        // Menu buttons start INVISIBLE rather than GONE. They keep their measured slot and
        // laid-out position, which expand animates towards.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mMainButton) {
                child.setVisibility(INVISIBLE);
            }
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (mExpanded) {
            return;
        }
        // The flag is set before the animations start, so a repeated expand returns early and a
        // pending collapse end action sees the new state.
        mExpanded = true;
        // Falls back to the closed icon when no open icon was given.
        mMainButton.setImageDrawable(mExtendCover != null ? mExtendCover : mCover);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child == mMainButton) {
                continue;
            }
            child.setVisibility(VISIBLE);
            // Each child starts on top of the main button: its translation is the offset from its
            // own laid-out left/top to the main button's. For example, with the main button's top
            // at 300 and the child's at 200, translationY starts at 100 and animates to 0. Before
            // the first layout all lefts and tops are 0, so no slide is seen.
            child.setTranslationX(mMainButton.getLeft() - child.getLeft());
            child.setTranslationY(mMainButton.getTop() - child.getTop());
            child.setAlpha(0f);
            child.animate().translationX(0).translationY(0).alpha(1f).setDuration(ANIMATION_MS).start();
        }
    }

    public void collapse() {
        if (!mExpanded) {
            return;
        }
        mExpanded = false;
        mMainButton.setImageDrawable(mCover);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child == mMainButton) {
                continue;
            }
            // The reverse slide: back onto the main button while fading out.
            child.animate().translationX(mMainButton.getLeft() - child.getLeft())
                    .translationY(mMainButton.getTop() - child.getTop())
                    .alpha(0f).setDuration(ANIMATION_MS)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is rechecked because expand may have run since this
                            // animation began; in that case the child must stay visible.
                            if (!mExpanded) {
                                child.setVisibility(INVISIBLE);
                            }
                        }
                    }).start();
        }
    }

    /**
     * Up and down stack the children in a column; left and right put them in a row.
     */
    private boolean isVertical() {
        return mDirection == DIRECTION_UP || mDirection == DIRECTION_DOWN;
    }

    /**
     * Measures every child at its wanted size and lines them up: the main button plus the menu
     * buttons, each interval apart, along the floating direction. The size is the same open or
     * closed, so opening does not move the layout around it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // along sums the sizes on the stacking axis; across keeps the largest size on the other
        // axis. For example, going up with a 48 dp main button and two 40 dp children 8 dp apart:
        // along = 48+40+40+2×8 = 144 and across = 48, so the view wants 48 by 144 plus padding.
        int along = 0;
        int across = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no room and add no interval.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            along += isVertical() ? h : w;
            across = Math.max(across, isVertical() ? w : h);
            count++;
        }
        if (count > 1) {
            along += mButtonInterval * (count - 1);
        }
        int width = (isVertical() ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (isVertical() ? along : across) + getPaddingTop() + getPaddingBottom();
        // resolveSize takes the exact size when it is fixed, caps the wanted size under AT_MOST
        // and keeps it under UNSPECIFIED.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The main button sits at the start edge opposite the direction (bottom for up, top for down,
     * right for left, left for right), centred across; the menu buttons follow it in child order.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int innerLeft = getPaddingLeft();
        int innerTop = getPaddingTop();
        int innerRight = width - getPaddingRight();
        int innerBottom = height - getPaddingBottom();
        // The cursor walks along the stacking axis, starting from the edge where the main button
        // sits.
        int cursor;
        switch (mDirection) {
            case DIRECTION_DOWN:
                cursor = innerTop;
                break;
            case DIRECTION_LEFT:
                cursor = innerRight;
                break;
            case DIRECTION_RIGHT:
                cursor = innerLeft;
                break;
            default:
                cursor = innerBottom;
                break;
        }
        // The main button is placed first regardless of its child index, so it always sits at the
        // start edge.
        cursor = place(mMainButton, cursor, innerLeft, innerTop, innerRight, innerBottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mMainButton || child.getVisibility() == GONE) {
                continue;
            }
            cursor = place(child, cursor, innerLeft, innerTop, innerRight, innerBottom);
        }
    }

    private int place(View child, int cursor, int innerLeft, int innerTop, int innerRight, int innerBottom) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        // The centre of the inner area on the axis across the stack. Integer halving keeps offsets
        // whole: a 41 px child with centerX 50 spans 30 to 71.
        int centerX = (innerLeft + innerRight) / 2;
        int centerY = (innerTop + innerBottom) / 2;
        switch (mDirection) {
            case DIRECTION_DOWN:
                // Each case lays the child out from the cursor and returns the cursor moved past
                // it plus the interval. Going up, with the cursor at 144 and the main button 48
                // tall, the button spans 96 to 144 and the next cursor is 88. Up and left move
                // towards smaller coordinates.
                child.layout(centerX - w / 2, cursor, centerX - w / 2 + w, cursor + h);
                return cursor + h + mButtonInterval;
            case DIRECTION_LEFT:
                child.layout(cursor - w, centerY - h / 2, cursor, centerY - h / 2 + h);
                return cursor - w - mButtonInterval;
            case DIRECTION_RIGHT:
                child.layout(cursor, centerY - h / 2, cursor + w, centerY - h / 2 + h);
                return cursor + w + mButtonInterval;
            default:
                child.layout(centerX - w / 2, cursor - h, centerX - w / 2 + w, cursor);
                return cursor - h - mButtonInterval;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
