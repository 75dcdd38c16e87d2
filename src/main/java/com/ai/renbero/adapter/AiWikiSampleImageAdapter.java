/*
 * A RecyclerView adapter that shows sample pictures, each with an optional remark caption. Tapping
 * any row posts an OpenImageEvent on the default EventBus. The event carries every picture in list
 * order, each with its URL and remark as a PublishItemBean, serialized to JSON by Gson. The tapped
 * position is passed unchanged because the list is not filtered, so it points to the same picture
 * in the viewer. The SelectWikiFuturesCallback can be stored and read back through the setter and
 * getter.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.util.ImageLoadUtil;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiWikiSampleImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> mDataList;
    private SelectWikiFuturesCallback mCallback;

    public AiWikiSampleImageAdapter(Context context, List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the row root's layout_ attributes are not resolved
        // against the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_wiki_sample_img, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO entity = mDataList.get(position);
        ImageLoadUtil.loadImage(mContext, entity.getPictureUrl(), viewHolder.wikiSampleImg);
        // A null or empty remark hides the caption. Visibility is set on both branches because
        // recycled holders may carry an earlier row's state.
        if (!TextUtils.isEmpty(entity.getRemark())) {
            viewHolder.wikiRemarkTv.setVisibility(View.VISIBLE);
            viewHolder.wikiRemarkTv.setText(entity.getRemark());
        } else {
            viewHolder.wikiRemarkTv.setVisibility(View.GONE);
        }

        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from mDataList on each tap, so the viewer reflects the data
                // current at that moment.
                ArrayList<PublishItemBean> urlList = new ArrayList<>();
                for (AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO picEntity : mDataList) {
                    PublishItemBean imageInfo = new PublishItemBean();
                    imageInfo.setImageUrl(picEntity.getPictureUrl());
                    // The remark is passed along, which may be null or empty, so the viewer can
                    // show it as that picture's caption.
                    imageInfo.setIndicationInfo(picEntity.getRemark());
                    urlList.add(imageInfo);
                }
                // position is the value captured when this row was last bound.
                EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(urlList), false, position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public SelectWikiFuturesCallback getCallback() {
        return mCallback;
    }

    public void setCallback(SelectWikiFuturesCallback callback) {
        this.mCallback = callback;
    }

    public interface SelectWikiFuturesCallback {
        void onSelect(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView wikiSampleImg;
        TextView wikiRemarkTv;
        RelativeLayout contentRl;

        /**
         * Looks up the three row views once per holder so binding only fills them in.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wikiSampleImg = itemView.findViewById(R.id.wiki_sample_img);
            wikiRemarkTv = itemView.findViewById(R.id.wiki_remark_tv);
            contentRl = itemView.findViewById(R.id.content_rl);
        }
    }
}
