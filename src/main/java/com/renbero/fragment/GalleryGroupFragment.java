/*
 * Shows the user's gallery groups in a vertical list and lets the user refresh, open, create,
 * rename and delete them. getAllGroupListOnline is the one reload path: on success it rebuilds
 * mDataList from GalleryHttpUtil's group list, puts an add-mode placeholder at index 0, and
 * notifies the adapter. Create, rename, delete, pull-to-refresh, back press and three EventBus
 * events all finish by calling that reload. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy. switchModel toggles the adapter's edit mode, and pull-to-refresh is
 * enabled only outside edit mode.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.GalleryGroupInfoAdapter;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DividerItemDecoration;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshEditView;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.manager.GalleryManager;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Gallery Group
 *
 */

public class GalleryGroupFragment extends BaseFragment implements GalleryGroupInfoAdapter.AdapterListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final int SPAN_COUNT = 3;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private GalleryGroupInfoAdapter mGroupAdapter;

    private CommonProgressDialog mProgressDialog;

    private View mEmptyView;
    /**
     * Set to true when a fetch starts and cleared in either onCompleted or onError of that fetch.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    /**
     * The list handed to the adapter; it is changed in place and then followed by
     * notifyDataSetChanged. Index 0 always holds the add-mode placeholder, so real groups occupy
     * positions 1 to n.
     */
    private List<GalleryGroup> mDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below stay
        // active for the whole fragment lifetime, not just the view's.
        EventBus.getDefault().register(this);
    }

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static GalleryGroupFragment newInstance() {
        Bundle args = new Bundle();
        GalleryGroupFragment fragment = new GalleryGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmptyView = view.findViewById(R.id.empty_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getContext());
        linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearlayoutManager);

        CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        // The divider is drawn in a transparent colour with a spacing of cm_dp_9, so it shows as a
        // blank gap between rows rather than a visible line.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 0,
                CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_9),
                ContextCompat.getColor(getContext(), R.color.transparent));
        mRecyclerView.addItemDecoration(itemDecoration);

        // Adds the placeholder before any data arrives, so the add entry appears even while the
        // first fetch runs or if it fails.
        GalleryGroup firstGroup = new GalleryGroup();
        firstGroup.setAddModeType(true);
        mDataList.add(firstGroup);
        mGroupAdapter = new GalleryGroupInfoAdapter(getActivity(), mDataList);
        mGroupAdapter.setAdapterListener(this);
        mRecyclerView.setAdapter(mGroupAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);

        // Created before the first fetch because the create, rename and delete handlers show and
        // dismiss this dialog.
        mProgressDialog = new CommonProgressDialog(getActivity());
        getAllGroupListOnline();
    }

    /**
     * Turns on the refresh spinner and asks GalleryHttpUtil to load the groups. The callbacks then
     * stop the spinner and rebuild the list from the util's stored group list.
     */
    private void getAllGroupListOnline() {
        mIsLoading.set(true);
        mSwipeRefreshLayout.setRefreshing(true);
        GalleryHttpUtil.getInstance().getAllGroupListOnline(getActivity(), new RxHttpResponseListener() {
            @Override
            public void onCompleted() {
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.destroyDrawingCache();
                mSwipeRefreshLayout.clearAnimation();

                // The empty view is updated only on completion. On error, the previous visibility
                // stays as it was.
                setEmptyView();
            }

            @Override
            public void onError(Throwable e) {
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showErrorToast(getActivity(), R.string.network_error);
            }

            @Override
            public <T> void onSuccess(T t) {
                // Clears the list, refills it, then inserts the placeholder at the front. For
                // example, two groups from the util give a three-item list: the add entry at
                // position 0 and the groups at positions 1 and 2.
                mDataList.clear();
                mDataList.addAll(GalleryHttpUtil.getInstance().getGalleryGroupList());
                //第一个为添加新Gallery Group
                GalleryGroup groupAdd = new GalleryGroup();
                groupAdd.setAddModeType(true);
                mDataList.add(0, groupAdd);
                mGroupAdapter.notifyDataSetChanged();

                // Posts exactly one RefreshEditView per successful fetch. It posts true as soon as
                // any group has album type 1 and stops scanning, otherwise it posts false after
                // the loop.
                boolean hasPrivateGroup = false;
                List<GalleryGroup> list = GalleryHttpUtil.getInstance().getGalleryGroupList();
                for (GalleryGroup group : list) {
                    if (group.getAlbumType() == 1) {
                        hasPrivateGroup = true;
                        EventBus.getDefault().post(new RefreshEditView(true));
                        break;
                    }
                }
                if (!hasPrivateGroup) {
                    EventBus.getDefault().post(new RefreshEditView(false));
                }
            }
        });
    }

    public void switchModel() {
        mGroupAdapter.switchModel();

        if (mGroupAdapter.isInEditModel()) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Before onViewCreated the adapter does not exist yet, so this reports that edit mode is off
     * instead of failing.
     */
    public boolean isInEditModel() {
        if (mGroupAdapter == null)
            return false;

        return mGroupAdapter.isInEditModel();
    }

    private void setEmptyView() {
        // Reads the util's list rather than mDataList, because mDataList always contains the
        // placeholder and so is never empty.
        List<GalleryGroup> list = GalleryHttpUtil.getInstance().getGalleryGroupList();
        if (list == null || list.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the server-supplied message when there is one, and otherwise falls back to the generic
     * network error string.
     */
    private void showHttpErrorToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(getContext(), msg, false, R.color.toast_error_bg_color, true);
        } else {
            ToastUtil.showErrorToast(getContext(), R.string.network_error);
        }
    }

    //新建分组或者重命名分组
    public void handleCreateOrEditGroup(final GalleryGroup group) {
        // The progress dialog is shown when the edit starts and dismissed when it finishes or
        // fails. A successful create or rename triggers a full reload rather than a local insert
        // or update.
        DialogUtil.editGroupNameDialog(getContext(), group, new GalleryManager.EditGroupListener() {
            @Override
            public void onEditStart() {
                mProgressDialog.show();
            }

            @Override
            public void onEditFinish() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onEditSuccess(GalleryGroup group) {
                getAllGroupListOnline();
            }

            @Override
            public void onEditError(String msg) {
                mProgressDialog.dismiss();
                showHttpErrorToast(msg);
            }
        });
    }

    //删除分组
    private void handleDeleteGroup(String albumGroupId) {
        // The progress dialog is dismissed on either completion or error. Only a TRUE result shows
        // the success toast and reloads. A false or null result leaves the list unchanged with no
        // message.
        mProgressDialog.show();
        RemoteTask.deleteGalleryGroup(getContext(), albumGroupId).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                mProgressDialog.dismiss();
                showHttpErrorToast(throwable.getMessage());
            }

            @Override
            public void onNext(Boolean result) {
                if (Boolean.TRUE.equals(result)) {
                    ToastUtil.showSuccessToast(getContext(), R.string.delete_successfully);
                    getAllGroupListOnline();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, GalleryGroup group) {
        // Opens the image list for the tapped group in the my_content container, under the tag
        // "GalleryList".
        HomeActivity.showFragment(this, GalleryImageListFragment.newInstance(group),
                "GalleryList", true, R.id.my_content);
    }

    @Override
    public void onDeleteClick(int position, final GalleryGroup group) {
        // Deletion runs only through the confirm button. Cancel and dismiss do nothing, so the
        // group is kept.
        CommonCenterDialog centerDialog = new CommonCenterDialog(getContext(),
                getString(R.string.tip), getString(R.string.delete_tip),
                getString(R.string.cancel), getString(R.string.delete));
        centerDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
        centerDialog.setActionListener(new CommonCenterDialog.ActionListener() {
            @Override
            public void onActionConfirm() {
                handleDeleteGroup(group.getAlbumGroupId());
            }

            @Override
            public void onActionCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        centerDialog.show();
    }

    @Override
    public void onEditClick(int position, GalleryGroup group) {
        handleCreateOrEditGroup(group);
    }

    @Override
    public void onRefresh() {
        getAllGroupListOnline();
    }

    @Override
    public boolean onMyBackPressed() {
        Log.d("DevLog", "分组Fragment, 返回键");
        // The updateGroupData flag is consumed here: when it is set, leaving triggers one reload
        // and then resets the flag.
        if (updateGroupData) {
            onRefresh();
            updateGroupData = false;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Two event classes named RefreshGalleryEvent, from different packages, are handled the same
     * way, so a post of either type reloads the groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGalleryEvent event) {
        getAllGroupListOnline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.ai.renbero.event.RefreshGalleryEvent event) {
        getAllGroupListOnline();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * A finished image upload also reloads the groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImgEvent uploadImgEvent) {
        getAllGroupListOnline();
    }
}
