/*
 * Shows a paged three-column grid of photos fetched from a remote service, with pull-to-refresh,
 * load-more, a filter dialog and a multi-select delete mode. Every fetch goes through requestPage,
 * which cancels any request still running before it starts a new one, so at most one list
 * subscription is live at a time. A refresh loads page 1 and replaces mDataList, while load-more
 * appends the next page and advances mNextRequestPage. The filter dialog's callback stores
 * category and time criteria in fields that requestPage reads on each call. A successful delete or
 * a RefreshAiGalleryList event reloads the first page.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiGalleryPhotoListAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.dialog.SearchAiGalleryDialog;
import com.ai.renbero.event.RefreshAiGalleryList;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class AiGalleryActivity extends AiBaseActivity {
    /**
     * Sent with every list request as the per-page count.
     */
    private static final int PER_REQUEST_PAGE = 40;
    ImageView backImg;
    ImageView selectImg;
    RelativeLayout titleRl;
    LinearLayout filterLl;
    RecyclerView aiGalleryRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView filterTv;
    ImageView filterIconImg;
    TextView filterArrowTv;
    RelativeLayout deleteRl;
    ImageView deleteImg;


    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AllPhotoImgRespData.RowsDTO> mDataList = new ArrayList<>();
    private AiGalleryPhotoListAdapter mListAdapter;
    private CommonProgressDialog mCommonProgressDialog; //加载等待框
    /**
     * Selection mode flag, toggled by the select icon and pushed to the adapter.
     */
    private boolean mEditTag;

    /**
     * Kept so that a newer request can cancel the one still running.
     */
    private Subscription mSubscription;
    /**
     * Page asked for by load-more; set to page + 1 after each successful response, so it is 2
     * after a page-1 refresh.
     */
    private int mNextRequestPage = 1;
    private SearchAiGalleryDialog mSearchAiGalleryDialog;
    /**
     * These four filter criteria are passed to every list request; a level with no category chosen
     * is sent as null.
     */
    private Integer mSearchCategoryId;
    private Integer mSearchSubCategoryId;
    private String mSearchFromTime;
    private String mSearchToTime;
    /**
     * True when the last filter result cleared filtering; setFilterSelect uses it to skip a reload
     * when an already clear filter is cleared again.
     */
    private boolean mAllReqTag = true;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AiGalleryActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_gallery);

        // Must run before initView, which uses the recycler view and refresh layout found here.
        findViews();

        initIntentData();
        initView();
    }

    private void findViews() {
        backImg = findViewById(R.id.back_img);
        selectImg = findViewById(R.id.select_img);
        titleRl = findViewById(R.id.title_rl);
        filterLl = findViewById(R.id.filter_ll);
        aiGalleryRecyclerView = findViewById(R.id.ai_gallery_recycler_view);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        filterTv = findViewById(R.id.filter_tv);
        filterIconImg = findViewById(R.id.filter_icon_img);
        filterArrowTv = findViewById(R.id.filter_arrow_tv);

        deleteRl = findViewById(R.id.delete_rl);
        deleteImg = findViewById(R.id.delete_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiGalleryActivity.this.finish();
            }
        });

        selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode swaps the filter bar for the delete bar, so the two are never shown
                // together.
                mEditTag = !mEditTag;
                mListAdapter.setEditMode(mEditTag);

                if (mEditTag) {
                    filterLl.setVisibility(View.GONE);
                    deleteRl.setVisibility(View.VISIBLE);
                } else {
                    filterLl.setVisibility(View.VISIBLE);
                    deleteRl.setVisibility(View.GONE);
                }
            }
        });

        filterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and then reused; later taps only show it again, and the
                // callback set at creation keeps updating the filter fields.
                if (mSearchAiGalleryDialog != null) {
                    mSearchAiGalleryDialog.setDialogVisible();
                } else {
                    mSearchAiGalleryDialog = new SearchAiGalleryDialog(AiGalleryActivity.this);
                    mSearchAiGalleryDialog.setFilterCallback(new SearchAiGalleryDialog.FilterCallback() {
                        @Override
                        public void onFinish(boolean tag, CategoryInfo l1Category, CategoryInfo l2Category,
                                             String startTimeStr, String endTimeStr) {
                            mSearchCategoryId = l1Category != null ? l1Category.categoryId : null;
                            mSearchSubCategoryId = l2Category != null ? l2Category.categoryId : null;
                            mSearchFromTime = startTimeStr;
                            mSearchToTime = endTimeStr;

                            // The flag decides the filter bar styling, and setFilterSelect also
                            // decides whether to reload.
                            if (!tag) {
                                setFilterSelect(false);
                            } else {
                                setFilterSelect(true);
                            }
                        }
                    });
                    mSearchAiGalleryDialog.show();
                }
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-separated id string from the selected rows; for example, selected
                // pictures 5 and 9 give "5,9".
                String ids = "";
                for (AllPhotoImgRespData.RowsDTO dto : mDataList) {
                    if (dto.isSelectTag()) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = "" + dto.getPictureId();
                        } else {
                            ids += "," + dto.getPictureId();
                        }
                    }
                }

                // With nothing selected, no request is sent and no progress dialog is shown.
                if (TextUtils.isEmpty(ids)) {
                    return;
                }

                mCommonProgressDialog.show();
                RemoteTask.deleteImages(AiGalleryActivity.this, ids).subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        // setRefreshing(true) does not fire onRefresh, so the spinner is shown by
                        // hand and page 1 is requested directly to show the list after the delete.
                        mSwipeRefreshLayout.setRefreshing(true);
                        requestPage(1, true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
            }
        });
    }

    private void initIntentData() {
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        aiGalleryRecyclerView.setLayoutManager(gridLayoutManager);

        mListAdapter = new AiGalleryPhotoListAdapter(this, mDataList);
        aiGalleryRecyclerView.setAdapter(mListAdapter);
        mListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the page stored by the last successful response.
                requestPage(mNextRequestPage, false);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage(1, true);
            }
        });

        // Initial load; the spinner is turned on by hand for the same reason as after a delete.
        mSwipeRefreshLayout.setRefreshing(true);
        requestPage(1, true);
    }


    /**
     * Fetches one page using the current filter fields. isRefresh true means page 1 replaces the
     * list and the swipe spinner is used; false means rows are appended and the adapter's
     * load-more footer reports the result.
     */
    private void requestPage(int page, boolean isRefresh) {
        // The cancelled subscriber gets no further callbacks, so its UI state is reset here: a
        // load-more that replaces a refresh stops the spinner, and any pending load-more footer is
        // completed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            if (!isRefresh && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (mListAdapter.getLoadMoreModule().isLoading()) {
                mListAdapter.getLoadMoreModule().loadMoreComplete();
            }

            mSubscription.unsubscribe();
        }

        mSubscription = RemoteTask.getAllImageByGroupId(this, AiProperty.getInstance().getAllPhotoId(),
                page, PER_REQUEST_PAGE, mSearchCategoryId, mSearchSubCategoryId, mSearchFromTime, mSearchToTime)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the indicator for this kind of request is reset; the
                        // list and mNextRequestPage stay unchanged, so a retried load-more asks
                        // for the same page.
                        if (isRefresh) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            mListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // A null response is handled like a failure.
                        if (o != null) {
                            AllPhotoImgRespData resp = (AllPhotoImgRespData) o;

                            if (isRefresh) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            if (isRefresh) {
                                // Clearing before the add makes page 1 replace the list instead of
                                // being appended to it.
                                mDataList.clear();
                            }

                            mDataList.addAll(resp.getRows());
                            mListAdapter.notifyDataSetChanged();

                            // Ends load-more once the list holds at least the total; for example,
                            // a total of 85 at 40 per page ends after the third page (40 + 40 +
                            // 5).
                            if (mDataList.size() >= resp.getTotal()) {
                                mListAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mListAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                            // Only a successful response advances the page.
                            mNextRequestPage = page + 1;
                        } else {
                            if (isRefresh) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            } else {
                                mListAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Styles the filter bar as active or inactive, then reloads page 1 when needed. Applying a
     * filter always reloads. Clearing reloads only if the previous result was filtered: apply,
     * then clear, reloads twice, and a second clear does nothing.
     */
    private void setFilterSelect(boolean tag) {
        if (tag) {
            filterLl.setBackgroundResource(R.drawable.bg_blue_20r);
            filterTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            filterIconImg.setImageResource(R.mipmap.filter_icon);
            filterArrowTv.setBackgroundResource(R.mipmap.white_down_arrow);
        } else {
            filterLl.setBackgroundResource(R.drawable.bg_filter_gray_20r);
            filterTv.setTextColor(ContextCompat.getColor(this, R.color.black));
            filterIconImg.setImageResource(R.mipmap.filter_icon_black);
            filterArrowTv.setBackgroundResource(R.mipmap.black_down_arrow);
        }

        if (tag) {
            mSwipeRefreshLayout.setRefreshing(true);
            requestPage(1, true);
        } else if (!mAllReqTag){
            mSwipeRefreshLayout.setRefreshing(true);
            requestPage(1, true);
        }
        // Records whether filtering is now cleared, for the next call.
        mAllReqTag = !tag;
    }

    /**
     * Runs on the main thread and reloads the first page each time a RefreshAiGalleryList event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAiGalleryList event) {
        mSwipeRefreshLayout.setRefreshing(true);
        requestPage(1, true);
    }
}
