/*
 * Lists top-level photo categories. Each row holds the category name, an arrow and a nested
 * RecyclerView that uses the adapter stored on that category's data object. The expanded flag is
 * kept on the data item itself, so it survives view recycling. Tapping the header row flips that
 * flag and refreshes the whole list. Each rebind then picks a layout for the nested list: a
 * 4-column grid when expanded, or one horizontal row when collapsed.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * 图片分类列表的适配器，可展开/收起
 */
public class PhotoCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; each element also supplies the nested adapter and the expand flag.
     */
    private List<PhotoCategoryRespData> mCategoryInfoList;
    private Context mContext;

    public PhotoCategoryItemAdapter(Context context, List<PhotoCategoryRespData> list) {
        mContext = context;
        this.mCategoryInfoList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PhotoCategoryRespData itemData = mCategoryInfoList.get(position);
        boolean isChinese = CommonUtil.isChineseLanguage();
        String categoryNameChinese = itemData.getCategoryName();
        viewHolder.categoryName.setText(categoryNameChinese);
        final RecyclerView.LayoutManager layoutManager;
        // The arrow sits at 0 degrees when expanded and is turned 180 degrees when collapsed.
        if (itemData.isExpand()) {
            viewHolder.arrowImg.setRotation(0);
            // A fresh layout manager is built on every bind because a LayoutManager can be
            // attached to only one RecyclerView at a time.
            layoutManager = new GridLayoutManager(mContext, 4);
        } else {
            viewHolder.arrowImg.setRotation(180);
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        }
        // The cast requires the nested list to sit inside a LinearLayout; its width is set to the
        // full window width in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.imagesRecyclerview.getLayoutParams();
        layoutParams.width = (int) (DensityUtil.getWindowWidth());
        viewHolder.imagesRecyclerview.setLayoutManager(layoutManager);
        // Reuses the adapter held by the category, so the nested items and their click listener
        // stay with the data rather than with the recycled row.
        viewHolder.imagesRecyclerview.setAdapter(mCategoryInfoList.get(position).getAdapter());
        viewHolder.topLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the captured item, and the full refresh rebinds every row so
                // this one picks up its new layout manager and arrow.
                itemData.setExpand(!itemData.isExpand());
                PhotoCategoryItemAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    /**
     * Butter Knife fills these views by id when the constructor runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_name)
        TextView categoryName;

        @BindView(R.id.category_item)
        LinearLayout categoryItem;
        @BindView(R.id.images_recyclerview)
        RecyclerView imagesRecyclerview;
        @BindView(R.id.arrow_img)
        ImageView arrowImg;
        @BindView(R.id.top_ll)
        LinearLayout topLl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
