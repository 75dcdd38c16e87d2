// Stand-in for GuideView (com.binioter.guideview): a mask over the activity with a hole at the target and the components placed around it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * show(activity) lays a full-window mask on the activity's decor view. The mask darkens everything
 * but the target (or the target too, with setOverlayTarget(true)) and holds each component's view,
 * placed by its anchor, fit position and offsets. A tap on the mask outside the components
 * dismisses the guide; taps never reach the views below.
 */
public class Guide {
    private final GuideBuilder mBuilder;
    private MaskView mMask;
    /** The mask's own taps close the guide. */
    private final boolean mAutoDismiss = true;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (mMask != null || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            mask.addComponent(view, component);
        }
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAutoDismiss) {
                    dismiss();
                }
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMask = mask;
        if (mBuilder.visibilityListener != null) {
            mBuilder.visibilityListener.onShown();
        }
    }

    public void dismiss() {
        MaskView mask = mMask;
        if (mask == null) {
            return;
        }
        mMask = null;
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        if (mBuilder.visibilityListener != null) {
            mBuilder.visibilityListener.onDismiss();
        }
    }

    private class MaskView extends ViewGroup {
        private final Paint mPaint = new Paint();
        private final List<Component> mComponents = new ArrayList<>();
        private final Rect mTarget = new Rect();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            mPaint.setColor(Color.argb(mBuilder.alpha, 0, 0, 0));
        }

        void addComponent(View view, Component component) {
            mComponents.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /** Target bounds in this view's coordinates; empty without a target. */
        private void updateTarget() {
            View target = mBuilder.targetView;
            if (target == null) {
                mTarget.setEmpty();
                return;
            }
            int[] t = new int[2];
            int[] m = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(m);
            int left = t[0] - m[0];
            int top = t[1] - m[1];
            mTarget.set(left, top, left + target.getWidth(), top + target.getHeight());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w, h);
            int childW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST);
            int childH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childW, childH);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            updateTarget();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = mComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mTarget.left - w;
                        y = alongSide(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mTarget.right;
                        y = alongSide(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = alongSide(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = alongSide(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.bottom;
                        break;
                    default: // over the target
                        x = mTarget.centerX() - w / 2;
                        y = mTarget.centerY() - h / 2;
                        break;
                }
                x += c.getXOffset();
                y += c.getYOffset();
                child.layout(x, y, x + w, y + h);
            }
        }

        private int alongSide(int fit, int start, int end, int size) {
            if (fit == Component.FIT_END) {
                return end - size;
            }
            if (fit == Component.FIT_CENTER) {
                return (start + end - size) / 2;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (mBuilder.overlayTarget || mTarget.isEmpty()) {
                canvas.drawRect(0, 0, w, h, mPaint);
                return;
            }
            // Four bands around the target leave it uncovered.
            canvas.drawRect(0, 0, w, mTarget.top, mPaint);
            canvas.drawRect(0, mTarget.bottom, w, h, mPaint);
            canvas.drawRect(0, mTarget.top, mTarget.left, mTarget.bottom, mPaint);
            canvas.drawRect(mTarget.right, mTarget.top, w, mTarget.bottom, mPaint);
        }
    }
}
