package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbero.adapter.MessageListAdapter;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.ActivityNoticeMessageListBinding;
import com.renbero.event.SyncMsgNumbEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * System messages of the logged-in user, newest first, in pages of PAGE_SIZE: pull to refresh
 * reloads page 1, scrolling to the end loads the next page. Reading a page marks its messages read
 * on the server, so after each load the unread count is asked again and handed to the Mine tab
 * (SyncMsgNumbEvent from 0).
 */
public class MessageNoticeListActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;
    /**
     * The message type the Mine tab counts (its getUnreadMessageCount request uses the same).
     */
    private static final int MESSAGE_TYPE = 4;

    private ActivityNoticeMessageListBinding mBinding;
    private MessageListAdapter mAdapter;
    private final List<NoticeMessageData> mDataList = new ArrayList<>();
    /**
     * The last page loaded; the next load-more asks for the one after it.
     */
    private int mPageNum = 1;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MessageNoticeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNoticeMessageListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.backImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                finish();
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageListAdapter(this, mDataList);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getMessageList(mPageNum + 1));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> getMessageList(1));
        mBinding.emptyMsgTv.setVisibility(View.GONE);

        getMessageList(1);
    }

    private void getMessageList(final int pageNum) {
        MessageListReqData reqData = new MessageListReqData(pageNum, PAGE_SIZE, MESSAGE_TYPE, DataUtil.getInstance().getAccountId());
        RemoteTask.getSystemMessage(this, reqData).subscribe(new CommonSubscriber<NoticeMessageRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                if (pageNum > 1) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                showEmptyView();
            }

            @Override
            public void onNext(NoticeMessageRespData respData) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                List<NoticeMessageData> rows = respData == null || respData.getRows() == null
                        ? new ArrayList<>() : respData.getRows();
                mPageNum = pageNum;
                if (pageNum == 1) {
                    mAdapter.setList(rows);
                } else {
                    mAdapter.addData(rows);
                }
                // The last page is reached when a page comes back short or the total is shown.
                if (rows.size() < PAGE_SIZE || (respData != null && mAdapter.getData().size() >= respData.getTotal())) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(pageNum == 1);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                showEmptyView();
                syncUnreadCount();
            }
        });
    }

    private void showEmptyView() {
        mBinding.emptyMsgTv.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void syncUnreadCount() {
        MessageListReqData reqData = new MessageListReqData(1, PAGE_SIZE, MESSAGE_TYPE, DataUtil.getInstance().getAccountId());
        RemoteTask.getUnreadMessageCount(this, reqData).subscribe(new CommonSubscriber<NoticeMessageCountRespData>() {
            @Override
            public void onNext(NoticeMessageCountRespData data) {
                if (data != null) {
                    EventBus.getDefault().post(new SyncMsgNumbEvent(data, 0));
                }
            }
        });
    }
}
