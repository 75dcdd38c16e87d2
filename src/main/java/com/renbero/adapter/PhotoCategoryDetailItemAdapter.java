/*
 * Shows sub-categories as tiles, each with a cover image, the category name and its file count.
 * The item layout is inflated in onCreateViewHolder, and the ViewHolder constructor lets Butter
 * Knife fill its annotated fields. onBindViewHolder fills them from the bean at that position. A
 * tap on the content area hands that bean to the listener set through setItemClickListener, and
 * nothing happens while no listener is set. The list is kept by reference, so the caller owns any
 * changes to it and the notify calls that must follow.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *
 * 类说明:子分类图片item适配器
 */
public class PhotoCategoryDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored as given; item count and binds read it directly.
     */
    private List<PhotoCategoryRespData.SubCategoriesBean> mCategoryInfoList;
    /**
     * Optional; read at tap time, so it can be set or replaced after items are bound.
     */
    private ItemClickListener mItemClickListener;

    public PhotoCategoryDetailItemAdapter(Context context, List<PhotoCategoryRespData.SubCategoriesBean> categoryInfoList) {
        this.mContext = context;
        mCategoryInfoList = categoryInfoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the item root's layout_* attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_category_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final PhotoCategoryRespData.SubCategoriesBean itemData = mCategoryInfoList.get(position);
        int px = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
        boolean isChinese = CommonUtil.isChineseLanguage();
        String name = itemData.getCategoryName();
        viewHolder.subNameTv.setText(name);
        // Concatenating with an empty string passes a String, so the count is shown as text by the
        // String overload of setText.
        viewHolder.picNumberTv.setText(itemData.getFileCount() + "");
        // The cover URL is loaded only when both the cover and its URL exist; otherwise the
        // drawable is cleared so a recycled tile does not keep the previous item's image.
        if (itemData.getCoverFile() != null && itemData.getCoverFile().getUrl() != null) {
            ImageLoadUtil.loadImage(mContext, itemData.getCoverFile().getUrl(), viewHolder.detailImg);
        } else {
            viewHolder.detailImg.setImageDrawable(null);
        }

        // A new listener is attached on each bind and captures the final bean, so a tap reports
        // the item bound here rather than an index.
        viewHolder.contentCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(itemData);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    /**
     点击回调
     */
    public interface ItemClickListener {
        /**
         * Receives the sub-category bean of the tapped tile.
         */
        void onItemClick(PhotoCategoryRespData.SubCategoriesBean file);
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Passing null turns tap handling off.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    /**
     * The fields are package-private and non-final so the generated ViewHolder_ViewBinding can
     * assign them and later set them to null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detail_img)
        RoundedImageView detailImg;
        @BindView(R.id.pic_number_tv)
        TextView picNumberTv;
        @BindView(R.id.sub_name_tv)
        TextView subNameTv;
        @BindView(R.id.content_cl)
        ConstraintLayout contentCl;

        ViewHolder(View view) {
            super(view);
            // Must run before any field is read; onBindViewHolder relies on these views being set.
            ButterKnife.bind(this, view);
        }
    }
}
