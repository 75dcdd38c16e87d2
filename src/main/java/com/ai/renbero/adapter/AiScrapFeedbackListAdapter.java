/*
 * Shows feedback entries, one per row, as display-only rows. Each row gets an info line made by
 * filling a format string with the entry's asker name and detail text in the current language, and
 * a time line filled with its update time.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class AiScrapFeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AiWikiSimplifyRespData.ExperiencesDTO> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public AiScrapFeedbackListAdapter(Context context, List<AiWikiSimplifyRespData.ExperiencesDTO> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_scrap_wiki_feedback, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AiWikiSimplifyRespData.ExperiencesDTO mItem = mDataList.get(i);
        // The arguments fill the resource's placeholders in this order: asker name first, then
        // detail text. Swapping them swaps the text in the row.
        holder.infoTv.setText(mContext.getString(R.string.wiki_feedback_holder,
                mItem.getAskNameByLan(), mItem.getDetailInfoByLanguage()));
        holder.timeTv.setText(mContext.getString(R.string.wiki_feedback_time_holder,
                mItem.getUpdateTime()));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since size is called on it directly.
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView infoTv;
        private TextView timeTv;
        private RelativeLayout itemContentRl;

        ViewHolder(View itemView) {
            super(itemView);
            infoTv = itemView.findViewById(R.id.info_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            itemContentRl = itemView.findViewById(R.id.item_content_rl);
        }
    }
}
