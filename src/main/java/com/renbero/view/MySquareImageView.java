package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that is as tall as it is wide, for the square cells of the picture grids.
 */
public class MySquareImageView extends AppCompatImageView {

    public MySquareImageView(Context context) {
        super(context);
    }

    public MySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides; the height spec is replaced by the same exact size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
