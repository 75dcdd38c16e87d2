// Stand-in for PullLoadMoreRecyclerView (com.wuxiaolong.pullloadmorerecyclerview): a SwipeRefreshLayout round a RecyclerView that asks for the next page when scrolled to the end.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull down: onRefresh. Scrolling down to the last item while more pages exist (setHasMore) and
 * nothing is loading: the footer text shows and onLoadMore is called. setPullLoadMoreCompleted
 * ends either one (spinner and footer go away).
 */
public class PullLoadMoreRecyclerView extends LinearLayout {
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mFooterView;
    private PullLoadMoreListener mListener;
    private boolean mHasMore = true;
    private boolean mIsRefresh;
    private boolean mIsLoadMore;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && isAtEnd()) {
                    loadMore();
                }
            }
        });
    }

    /** The list as a grid of {@code spanCount} columns. */
    public void setGridLayout(int spanCount) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    /** Text of the footer shown while the next page loads. */
    public void setFooterViewText(CharSequence text) {
        mFooterView.setText(text);
    }

    /** Colours of the refresh spinner. */
    public void setColorSchemeResources(int... colorResIds) {
        mSwipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /** Whether pulling down refreshes. */
    public void setPullRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    /** Whether another page can be loaded by scrolling to the end. */
    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /** Shows or hides the refresh spinner; hiding it ends a running refresh. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            mIsRefresh = false;
        }
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Ends the running refresh or load-more. */
    public void setPullLoadMoreCompleted() {
        mIsRefresh = false;
        mIsLoadMore = false;
        setRefreshing(false);
        mFooterView.setVisibility(GONE);
    }

    /** Refreshes from code: spinner on, list back to the top, onRefresh called. */
    public void refresh() {
        setRefreshing(true);
        mRecyclerView.scrollToPosition(0);
        startRefresh();
    }

    private void startRefresh() {
        mIsRefresh = true;
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void loadMore() {
        if (mIsRefresh || mIsLoadMore || !mHasMore || mListener == null) {
            return;
        }
        mIsLoadMore = true;
        mFooterView.setVisibility(VISIBLE);
        mListener.onLoadMore();
    }

    private boolean isAtEnd() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (lm == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
