/*
 * Shows gallery categories as a vertical list, where each row holds its own nested adapter over
 * that row's sub-categories. loadData fetches every category group for the current account,
 * rebuilds the shared list in place and notifies the outer adapter. Tapping a sub-category opens
 * GalleryImageListFragment for it. Reloads are triggered by each view creation, by the fragment
 * becoming visible again after a successful load, and by upload or gallery-refresh events received
 * while the fragment is registered between onCreate and onDestroy.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.PhotoCategoryDetailItemAdapter;
import com.renbero.adapter.PhotoCategoryItemInfoAdapter;
import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.common.DividerItemDecoration;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class GalleryCategoryFragment extends Fragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Shared with the outer adapter by reference; loadData clears and refills this same list, then
     * notifies, so the adapter must keep pointing at this instance.
     */
    private List<PhotoCategoryRespData> mListData = new ArrayList<>();
    private PhotoCategoryItemInfoAdapter mPhotoCategoryItemAdapter;
    public static final int SPAN_COUNT = 3;
    /**
     * Set true only after a non-null response with rows has been applied; onHiddenChanged checks
     * it before reloading.
     */
    private boolean mDataLoaded;

    public static GalleryCategoryFragment newInstance(){
        return new GalleryCategoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Paired with unregister in onDestroy; registering requires the @Subscribe methods
        // declared below.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_category, null);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10), ContextCompat.getColor(getContext(), R.color.transparent)));
        mPhotoCategoryItemAdapter = new PhotoCategoryItemInfoAdapter(getContext(),mListData);
        mRecyclerView.setAdapter(mPhotoCategoryItemAdapter);
        // Each view creation issues a fresh request; the new adapter wraps the existing mListData,
        // so rows already loaded show until the response replaces them.
        loadData();
        return view;
    }

    private void loadData() {
        // Cleared first, so while a request is pending, showing the fragment again starts no
        // second one; a null response, null rows or an error leave it false.
        mDataLoaded = false;
        RemoteTask.getAllCategoryGroupList(getContext(), DataUtil.getInstance().getAccountId()).subscribe(new Subscriber<AiGalleryGroupResp>() {
            @Override
            public void onNext(AiGalleryGroupResp aiGalleryGroupResp) {
                // A null response or null rows leaves the current list and adapter untouched.
                if(aiGalleryGroupResp != null && aiGalleryGroupResp.getRows() != null) {
                    mListData.clear();
                    for (int i = 0; i < aiGalleryGroupResp.getRows().size(); i++) {
                        // Each row gets its own nested adapter over its sub-categories, stored on
                        // the row bean through setAdapter.
                        PhotoCategoryDetailItemAdapter categoryDetailItemAdapter = new PhotoCategoryDetailItemAdapter(getContext(),aiGalleryGroupResp.getRows().get(i).getSubCategories());
                        categoryDetailItemAdapter.setItemClickListener(new PhotoCategoryDetailItemAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(PhotoCategoryRespData.SubCategoriesBean bean) {
                                // Builds a GalleryGroup from the tapped sub-category's id and name
                                // and shows GalleryImageListFragment in R.id.my_content under the
                                // tag GalleryList.
                                GalleryGroup group = new GalleryGroup();
                                group.setCategoryId(bean.getCategoryId());
                                group.setAlbumGroupName(bean.getCategoryName());
                                HomeActivity.showFragment(GalleryCategoryFragment.this, GalleryImageListFragment.newInstance(group), "GalleryList", true, R.id.my_content);
                            }
                        });
                        aiGalleryGroupResp.getRows().get(i).setAdapter(categoryDetailItemAdapter);
                    }
                    // Rows are added only after every nested adapter is attached, so the outer
                    // adapter's refresh sees complete beans.
                    mListData.addAll(aiGalleryGroupResp.getRows());
                    mPhotoCategoryItemAdapter.notifyDataSetChanged();
                    mDataLoaded = true;
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: the first load succeeds, the user hides then shows this fragment, and loadData
        // runs again; if no load has succeeded yet, showing does nothing.
        if(mDataLoaded && !hidden) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call no further subscriber methods are invoked on this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; both event handlers perform the same full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImgEvent event){
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGalleryEvent event){
        loadData();
    }

    @Override
    public void onClick(View v) {
    }
}
