/*
 * Renders price rows from the caller's list, switching on each row's header flag and on the
 * adapter type. onCreateViewHolder hides the country/port column once per holder when the type is
 * not reference, and onBindViewHolder fills four cells in a fixed order that matches the holder's
 * TextView array. Click handling is set again on every bind, so a recycled row never keeps the
 * listener of a row that had futures prices.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;

import java.util.List;

/**
 * A price table of the scrap wiki: the first row is the header (PricesDTO(true)), then one row per
 * price with item, price and date; type 0 is the reference prices (with country and port), type 1
 * the recent prices. A tap on a row that has futures prices reports it, so the caller can show
 * them.
 */
public class AiScrapWikiPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values for the type argument. Any value other than TYPE_REFERENCE is laid out as recent
     * prices.
     */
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_reference_price, parent, false);
        // The recent prices have no country and port column.
        view.findViewById(R.id.port_tv).setVisibility(mType == TYPE_REFERENCE ? View.VISIBLE : View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AiWikiSimplifyRespData.PricesDTO entity = mDataList.get(position);
        // Four cells in column order: item, place, price, date. This order must match
        // ViewHolder.cells.
        String[] cells;
        if (entity.isHeader()) {
            cells = new String[]{mContext.getString(R.string.recent_price_commodity), mContext.getString(R.string.reference_price_country),
                    mContext.getString(R.string.reference_price_deal_price), mContext.getString(R.string.reference_price_date)};
        } else if (mType == TYPE_REFERENCE) {
            // For example, country "A" with an empty port shows "A", and with port "B" shows
            // "A/B".
            String place = join(entity.getCountry(), entity.getPort());
            cells = new String[]{entity.getItemName(), place, entity.getPrice(), entity.getPriceDate()};
        } else {
            // Recent rows leave the place cell null; its view is hidden for this type anyway.
            cells = new String[]{entity.getItemName(), null, entity.getPrice(), entity.getPriceDate()};
        }
        for (int i = 0; i < cells.length; i++) {
            viewHolder.cells[i].setText(cells[i]);
            // The typeface is set on every bind because a holder can move between the header row
            // and data rows.
            viewHolder.cells[i].setTypeface(entity.isHeader() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Header rows, and rows with a null or empty futures list, get no click listener.
        boolean hasFutures = !entity.isHeader() && entity.getFuturePrices() != null && !entity.getFuturePrices().isEmpty();
        if (hasFutures) {
            viewHolder.itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    // The position is read at click time, so a row that has moved reports where it
                    // is now.
                    mCallback.onSelect(v, viewHolder.getAdapterPosition());
                }
            });
        } else {
            // setOnClickListener makes a view clickable even with a null listener, so the flag is
            // cleared afterwards.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setClickable(false);
        }
    }

    /**
     * Either part may be empty. When both are, the second is returned unchanged, which may be null
     * or "".
     */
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

        ViewHolder(View itemView) {
            super(itemView);
            cells = new TextView[]{itemView.findViewById(R.id.name), itemView.findViewById(R.id.port_tv),
                    itemView.findViewById(R.id.deal_price_tv), itemView.findViewById(R.id.date_tv)};
        }
    }
}
