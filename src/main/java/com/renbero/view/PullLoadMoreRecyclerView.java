package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own name for the pull-to-refresh / load-more list (fragment_gallery_list). It is the
 * PullLoadMoreRecyclerView that the picture list screen uses (fragment_gallery_image_list), so
 * both layouts get the same behaviour and API.
 */
public class PullLoadMoreRecyclerView extends com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView {

    public PullLoadMoreRecyclerView(Context context) {
        super(context);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
