package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

/**
 * A price table of the scrap wiki: the first row is the header (PricesDTO(true)), then one row per
 * price with item, price and date; type 0 is the reference prices (with country and port), type 1
 * the recent prices. A tap on a row that has futures prices reports it, so the caller can show
 * them.
 */
public class AiScrapWikiPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_REFERENCE = 0;
    public static final int TYPE_RECENT = 1;

    public interface SelectWikiFuturesCallback {
        void onSelect(View view, int position);
    }

    private final Context mContext;
    private final List<AiWikiSimplifyRespData.PricesDTO> mDataList;
    private final int mType;
    private SelectWikiFuturesCallback mCallback;

    public AiScrapWikiPriceListAdapter(Context context, List<AiWikiSimplifyRespData.PricesDTO> dataList, int type) {
        mContext = context;
        mDataList = dataList;
        mType = type;
    }

    public void setCallback(SelectWikiFuturesCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row, mType == TYPE_REFERENCE ? 4 : 3);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AiWikiSimplifyRespData.PricesDTO entity = mDataList.get(position);
        boolean chinese = CommonUtil.isChineseLanguage();
        String[] cells;
        if (entity.isHeader()) {
            cells = mType == TYPE_REFERENCE
                    ? (chinese ? new String[]{"\u54c1\u540d", "\u56fd\u5bb6/\u6e2f\u53e3", "\u4ef7\u683c", "\u65e5\u671f"}
                    : new String[]{"Item", "Country/Port", "Price", "Date"})
                    : (chinese ? new String[]{"\u54c1\u540d", "\u4ef7\u683c", "\u65e5\u671f"}
                    : new String[]{"Item", "Price", "Date"});
        } else if (mType == TYPE_REFERENCE) {
            String place = join(entity.getCountry(), entity.getPort());
            cells = new String[]{entity.getItemName(), place, entity.getPrice(), entity.getPriceDate()};
        } else {
            cells = new String[]{entity.getItemName(), entity.getPrice(), entity.getPriceDate()};
        }
        for (int i = 0; i < viewHolder.cells.length; i++) {
            viewHolder.cells[i].setText(i < cells.length && cells[i] != null ? cells[i] : "");
            viewHolder.cells[i].setTypeface(entity.isHeader() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        boolean hasFutures = !entity.isHeader() && entity.getFuturePrices() != null && !entity.getFuturePrices().isEmpty();
        if (hasFutures) {
            viewHolder.itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onSelect(v, viewHolder.getAdapterPosition());
                }
            });
        } else {
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setClickable(false);
        }
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + "/" + second;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] cells;

        ViewHolder(LinearLayout row, int columns) {
            super(row);
            cells = new TextView[columns];
            for (int i = 0; i < columns; i++) {
                TextView cell = new TextView(row.getContext());
                cell.setTextSize(13);
                cell.setTextColor(Color.BLACK);
                cell.setGravity(Gravity.CENTER);
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                cells[i] = cell;
            }
        }
    }
}
