/*
 * A RecyclerView adapter that lists future prices as "name : price" rows and shows in red the row
 * whose item name equals the name given at construction. Tapping a row passes its position to the
 * optional callback and then rebinds every row. mItemName is only set in the constructor, so the
 * red row does not change after that.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class AiWikiFuturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AiWikiSimplifyRespData.FuturePricesDTO> mDataList;
    private String mItemName;
    private BaseRecyclerViewCallback mCallback;

    public AiWikiFuturesListAdapter(Context context, List<AiWikiSimplifyRespData.FuturePricesDTO> dataList, String itemName) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mItemName = itemName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_wiki_future_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AiWikiSimplifyRespData.FuturePricesDTO entity = mDataList.get(position);
        // String concatenation, so a null name or price shows as the text "null".
        String title = entity.getItemName() + " : " + entity.getPrice();
        viewHolder.wikiFuturesTypeTv.setText(title);
        viewHolder.wikiFuturesTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The position captured at bind time is reported.
                    mCallback.onItemClick(position);
                }
                // Called after the callback, so every row is bound again, including its highlight
                // color.
                notifyDataSetChanged();
            }
        });
        // The match is an exact, case-sensitive equals. Every other row is explicitly set to
        // black_10, so a recycled holder keeps no earlier red.
        if (entity == null || !entity.getItemName().equals(mItemName)) {
            viewHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        } else {
            viewHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // Only the last row hides its divider; with four items that is position 3, and every other
        // row shows it again.
        if (position == mDataList.size() - 1) {
            viewHolder.adpLine.setVisibility(View.GONE);
        } else {
            viewHolder.adpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView wikiFuturesTypeTv;
        TextView adpLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wikiFuturesTypeTv = itemView.findViewById(R.id.wiki_futures_type_tv);
            adpLine = itemView.findViewById(R.id.adp_line);
        }
    }
}
