/*
 * Frame layout that shows a list of color entries laid out left to right in rows by a flexbox
 * layout manager inside a recycler view. Each constructor stores the context and runs init, which
 * switches language, inflates the layout into this view, looks up the recycler view and then wires
 * the manager, spacing and adapter. The adapter is built once over mColorDataList. setColorInfo
 * refills that same list in place and notifies the adapter, so callers can supply data any time
 * after construction.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.ColorItemAdapter;
import com.ai.renbero.bean.ColorInfo;
import com.ai.renbero.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色字段列表
 */
public class RecognitionColorView extends FrameLayout {
    /**
     * Shared with the adapter, so it is only cleared and refilled, never reassigned; a new list
     * object here would not reach the adapter.
     */
    private List<ColorInfo> mColorDataList = new ArrayList<>();
    private ColorItemAdapter mColorItemAdapter;
    private Context mContext;
    private View mView;
    private RecyclerView mColorRecyclerView;

    public RecognitionColorView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RecognitionColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RecognitionColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * findView must run before initView, because initView dereferences mColorRecyclerView.
     */
    protected void init(){
        CommonUtil.switchLanguage(mContext);
        mView = inflate(getContext(), R.layout.ai_color_view,this);
        findView();
        initView();
    }

    private void findView(){
        mColorRecyclerView = mView.findViewById(R.id.color_recycler_view);
    }

    /**
     * initialize color list view
     */
    private void initView(){
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mColorRecyclerView.setLayoutManager(layoutManager);
        mColorItemAdapter = new ColorItemAdapter(mContext, mColorDataList);
        //set spacing around the items of the recycler view
        if (mColorRecyclerView.getItemDecorationCount() == 0) {
            final int dividerHeight = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
            RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // If cm_dp_1 resolves to 3 px, each item gets 36 px above and below and 18 px
                    // on each side; neighbouring offsets add, so items sit 36 px apart across a
                    // row and 72 px apart between rows.
                    outRect.top = dividerHeight * 12;
                    outRect.bottom = dividerHeight * 12;
                    outRect.left = dividerHeight * 6;
                    outRect.right = dividerHeight * 6;
                }
            };

            mColorRecyclerView.addItemDecoration(divider);
        }
        mColorRecyclerView.setAdapter(mColorItemAdapter);
    }

    /**
     * set color information
     */
    public void setColorInfo(List<ColorInfo> list){
        // A null list is ignored and the current colors stay; an empty list clears the view. The
        // adapter check only matters before initView has created it.
        if(list != null){
            mColorDataList.clear();
            mColorDataList.addAll(list);
            if(mColorItemAdapter != null) {
                mColorItemAdapter.notifyDataSetChanged();
            }
        }
    }
}
