package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The rounded picture of a recognition candidate card. Without a corner radius in the layout it
 * takes 10dp.
 */
public class BannerRoundedImageView extends RoundedImageView {

    public BannerRoundedImageView(Context context) {
        this(context, null);
    }

    public BannerRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getCornerRadius() == 0) {
            setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        }
    }
}
