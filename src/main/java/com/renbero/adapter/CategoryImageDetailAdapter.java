/*
 * RecyclerView adapter that shows one rounded image per CoverFile and loads each file's URL
 * through ImageLoadUtil; its holders bind their image view with ButterKnife.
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

import com.renbero.R;
import com.renbero.bean.CoverFile;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CategoryImageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied, so callers that change the list must notify the adapter
     * themselves.
     */
    private List<CoverFile> mDataList;

    private BaseRecyclerViewCallback mClickListener;


    public CategoryImageDetailAdapter(Context context, List<CoverFile> fileList) {
        mContext = context;
        mDataList = fileList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflating against the parent keeps the layout_ attributes of the item's root view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group_img, viewGroup, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;

        CoverFile coverFile = mDataList.get(i);
        // Position i maps straight to the list index, and each CoverFile is expected to carry a
        // non-null file.
        ImageLoadUtil.loadImage(mContext, coverFile.getFile().getUrl(), holder.detailImg);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        mClickListener = clickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_img)
        RoundedImageView detailImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView field detailImg from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
