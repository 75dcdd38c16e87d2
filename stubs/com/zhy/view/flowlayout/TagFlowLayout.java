// Stand-in for FlowLayout (com.zhy.view.flowlayout): a layout whose children (tags) fill a row and wrap to the next, through flexbox's FlexboxLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
