/*
 * Binds each FeedbackItemBean to a row and keeps one TextWatcher per holder, which writes the
 * trimmed input into whichever bean the holder currently shows. onBindViewHolder detaches the
 * bean, sets the row's text and then attaches the new bean, so the text loaded during a rebind is
 * never written to the wrong bean. The caller reads the typed values back from the same list.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.FeedbackItemBean;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

/**
 * The cable feedback form: one row per element (name, an input for its percentage, "%"). What the
 * user types is written straight into the row's FeedbackItemBean (setInputContent).
 */
public class FeedbackItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<FeedbackItemBean> mDataList;

    public FeedbackItemListAdapter(Context context, List<FeedbackItemBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_feedback, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FeedbackItemBean item = mDataList.get(position);
        // The holder is rebound to another row: its watcher must write to the new bean only.
        viewHolder.boundItem = null;
        // The Chinese element name is shown when CommonUtil reports Chinese, and the English name
        // otherwise.
        viewHolder.nameTv.setText(CommonUtil.isChineseLanguage() ? item.getElementCn() : item.getElementEn());
        // setText fires the watcher while boundItem is null, so loading the bean's own value
        // writes nothing back. A null content shows as an empty field.
        viewHolder.inputEdit.setText(item.getInputContent() != null ? item.getInputContent() : "");
        viewHolder.boundItem = item;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final EditText inputEdit;
        FeedbackItemBean boundItem;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name);
            inputEdit = itemView.findViewById(R.id.input_edit);
            // The watcher is added once per holder, not on every bind, so a recycled row never
            // collects several watchers.
            inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (boundItem != null) {
                        // The value is stored trimmed: "  12 " becomes "12", and an input of only
                        // spaces becomes an empty string.
                        boundItem.setInputContent(s.toString().trim());
                    }
                }
            });
        }
    }
}
