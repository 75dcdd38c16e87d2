/*
 * Frame layout that shows a category knowledge page: title, parent category, description,
 * reference and recent price tables, experience entries and a strip of sample images. init
 * inflates the layout, binds the views, then creates one adapter per section over lists this view
 * owns. setWikiDataView later refills those lists in place, notifies each adapter and switches
 * each section between its list and its empty label. Tapping a price row calls back into
 * showPopWindow, which opens a dropdown listing that row's futures prices. loadData fetches the
 * data through RemoteTask and hands the result to setWikiDataView.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiScrapFeedbackListAdapter;
import com.ai.renbero.adapter.AiScrapWikiPriceListAdapter;
import com.ai.renbero.adapter.AiWikiFuturesListAdapter;
import com.ai.renbero.adapter.AiWikiSampleImageAdapter;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DividerItemDecoration;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ScrapWikiDetailInfoView extends FrameLayout implements View.OnClickListener {
    public static final String EXTRA_CATEGORY_ID = "category";
    public static final String EXTRA_SUBCATEGORY_ID = "subcategory";
    public static final String EXTRA_ASK_ID = "extra_ask_id";
    public static final String EXTRA_WIKI_INFO = "wiki_info";
    RecyclerView referencePriceRecyclerView;
    RecyclerView recentPriceRecyclerView;
    RecyclerView feedbackRecyclerView;
    RecyclerView sampleImgRecyclerView;
    TextView wikiCategoryTitle;
    TextView wikiCategorySubTitle;
    TextView wikiCategoryContent;
    TextView referencePriceEmptyTv;
    TextView recentPriceEmptyTv;
    TextView feedbackEmptyTv;

    /**
     * Each adapter reads one of these lists directly, so they are only cleared and refilled, never
     * reassigned.
     */
    private List<AiWikiSimplifyRespData.PricesDTO> mReferencePriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.PricesDTO> mRecentPriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.ExperiencesDTO> mFeedbackList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> mSampleImgList = new ArrayList<>();
    private AiScrapWikiPriceListAdapter mReferencePriceListAdapter;
    private AiScrapWikiPriceListAdapter mRecentPriceListAdapter;
    private AiScrapFeedbackListAdapter mScrapFeedbackListAdapter;
    private AiWikiSampleImageAdapter mWikiSampleImageAdapter;
    private Context mContext;
    private Subscription mSubscription;
    private View mView;
    /**
     * A single instance is placed at index 0 of both price lists whenever they hold data, so a
     * non-empty price list always has size of at least 2.
     */
    private AiWikiSimplifyRespData.PricesDTO tableHeadData = new AiWikiSimplifyRespData.PricesDTO(true);

    /**
     * Replaced by a new window on every showPopWindow call; the item click handler dismisses
     * whatever window this field holds at that moment.
     */
    private PopupWindow mMarketPopWindow;
    /**
     * Reused across popups: cleared and refilled each time a window opens, so only the latest
     * popup's data is kept.
     */
    private List<AiWikiSimplifyRespData.FuturePricesDTO> mFuturesDataList = new ArrayList<>();


    public ScrapWikiDetailInfoView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ScrapWikiDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ScrapWikiDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * findView must come before initView and before the click listener is set, since both use the
     * view fields it fills.
     */
    protected void init(){
        CommonUtil.switchLanguage(mContext);
        mView = inflate(getContext(), R.layout.ai_scrap_wiki_detail,this);
        findView();
        initView();
        wikiCategoryContent.setOnClickListener(this);
    }

    private void findView(){
        wikiCategoryTitle = mView.findViewById(R.id.wiki_category_title);
        wikiCategorySubTitle = mView.findViewById(R.id.wiki_category_sub_title);
        wikiCategoryContent = mView.findViewById(R.id.wiki_category_content);
        referencePriceRecyclerView = mView.findViewById(R.id.reference_price_recycler_view);
        recentPriceRecyclerView = mView.findViewById(R.id.recent_price_recycler_view);
        feedbackRecyclerView = mView.findViewById(R.id.feedback_recycler_view);
        sampleImgRecyclerView = mView.findViewById(R.id.sample_img_recycler_view);
        referencePriceEmptyTv = mView.findViewById(R.id.reference_price_empty_tv);
        recentPriceEmptyTv = mView.findViewById(R.id.recent_price_empty_tv);
        feedbackEmptyTv = mView.findViewById(R.id.feedback_empty_tv);
    }
    
    private void initView(){
        //Reference Price
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        referencePriceRecyclerView.setLayoutManager(linearLayoutManager);
        // Same adapter class as the recent table, built over the reference list and given 0 where
        // the recent table passes 1.
        mReferencePriceListAdapter = new AiScrapWikiPriceListAdapter(mContext, mReferencePriceList, 0);
        mReferencePriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View view, int position) {
                // The position indexes mReferencePriceList directly, header row included, because
                // the adapter was built over that same list.
                showPopWindow(view,mReferencePriceList.get(position).getFuturePrices(),mReferencePriceList.get(position).getItemName());
            }
        });
        // A 1 dp gray divider between rows of the reference table.
        referencePriceRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,0,
                CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1), ContextCompat.getColor(mContext,R.color.ai_gray_color_BB)));
        referencePriceRecyclerView.setAdapter(mReferencePriceListAdapter);

        //Recent Price
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recentPriceRecyclerView.setLayoutManager(linearLayoutManager2);
        mRecentPriceListAdapter = new AiScrapWikiPriceListAdapter(mContext, mRecentPriceList, 1);
        mRecentPriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View view, int position) {
                // As for the reference table, the position maps straight into mRecentPriceList,
                // header row at index 0 included.
                showPopWindow(view,mRecentPriceList.get(position).getFuturePrices(),mRecentPriceList.get(position).getItemName());
            }
        });
        // Same 1 dp gray divider as the reference table.
        recentPriceRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,0,
                CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1), ContextCompat.getColor(mContext,R.color.ai_gray_color_BB)));
        recentPriceRecyclerView.setAdapter(mRecentPriceListAdapter);

        //Feedback Info
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        feedbackRecyclerView.setLayoutManager(linearLayoutManager3);
        mScrapFeedbackListAdapter = new AiScrapFeedbackListAdapter(mContext, mFeedbackList);
        feedbackRecyclerView.setAdapter(mScrapFeedbackListAdapter);

        //Sample img for category
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        // Sample images scroll horizontally, unlike the three vertical lists above.
        linearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        sampleImgRecyclerView.setLayoutManager(linearLayoutManager4);
        mWikiSampleImageAdapter = new AiWikiSampleImageAdapter(mContext, mSampleImgList);
        sampleImgRecyclerView.setAdapter(mWikiSampleImageAdapter);

    }

    private void loadData(){
        // The subscription is kept in mSubscription, and each result from onNext goes straight to
        // setWikiDataView. onCompleted and onError are overridden with empty bodies without
        // calling super, so neither does anything.
        mSubscription = RemoteTask.getCategoryWikiSimplify(mContext, 142, 10016982).subscribe(new CommonSubscriber<AiWikiSimplifyRespData>() {
            @Override
            public void onNext(AiWikiSimplifyRespData data) {
                setWikiDataView(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * wiki top info title data
     */
    private void topInfoData(AiWikiSimplifyRespData data){
        // Without category knowledge, the title, subtitle and description keep whatever they
        // showed before.
        if(data.getCategoryKnowledge() == null){
            return;
        }
        wikiCategoryTitle.setText(data.getCategoryKnowledge().getCategoryInfoByLanguage());

        // The subtitle shows the parent category's text and is hidden when there is no parent.
        if(data.getCategoryKnowledge().getParent() !=null){
            wikiCategorySubTitle.setText(data.getCategoryKnowledge().getParent().getCategoryInfoByLanguage());
            wikiCategorySubTitle.setVisibility(VISIBLE);
        }else{
            wikiCategorySubTitle.setVisibility(GONE);
        }
        // The text is set even when empty, then the view is hidden, so an empty description takes
        // no space.
        wikiCategoryContent.setText(data.getCategoryKnowledge().getDescription());
        if(!TextUtils.isEmpty(data.getCategoryKnowledge().getDescription())){
            wikiCategoryContent.setVisibility(VISIBLE);
        }else{
            wikiCategoryContent.setVisibility(GONE);
        }
    }

    /**
     * show market pop window
     */
    private void showPopWindow(View anchorView, List<AiWikiSimplifyRespData.FuturePricesDTO> datas, String itemName) {
        // A null list opens no popup, while an empty list still opens one with no rows.
        if(datas == null){
            return;
        }
        // A new window and content view are built on each call, and the field now points at this
        // window.
        mMarketPopWindow = new PopupWindow(getContext());
        final View parentView = LayoutInflater.from(mContext).inflate(R.layout.ai_layout_wiki_futures, null);
        mMarketPopWindow.setContentView(parentView);
        CommonUtil.measureView(parentView);
        RecyclerView recyclerView = parentView.findViewById(R.id.wiki_futures_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Copied into the reused list so the adapter holds this view's list rather than the
        // caller's.
        mFuturesDataList.clear();
        mFuturesDataList.addAll(datas);
        //set adapter
        AiWikiFuturesListAdapter listAdapter = new AiWikiFuturesListAdapter(mContext,mFuturesDataList,itemName);
        listAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                // Choosing a futures row only closes the popup.
                mMarketPopWindow.dismiss();
            }
        });
        recyclerView.setAdapter(listAdapter);

        // A non-null background together with outside touch and focus lets a tap outside the
        // window or the back key close it.
        mMarketPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mMarketPopWindow.setOutsideTouchable(true);
        mMarketPopWindow.setFocusable(true);
        // Shown directly below the tapped price row with no offset.
        mMarketPopWindow.showAsDropDown(anchorView, 0, 0);
        mMarketPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Public entry point for the page data. A null argument returns early and leaves every section
     * as it was.
     */
    public void setWikiDataView(AiWikiSimplifyRespData data){
        if(data == null){
            return;
        }
        topInfoData(data);
        ///reference Price
        mReferencePriceList.clear();
        // The header row is added only when the source list has entries, so a null or empty source
        // leaves the list at size 0.
        if(!CommonUtil.isListEmpty(data.getReferencePrices())){
            mReferencePriceList.add(0,tableHeadData);
            mReferencePriceList.addAll(data.getReferencePrices());
        }
        mReferencePriceListAdapter.notifyDataSetChanged();
        // The header makes the threshold 1, not 0. For example, 3 reference prices give size 4 and
        // the table shows, while no prices give size 0 and the empty label shows.
        if(mReferencePriceList.size() > 1){
            referencePriceRecyclerView.setVisibility(VISIBLE);
            referencePriceEmptyTv.setVisibility(GONE);
        }else{
            referencePriceRecyclerView.setVisibility(GONE);
            referencePriceEmptyTv.setVisibility(VISIBLE);
        }
        ///recent Price
        mRecentPriceList.clear();
        // Recent prices follow the same header rule as reference prices, sharing the same header
        // instance.
        if(!CommonUtil.isListEmpty(data.getRecentPrices())){
            mRecentPriceList.add(0,tableHeadData);
            mRecentPriceList.addAll(data.getRecentPrices());
        }
        mRecentPriceListAdapter.notifyDataSetChanged();
        // As above, more than one entry means at least one real price beyond the header.
        if(mRecentPriceList.size() > 1){
            recentPriceRecyclerView.setVisibility(VISIBLE);
            recentPriceEmptyTv.setVisibility(GONE);
        }else{
            recentPriceRecyclerView.setVisibility(GONE);
            recentPriceEmptyTv.setVisibility(VISIBLE);
        }
        ///feedback
        mFeedbackList.clear();
        // Experience entries have no header row, so any entry at all makes the list visible.
        if(data.getExperiences() != null){
            mFeedbackList.addAll(data.getExperiences());
        }
        mScrapFeedbackListAdapter.notifyDataSetChanged();
        if(mFeedbackList.size() > 0){
            feedbackRecyclerView.setVisibility(VISIBLE);
            feedbackEmptyTv.setVisibility(GONE);
        }else{
            feedbackRecyclerView.setVisibility(GONE);
            feedbackEmptyTv.setVisibility(VISIBLE);
        }
        ///sample images
        mSampleImgList.clear();
        // Sample images have no empty label; clearing first means a missing picture list removes
        // the previous images.
        if(data.getCategoryKnowledge() != null && data.getCategoryKnowledge().getSysCategoryPictureList()!= null){
            mSampleImgList.addAll(data.getCategoryKnowledge().getSysCategoryPictureList());
        }
        mWikiSampleImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // In init, only the description view is registered with this listener.
        int id = v.getId();
        if(id == R.id.back_img){

        }else if(id == R.id.wiki_category_content){

        }
    }
}
