/*
 * Lets the user choose an album group to move a set of pictures into, or create a new group and
 * move them there. The source group id, the pictures and the source group's data come in as Bundle
 * arguments from newInstance and are read back in onCreateView. onViewCreated fills a three-column
 * grid from the cached group list, filtered by getEnableMovedGroups, and starts an online refresh
 * that re-filters the list when it succeeds. Tapping a group, or creating one from the add dialog,
 * runs handleMoveGroup. After a successful move it opens the destination's image list, hides this
 * fragment and sets inherited refresh and scroll flags.
 */
package com.renbero.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.GalleryGroupAdapter;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.manager.GalleryManager;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GalleryMoveGroupFragment extends BaseFragment implements View.OnClickListener {
    private GalleryGroupAdapter mGroupAdapter;
    private PictureInfoGroup mPictureInfoGroup;
    private GalleryGroup mGroupInfo;
    private View mLoadingView;
    private RecyclerView mGroupRecyclerView;
    /**
     * Id of the group the pictures come from. It is left out of the target list and copied into
     * refreshListGroupId after a move, and it holds "-1" until the arguments are read.
     */
    private String mSourceGroupId;
    private static final int SPAN_COUNT = 3;

    public GalleryMoveGroupFragment() {
        mSourceGroupId = "-1";
    }

    /**
     * Stores the three values under the keys that onCreateView reads back, so they survive the
     * fragment being recreated by the system, which constructor parameters would not.
     */
    public static GalleryMoveGroupFragment newInstance(String sourceGroupId, PictureInfoGroup pictureInfoGroup, GalleryGroup groupInfo) {
        Bundle args = new Bundle();
        args.putString("gallery_group", sourceGroupId);
        args.putSerializable("picture_info_group", pictureInfoGroup);
        args.putSerializable("gallery_group_data", groupInfo);
        GalleryMoveGroupFragment fragment = new GalleryMoveGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to "-1" when the key is absent, the same value the constructor sets.
        mSourceGroupId = getArguments().getString("gallery_group", "-1");
        mPictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        mGroupInfo = (GalleryGroup) getArguments().getSerializable("gallery_group_data");
        return inflater.inflate(R.layout.fragment_gallery_move_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.toolbar_back).setOnClickListener(this);
        view.findViewById(R.id.add_group).setOnClickListener(this);
        mLoadingView = view.findViewById(R.id.loading_view);
        mGroupRecyclerView = view.findViewById(R.id.group_recyclerview);
        // px1 is the pixel size of R.dimen.cm_dp_1. With px1 = 3, each cell gets 18px below and
        // 12px on each side, so two neighbouring columns sit 24px apart.
        int px1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        mGroupRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mGroupRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = px1 * 6;
                outRect.left = px1 * 4;
                outRect.right = px1 * 4;
            }
        });
        // The adapter starts with the groups cached right now, so the grid shows them while the
        // online refresh below is still running.
        mGroupAdapter = new GalleryGroupAdapter(getActivity(), getEnableMovedGroups());
        mGroupAdapter.setAdapterListener(new GalleryGroupAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position, GalleryGroup galleryGroup) {
                handleMoveGroup(galleryGroup);
            }

            // Delete and edit clicks are ignored on this screen; only an item click leads to a
            // move.
            @Override
            public void onDeleteClick(int position, GalleryGroup galleryGroup) {

            }

            @Override
            public void onEditClick(int position, GalleryGroup galleryGroup) {

            }
        });
        mGroupRecyclerView.setAdapter(mGroupAdapter);
        getAllGroupListOnline();
    }

    /**
     * Example: with cached groups A (type 1, id "5"), B (type 0) and C (type 2, id "7") and a
     * source id of "5", B is dropped for its type and A for being the source, leaving only C.
     */
    private List<GalleryGroup> getEnableMovedGroups() {
        List<GalleryGroup> groupList = new ArrayList<>();
        for (GalleryGroup galleryGroup : GalleryHttpUtil.getInstance().getGalleryGroupList()) {
            // album types 0 and 3 cannot be move targets
            if (galleryGroup.getAlbumType() == 0 ||
                    galleryGroup.getAlbumType() == 3) {
                continue;
            }
            // A null source id skips this check instead of throwing, so only the type filter
            // applies.
            if (mSourceGroupId != null && mSourceGroupId.equals(galleryGroup.getAlbumGroupId())) {
                continue;
            }
            groupList.add(galleryGroup);
        }
        return groupList;
    }

    private void getAllGroupListOnline() {
        showLoading(true);
        // On failure the adapter keeps its earlier list, and the user sees only a network error
        // toast.
        GalleryHttpUtil.getInstance().getAllGroupListOnline(getContext(), new RxHttpResponseListener() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                ToastUtil.showErrorToast(getActivity(), R.string.network_error);
            }

            @Override
            public <T> void onSuccess(T t) {
                showLoading(false);
                // Ignores t and re-filters whatever getGalleryGroupList now returns, then redraws
                // the whole grid.
                mGroupAdapter.setGroupList(getEnableMovedGroups());
                mGroupAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showLoading(boolean show) {
        mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loading view and requests that mPictureInfoGroup.pictureInfos be moved into
     * destGroup. Both branches send the same request and differ only in how onNext treats its
     * result.
     */
    private void handleMoveGroup(GalleryGroup destGroup) {
        showLoading(true);
        // Sources of album type 0 or 3 wait for a true result before navigating. Any other source,
        // including a null mGroupInfo, takes the else branch.
        if (mGroupInfo != null && (mGroupInfo.getAlbumType() == 0 ||
                mGroupInfo.getAlbumType() == 3)) {
            RemoteTask.groupMovePicture(getContext(), destGroup.getAlbumGroupId(), mPictureInfoGroup.pictureInfos)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        public void onError(Throwable e) {
                            // An error only hides the loading view; no message is shown and the
                            // user stays on this screen.
                            showLoading(false);
                        }

                        public void onNext(Boolean result) {
                            showLoading(false);
                            if (result) {
                                // 更新原相册里数据
                                refreshListGroupId = mSourceGroupId;
                                // Opens the destination group's images in R.id.my_content under
                                // the tag "GalleryList", then hides this screen. The two flags set
                                // next are inherited fields and are not declared in this class.
                                HomeActivity.replaceFragment(GalleryMoveGroupFragment.this,GalleryImageListFragment.newInstance(destGroup), "GalleryList", true,R.id.my_content);
                                // 移除当前fragment
                                HomeActivity.hideFragment(GalleryMoveGroupFragment.this);
                                scrollPrevious = true;
                                updateGroupData = true;
                            }
                        }
                    });
        } else {
            RemoteTask.groupMovePicture(getContext(), destGroup.getAlbumGroupId(), mPictureInfoGroup.pictureInfos)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showLoading(false);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            showLoading(false);
                            // 更新原相册里数据
                            refreshListGroupId = mSourceGroupId;
                            HomeActivity.replaceFragment(GalleryMoveGroupFragment.this,GalleryImageListFragment.newInstance(destGroup), "GalleryList", true,R.id.my_content);
                            // 移除当前fragment
                            HomeActivity.hideFragment(GalleryMoveGroupFragment.this);
                            scrollPrevious = true;
                            updateGroupData = true;
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back and add buttons register this listener in onViewCreated, so no other ids
        // reach this switch.
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.add_group:
                // Passes null as the second argument. On success the pictures move straight into
                // the group the dialog returns, so the user creates a group and fills it in one
                // step.
                DialogUtil.editGroupNameDialog(getContext(),
                        null, new GalleryManager.EditGroupListener() {
                            @Override
                            public void onEditStart() {
                            }

                            @Override
                            public void onEditSuccess(GalleryGroup groupInfo) {
                                handleMoveGroup(groupInfo);
                            }

                            @Override
                            public void onEditError(String msg) {
                                // The msg text is not shown; every failure gets the generic
                                // network error toast.
                                ToastUtil.showErrorToast(getContext(), R.string.network_error);
                            }

                            @Override
                            public void onEditFinish() {
                            }
                        });
                break;
        }
    }
}
