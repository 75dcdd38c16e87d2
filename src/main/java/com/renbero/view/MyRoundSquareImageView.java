/*
 * Measures a RoundedImageView as a square taken from the width alone.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Rounded-corner ImageView (RoundedImageView's corner attributes) that is as tall as it is wide.
 */
public class MyRoundSquareImageView extends RoundedImageView {

    public MyRoundSquareImageView(Context context) {
        super(context);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored. The width spec is passed in both places, and the
        // measured width is then copied to the height. For example, an exact 300px width in a
        // 500px-tall slot gives 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
