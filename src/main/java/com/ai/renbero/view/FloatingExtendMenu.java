package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The AI screens' floating menu; the app's FloatingExtendMenu does the work (same fmm_ attributes,
 * same menu children).
 */
public class FloatingExtendMenu extends com.renbero.view.FloatingExtendMenu {

    public FloatingExtendMenu(Context context) {
        super(context);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
