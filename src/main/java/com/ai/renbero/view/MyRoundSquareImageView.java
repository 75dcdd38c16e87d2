package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The AI gallery's square rounded thumbnail; the app's MyRoundSquareImageView does the work.
 */
public class MyRoundSquareImageView extends com.renbero.view.MyRoundSquareImageView {

    public MyRoundSquareImageView(Context context) {
        super(context);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
