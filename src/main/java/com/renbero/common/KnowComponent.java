package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.binioter.guideview.Component;
import com.renbero.databinding.LayoutTipKnowTopGalleryBinding;

/**
 * "Got it" tip for the gallery walkthrough: a text bubble with an arrow and a next button, shown by
 * the guide next to the spotlighted anchor view. Type 0 puts the bubble below the anchor with the
 * arrow on top (layout_tip_know_top_gallery); any other type puts it above. The bubble keeps to the
 * side of the screen the anchor is on, and its arrow is moved to point at the anchor's centre.
 */
public class KnowComponent implements Component {

    // guideview placement values, as the other components here use them
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_START = 16;
    private static final int FIT_END = 32;
    private static final int FIT_CENTER = 48;

    private final String mTip;
    private final int mType;
    private final View mAnchor;
    private FinishListener mFinishListener;

    public KnowComponent(String tip, int type, View anchor) {
        mTip = tip;
        mType = type;
        mAnchor = anchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        final LayoutTipKnowTopGalleryBinding binding = LayoutTipKnowTopGalleryBinding.inflate(inflater);
        View tipView = binding.getRoot();
        // Swallow taps on the bubble itself; only the next button moves on.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.introduceTv.setText(mTip);
        binding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        });
        binding.iconImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.iconImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                pointArrowAtAnchor(binding.iconImg);
            }
        });
        return tipView;
    }

    /**
     * Shifts the arrow sideways so its centre is under (or over) the anchor's centre.
     */
    private void pointArrowAtAnchor(View arrow) {
        if (mAnchor == null || arrow.getWidth() == 0) {
            return;
        }
        int[] anchorLocation = new int[2];
        mAnchor.getLocationOnScreen(anchorLocation);
        int[] arrowLocation = new int[2];
        arrow.getLocationOnScreen(arrowLocation);
        float anchorCenter = anchorLocation[0] + mAnchor.getWidth() / 2f;
        float arrowCenter = arrowLocation[0] - arrow.getTranslationX() + arrow.getWidth() / 2f;
        arrow.setTranslationX(anchorCenter - arrowCenter);
    }

    @Override
    public int getAnchor() {
        return mType == 0 ? ANCHOR_BOTTOM : ANCHOR_TOP;
    }

    /**
     * An anchor in the left third of the screen aligns the bubble's start with it, one in the
     * right third aligns the ends, and one in the middle centres the bubble on it.
     */
    @Override
    public int getFitPosition() {
        if (mAnchor == null) {
            return FIT_CENTER;
        }
        int[] location = new int[2];
        mAnchor.getLocationOnScreen(location);
        int center = location[0] + mAnchor.getWidth() / 2;
        int width = DensityUtil.getWindowWidth();
        if (center < width / 3) {
            return FIT_START;
        } else if (center > width * 2 / 3) {
            return FIT_END;
        }
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
    }

    /**
     * Called when the next button is tapped.
     */
    public interface FinishListener {
        void onFinish();
    }
}
