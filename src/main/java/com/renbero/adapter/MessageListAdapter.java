/*
 * Shows notice messages as list rows with a title, a local-time timestamp and the content. It
 * builds on BaseQuickAdapter with the item_message_list layout and its load-more module. convert
 * binds each item and forwards taps on the content area, with the row's position, to the callback
 * set through setListItemCallback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renbero.R;
import com.renbero.bean.NoticeMessageData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<NoticeMessageData, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private BaseRecyclerViewCallback mListItemCallback;

    public MessageListAdapter(Context context, List<NoticeMessageData> data) {
        super(R.layout.item_message_list, data);

        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper,final NoticeMessageData item) {
        // A fresh holder is built over the library holder's itemView on every convert call, so the
        // four views are looked up again each time.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        viewHolder.msgTitleTv.setText(item.getTitle());
        // CommonUtil.transformLocalTime turns the item's createTime into the text shown.
        viewHolder.msgTimeTv.setText(CommonUtil.transformLocalTime(item.getCreateTime()));
        viewHolder.msgContentTv.setText(item.getContent());

        viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListItemCallback != null) {
                    // The position is read from the library holder when tapped, not at bind time,
                    // so it reflects the row's current place and can be RecyclerView.NO_POSITION
                    // while the row is being removed.
                    mListItemCallback.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView msgTitleTv;
        TextView msgTimeTv;
        TextView msgContentTv;
        RelativeLayout contentRl;

        ViewHolder(View view) {
            super(view);
            msgTitleTv = view.findViewById(R.id.msg_title_tv);
            msgTimeTv = view.findViewById(R.id.msg_time_tv);
            msgContentTv = view.findViewById(R.id.msg_content_tv);
            contentRl = view.findViewById(R.id.content_rl);
        }
    }

    /**
     * Without a callback, taps on a row do nothing.
     */
    public void setListItemCallback(BaseRecyclerViewCallback listItemCallback) {
        mListItemCallback = listItemCallback;
    }
}
