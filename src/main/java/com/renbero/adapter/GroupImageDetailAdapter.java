/*
 * Fills a fixed four-cell grid with a group's cover images, one RoundedImageView per cell.
 * getItemCount reports four cells whenever a list is present. onBindViewHolder loads a cover into
 * each cell the list covers and clears the rest, so a group with fewer covers leaves blank cells.
 * Taps are passed on with the cell position to the BaseRecyclerViewCallback set through
 * setClickListener.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.CoverFile;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupImageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CoverFile> mDataList;
    private BaseRecyclerViewCallback mClickListener;

    /**
     * Keeps the given list by reference; a null list gives zero cells.
     */
    public GroupImageDetailAdapter(Context context, List<CoverFile> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group_img, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder realViewHolder = (ViewHolder)viewHolder;

        // For example, with two covers, cells 0 and 1 load images. Cells 2 and 3 cancel any
        // pending Glide request and drop their drawable, so a recycled view shows no old picture.
        if (position < mDataList.size()) {
            CoverFile coverFile = mDataList.get(position);
            ImageLoadUtil.loadImage(mContext, coverFile.getFile().getUrl(), realViewHolder.detailImg);
        } else {
            Glide.with(mContext).clear(realViewHolder.detailImg);
            realViewHolder.detailImg.setImageDrawable(null);
        }

        // The position reported is the cell index, and empty cells report it too.
        realViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }

        // A list longer than four still shows only its first four covers.
        return 4;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_img) RoundedImageView detailImg;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills detailImg through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        mClickListener = clickListener;
    }

}
