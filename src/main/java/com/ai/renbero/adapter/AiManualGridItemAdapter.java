/*
 * Shows a grid of similar pictures from a manual analysis result. Any entry flagged as a calculate
 * item is drawn as an info tile instead of an image. One chosen position gets a highlighted
 * background; setChoosePosition moves it and redraws all cells. Taps go through ItemClickCallback:
 * image cells report their bound position, and info tiles call onCalculateInfo. The list is held
 * by the reference the caller passed in, so changes to it show only after a notify call.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiManualGridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarPicInfoList;
    /**
     * Defaults to 0, so the first image cell is highlighted until setChoosePosition is called. An
     * info tile is never highlighted, even at this position.
     */
    private int mChoosePosition;
    private ItemClickCallback mItemClickCallback;

    public AiManualGridItemAdapter(Context context, List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> similarPicInfoList) {
        mContext = context;
        mSimilarPicInfoList = similarPicInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_manual_grid, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Indexes straight into the shared list, so it must still hold at least getItemCount
        // entries when a bind happens.
        ManualAnalyzeRespData.SimilarityPictureResponseListBean mItemInfo = mSimilarPicInfoList.get(position);
        if (!mItemInfo.isCalculateItem()) {
            viewHolder.infoCalculateRl.setVisibility(View.GONE);
            viewHolder.similarImg.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mContext, mItemInfo.getGenerateUrl(), viewHolder.similarImg);
            if (mChoosePosition == position) {
                viewHolder.itemCl.setBackgroundResource(R.drawable.bg_blue_str_5r);
            } else {
                // Resource 0 removes the background. This is needed because a recycled cell may
                // still show the highlight from another position.
                viewHolder.itemCl.setBackgroundResource(0);
            }
            viewHolder.similarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickCallback != null) {
                        // Reports the position captured when this cell was bound.
                        mItemClickCallback.onItemClick(position);
                    }
                }
            });
        } else {
            // Cleared here too, so an info tile reused from a highlighted cell shows no border.
            viewHolder.itemCl.setBackgroundResource(0);
            viewHolder.infoCalculateRl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's space, so the info tile cell keeps the
            // same size as the image cells.
            viewHolder.similarImg.setVisibility(View.INVISIBLE);
            viewHolder.infoCalculateRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickCallback != null) {
                        mItemClickCallback.onCalculateInfo();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mSimilarPicInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView similarImg;
        private RelativeLayout infoCalculateRl;
        private ConstraintLayout itemCl;

        ViewHolder(View view) {
            super(view);
            similarImg = view.findViewById(R.id.similar_img);
            infoCalculateRl = view.findViewById(R.id.info_calculate_rl);
            itemCl = view.findViewById(R.id.item_cl);
        }
    }

    /**
     * Any int is accepted; a value matching no index, such as -1, leaves every cell unhighlighted.
     */
    public void setChoosePosition(int position) {
        mChoosePosition = position;
        notifyDataSetChanged();
    }

    /**
     * May be null; taps are then ignored by the null checks in the listeners.
     */
    public void setItemClickCallback(ItemClickCallback finishPress) {
        this.mItemClickCallback = finishPress;
    }

    public interface ItemClickCallback {
        void onItemClick(int position);

        void onCalculateInfo();
    }
}
