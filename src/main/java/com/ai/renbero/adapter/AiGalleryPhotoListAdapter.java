/*
 * Binds gallery photo rows from the base adapter library, which also supplies load-more through
 * LoadMoreModule. In normal mode, tapping a row opens the detail screen for that row. In edit
 * mode, a select mark is shown, and tapping toggles the select flag on the data object itself,
 * then redraws that row. setEditMode flips the shared mode flag and redraws every row, so callers
 * read the selection back from the list objects they passed in.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiImageDetailActivity;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.view.MyRoundSquareImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AiGalleryPhotoListAdapter extends BaseQuickAdapter<AllPhotoImgRespData.RowsDTO, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    /**
     * Read on every bind and changed only by setEditMode, which rebinds all rows, so no visible
     * row keeps a stale mode.
     */
    private boolean mEditMode = false;

    public AiGalleryPhotoListAdapter(Context context, List<AllPhotoImgRespData.RowsDTO> mImgList) {
        super(R.layout.ai_item_ai_gallery_photo, mImgList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllPhotoImgRespData.RowsDTO item) {
        // Wraps the recycled item view in a local holder that looks up the three child views again
        // on each bind.
        AiGalleryPhotoListAdapter.ViewHolder viewHolder = new AiGalleryPhotoListAdapter.ViewHolder(baseViewHolder.itemView);

        if (mEditMode) {
            viewHolder.selectImg.setVisibility(View.VISIBLE);
            if (item.isSelectTag()) {
                viewHolder.selectImg.setImageResource(R.mipmap.ai_img_select);
            } else {
                viewHolder.selectImg.setImageResource(R.mipmap.ai_img_unselect);
            }
            // The listener is replaced on every bind because a recycled view still carries the
            // listener of the item it showed before.
            viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the item, not the view, so a selection survives
                    // scrolling and recycling.
                    item.setSelectTag(!item.isSelectTag());
                    // The position is read at click time rather than captured at bind, since the
                    // row may have moved since then. NO_POSITION, for example during a pending
                    // layout, falls back to a full redraw.
                    int currentPosition = baseViewHolder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(currentPosition);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            viewHolder.selectImg.setVisibility(View.GONE);
            viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AiImageDetailActivity.newInstance(mContext, item);
                }
            });
        }

        // Glide loads only when the URL is non-empty; otherwise the placeholder is shown.
        if (!TextUtils.isEmpty(item.getGenerateUrl())) {
            Glide.with(mContext)
                    .load(item.getGenerateUrl())
                    .placeholder(R.mipmap.gallery_load_default)
                    .into(viewHolder.previewImage);
        } else {
            // Clearing cancels any load still running for this view's previous item, so a late
            // image cannot replace the placeholder.
            Glide.with(mContext).clear(viewHolder.previewImage);
            viewHolder.previewImage.setImageResource(R.mipmap.gallery_load_default);
        }

    }

    /**
     * Only the mode changes here; items keep their select flags when edit mode is turned off.
     */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectImg;
        private MyRoundSquareImageView previewImage;
        private RelativeLayout itemRl;

        ViewHolder(View itemView) {
            super(itemView);
            previewImage = itemView.findViewById(R.id.preview_image);
            selectImg = itemView.findViewById(R.id.select_img);
            itemRl = itemView.findViewById(R.id.item_rl);
        }
    }
}
