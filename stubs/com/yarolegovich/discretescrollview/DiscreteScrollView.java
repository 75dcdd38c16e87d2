// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview): a horizontal RecyclerView that snaps one item to the centre and reports the current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Items sit in a row; a swipe moves by one item and the nearest item settles in the centre (side
 * padding lets the first and last items reach it). While scrolling, each item is transformed by its
 * distance from the centre. Listeners hear when a scroll starts, how it goes, and at which adapter
 * position it ends.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener> mScrollStateListeners = new ArrayList<>();
    private ScaleTransformer mTransformer;
    private int mOffscreenItems;
    private int mCurrentPosition = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
                // Keeps mOffscreenItems items laid out beyond each side of the visible ones.
                View first = getChildCount() > 0 ? getChildAt(0) : null;
                int itemWidth = first != null ? first.getWidth() : getWidth();
                extraLayoutSpace[0] = mOffscreenItems * itemWidth;
                extraLayoutSpace[1] = mOffscreenItems * itemWidth;
            }
        });
        setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            private int lastState = SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (lastState == SCROLL_STATE_IDLE && newState != SCROLL_STATE_IDLE) {
                    int current = currentPosition();
                    ViewHolder holder = findViewHolderForAdapterPosition(current);
                    for (ScrollStateChangeListener l : new ArrayList<>(mScrollStateListeners)) {
                        l.onScrollStart(holder, current);
                    }
                } else if (newState == SCROLL_STATE_IDLE && lastState != SCROLL_STATE_IDLE) {
                    View snapped = mSnapHelper.findSnapView(getLayoutManager());
                    int position = snapped != null ? getChildAdapterPosition(snapped) : NO_POSITION;
                    if (position != NO_POSITION) {
                        mCurrentPosition = position;
                    }
                    ViewHolder holder = findViewHolderForAdapterPosition(mCurrentPosition);
                    for (ScrollStateChangeListener l : new ArrayList<>(mScrollStateListeners)) {
                        l.onScrollEnd(holder, mCurrentPosition);
                    }
                }
                lastState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransform();
                notifyScroll();
            }
        });
    }

    /** How many items beyond the visible ones stay laid out on each side. */
    public void setOffscreenItems(int items) {
        mOffscreenItems = items;
        requestLayout();
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        mTransformer = transformer;
        applyTransform();
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        mScrollStateListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            final int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                    }
                });
            }
        }
        applyTransform();
    }

    /** Adapter position of the centred item (0 before any scroll), NO_POSITION without items. */
    private int currentPosition() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return NO_POSITION;
        }
        if (mCurrentPosition == NO_POSITION || mCurrentPosition >= adapter.getItemCount()) {
            mCurrentPosition = 0;
        }
        return mCurrentPosition;
    }

    /** Offset of a child's centre from this view's centre, in child widths, clamped to -1..1. */
    private float offsetOf(View child) {
        float center = (child.getLeft() + child.getRight()) / 2f;
        float mid = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float width = Math.max(1, child.getWidth());
        return Math.max(-1f, Math.min(1f, (center - mid) / width));
    }

    private void applyTransform() {
        if (mTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mTransformer.transformItem(child, offsetOf(child));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScroll() {
        if (mScrollStateListeners.isEmpty()) {
            return;
        }
        int current = currentPosition();
        ViewHolder currentHolder = findViewHolderForAdapterPosition(current);
        if (currentHolder == null) {
            return;
        }
        // Progress towards the neighbour the current item is moving away to: 0 at rest, +-1 once it is centred.
        float progress = -offsetOf(currentHolder.itemView);
        int newPosition = progress > 0 ? current + 1 : progress < 0 ? current - 1 : current;
        if (newPosition < 0 || newPosition >= getAdapter().getItemCount()) {
            newPosition = current;
        }
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener l : new ArrayList<>(mScrollStateListeners)) {
            l.onScroll(progress, current, newPosition, currentHolder, newHolder);
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }
}
