/*
 * Shows a three-column grid of pictures for one album group, either paged from the server when
 * opened with a GalleryGroup or taken directly from a PictureInfoGroup's list when opened with
 * one. Remote pages come from getGalleryListOnline, which keeps its paging cursor on mGalleryGroup
 * and uses mIsLoading to drop overlapping requests. Tapping select on an item or the edit button
 * enters edit mode, where updateSelectStatus swaps the toolbar for a selection count and shows a
 * bottom menu to share, move or delete the selected pictures. Uploading a picked image, deleting
 * and sharing each run asynchronously and report back through callbacks, EventBus events or shared
 * counters.
 */
package com.renbero.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.adapter.GalleryImageListAdapter;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.request.TwoInOneReq;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.InsufficientTimesEvent;
import com.renbero.event.RefreshGalleryEvent;
import com.renbero.event.RefreshMapEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.GalleryUtil;
import com.renbero.util.GsonUtil;
import com.renbero.util.MapUtil;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 第二层 图片列表页, 此界面分两种情况, 一种是引用网络的group, 一种是引用本地的group
public class GalleryImageListFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Request code that onActivityResult matches to recognise the image picker started by the
   * toolbar_upload click.
   */
  private static final int REQUEST_CODE_OPEN_GALLERY = 1001;
  /**
   * Null in local mode; in remote mode it also carries the paging cursor (nextPage,
   * enableLoadMore) that onNext writes and the next load-more reads.
   */
  private GalleryGroup mGalleryGroup;
  /**
   * Recreated on each onViewCreated; it gets the reverse-geocoded city in local mode and a
   * snapshot of the adapter list on item click.
   */
  private PictureInfoGroup mPictureInfoGroup;
  /**
   * Set only when the fragment was built with a PictureInfoGroup; it is the full, unpaged list
   * shown in local mode.
   */
  private List<PictureInfo> mPictureInfoList;
  private View mCustomToolbar;
  private TextView mToolbarTitle;
  private RelativeLayout mTalkPriceRl;
  private View mToolbarLeftEmpty, mToolbarUpload, mToolbarEdit, mToolbarSelect;
  private PullLoadMoreRecyclerView mRecyclerView;
  private GalleryImageListAdapter mRecyclerAdapter;
  private View mLoadingView;
  /**
   * Server pages are 1-based; mPageSize is also the threshold handleRefreshList uses to decide on
   * a full reload.
   */
  private int mPageNumber = 1;
  private int mPageSize = 30;
  /**
   * Starts true and is switched to false only in onCreateView when the arguments hold a
   * picture_info_group.
   */
  private boolean mIsFromGroup = true; // 是否   列表链接   普通相册列表   true,   还是    点击本地相册组进入     false
  private View mLetTalkPrice;
  private View mBottomActionMenuLl, mBottomActionMenuMoveToLl;


  /**
   * Local-mode factory: onCreateView finds this key, switches mIsFromGroup off and shows the
   * group's list without any server call.
   */
  public static GalleryImageListFragment newInstance(PictureInfoGroup pictureInfoGroup) {
    Bundle args = new Bundle();
    args.putSerializable("picture_info_group", pictureInfoGroup);
    GalleryImageListFragment fragment = new GalleryImageListFragment();
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Remote-mode factory: with no picture_info_group argument the fragment keeps mIsFromGroup true
   * and loads pages from the server.
   */
  public static GalleryImageListFragment newInstance(GalleryGroup galleryGroup) {
    Bundle args = new Bundle();
    args.putSerializable("gallery_group", galleryGroup);
    GalleryImageListFragment fragment = new GalleryImageListFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here is balanced by unregister in onDestroy, so events arrive for the whole
    // fragment lifetime, not just while the view exists.
    EventBus.getDefault().register(this);

  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Expects the arguments set by one of the newInstance factories; the bundle is read without a
    // null check.
    Bundle bundle = getArguments();
    mGalleryGroup = (GalleryGroup) bundle.getSerializable("gallery_group");
    PictureInfoGroup pictureInfoGroup = (PictureInfoGroup) bundle.getSerializable("picture_info_group");
    // Only one of the two keys is normally present, so local mode leaves mGalleryGroup null and
    // every later use of it sits behind an mIsFromGroup or null check.
    if (pictureInfoGroup != null) {
      mIsFromGroup = false;
      mPictureInfoList = pictureInfoGroup.pictureInfos;
    }
    View rootView = inflater.inflate(R.layout.fragment_gallery_image_list, container, false);
    return rootView;
  }


  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPictureInfoGroup = new PictureInfoGroup();
    mCustomToolbar = view.findViewById(R.id.custom_toolbar);
    View mToolbarBack = view.findViewById(R.id.toolbar_back);
    mToolbarBack.setOnClickListener(this);
    mLoadingView = view.findViewById(R.id.loading_view);
    mLetTalkPrice = view.findViewById(R.id.talk_prices);

    mBottomActionMenuLl = view.findViewById(R.id.bottom_action_menu_ll);
    mBottomActionMenuMoveToLl = mBottomActionMenuLl.findViewById(R.id.bottom_menu_moveto_ll);
    mTalkPriceRl = view.findViewById(R.id.ask_price_rl_layout);
    mTalkPriceRl.setOnClickListener(this);

    // Both branches set GONE, so the ask-price row is hidden whatever the VIP check returns.
    if (CommonUtil.isVipUser(false)) {
      //如果满足自身是vip和问价次数是vip 就隐藏问价入口
      mTalkPriceRl.setVisibility(View.GONE);
    } else {
      mTalkPriceRl.setVisibility(View.GONE);
    }
    mToolbarLeftEmpty = view.findViewById(R.id.toolbar_left_empty);
    mToolbarLeftEmpty.setOnClickListener(this);
    mToolbarUpload = view.findViewById(R.id.toolbar_upload);
    mToolbarUpload.setOnClickListener(this);
    mToolbarSelect = view.findViewById(R.id.toolbar_select);
    mToolbarSelect.setOnClickListener(this);
    mToolbarEdit = view.findViewById(R.id.toolbar_edit);
    mToolbarEdit.setOnClickListener(this);
    mToolbarTitle = view.findViewById(R.id.toolbar_title);

    // The bottom menu container gets its own listener so taps on its empty area are consumed
    // instead of reaching the grid underneath.
    view.findViewById(R.id.bottom_action_menu_ll).setOnClickListener(this);
    view.findViewById(R.id.bottom_menu_share_ll).setOnClickListener(this);
    view.findViewById(R.id.bottom_menu_moveto_ll).setOnClickListener(this);
    view.findViewById(R.id.bottom_menu_delete_ll).setOnClickListener(this);
    mRecyclerView = view.findViewById(R.id.pull_load_more_recyclerview);

    mRecyclerView.setGridLayout(SPAN_COUNT);
    mRecyclerView.setFooterViewText(getString(R.string.loading) + "...");
    mRecyclerView.setColorSchemeResources(R.color.accent_color);

    // Every side of every cell gets two dp, so neighbouring cells end up four dp apart; if cm_dp_1
    // resolves to 3 px, each offset is 6 px and the gap between cells 12 px.
    final int dp1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = dp1 * 2;
        outRect.bottom = dp1 * 2;
        outRect.left = dp1 * 2;
        outRect.right = dp1 * 2;
      }
    });

    // Starts with no data; setDataList fills it later, either from the first server page or from
    // the local list.
    mRecyclerAdapter = new GalleryImageListAdapter(getContext(), null);
    mRecyclerAdapter.setAdapterListener(new GalleryImageListAdapter.AdapterListener() {
      @Override
      public void onItemClick(int position, PictureInfo item) {
        // Item taps only act inside GalleryHomeActivity, where the current list is snapshotted and
        // the picture's detail page opens in the web view, keyed by its albumFileId.
        Activity activity = getActivity();
        if (activity instanceof GalleryHomeActivity) {
          // 图片详情在网页中打开
          mPictureInfoGroup.pictureInfos = mRecyclerAdapter.getPictureInfoList();
         String webUrl = "https://app.example/pages/subPages/photos/RecordsDetail?albumFileId="+item.getAlbumFileId();
          MyJsWebViewActivity.newInstance(getContext(),webUrl);
        }
      }

      @Override
      public void onSelectClick(int position, PictureInfo item) {
        // The adapter has already changed the item's selection, so this only refreshes the count
        // in the title and the enabled state of the bottom menu.
        updateSelectStatus(true);
      }
    });
    mRecyclerView.setAdapter(mRecyclerAdapter);
    // Local mode has no server source, so pull-to-refresh is turned off; onRefresh also checks
    // mIsFromGroup.
    if (!mIsFromGroup) {
      mRecyclerView.setPullRefreshEnable(false);
    }
    mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
      @Override
      public void onRefresh() {
        if (mIsFromGroup) {
          getGalleryListOnline(true);
        }
      }

      @Override
      public void onLoadMore() {
        getGalleryListOnline(false);
      }
    });

    // Remote mode sets the title from the group and starts the first page load at once; upload
    // stays hidden in both modes.
    if (mIsFromGroup) {
      showTitle(mGalleryGroup);
      mToolbarUpload.setVisibility(View.GONE);
      getGalleryListOnline(true);
    } else {
      mToolbarUpload.setVisibility(View.GONE);
      // 直接展示传入的本地图片列表
      if (mPictureInfoList != null && !mPictureInfoList.isEmpty()) {
        // Reverse-geocodes the first picture's position; the city arrives later and is stored on
        // mPictureInfoGroup, and a lookup with no result leaves cityInfo unset.
        MapUtil.getInstance().getCityByLatLng(getActivity(), mPictureInfoList.get(0).getPosition(), new MapUtil.GeoCodeListener() {
          @Override
          public void onGetCityInfo(String cityInfo) {
            if (mPictureInfoGroup != null) {
              mPictureInfoGroup.cityInfo = cityInfo;
            }
          }

          @Override
          public void onGetNoResult() {
          }

        });

        mRecyclerAdapter.setDataList(mPictureInfoList);
        mRecyclerAdapter.notifyDataSetChanged();
      }
      // Local lists are complete, so paging is switched off and any loading indicator is ended
      // even when the list was empty.
      mRecyclerView.setHasMore(false);
      mRecyclerView.setPullLoadMoreCompleted();
    }
    Activity activity = getActivity();
    if (activity instanceof GalleryHomeActivity) {

    }
  }


  /**
   * Returns at once while a request is in flight; the flag is cleared only in onCompleted or
   * onError. A first-page call resets to page 1, while load-more uses the group's nextPage only if
   * enableLoadMore is set and otherwise keeps mPageNumber.
   */
  private void getGalleryListOnline(boolean isFirstPage) {
    if (mIsLoading.get()) {
      return;
    }
    mIsLoading.set(true);
    if (isFirstPage) {
      mPageNumber = 1;
      mRecyclerView.setRefreshing(true);
    } else if (mGalleryGroup.enableLoadMore) {
      mPageNumber = mGalleryGroup.nextPage;
    }
    // Fetches one page of mPageSize pictures for the group at mPageNumber; the two null arguments
    // are passed as they are.
    RemoteTask.getGroupPictureList(getContext(), mGalleryGroup, null, mPageNumber, mPageSize, null).subscribe(new Subscriber<AllPictureListData>() {
      @Override
      public void onCompleted() {
        mIsLoading.set(false);
        mRecyclerView.setRefreshing(false);
        // Once a load finishes with nothing to show, the edit button is hidden and an active edit
        // mode is left, so no empty selection screen remains.
        if (mRecyclerAdapter != null && mRecyclerAdapter.getItemCount() <= 0) {
          mToolbarEdit.setVisibility(View.GONE);
          if (mRecyclerAdapter.isInEditModel()) {
            switchToNormalModel();
          }
        }
      }

      @Override
      public void onError(Throwable throwable) {
        mIsLoading.set(false);
        mRecyclerView.setRefreshing(false);
        ToastUtil.showErrorToast(getContext(), R.string.network_error);
      }

      @Override
      public void onNext(AllPictureListData response) {
        // A null response is sent to onError so the loading flag and refresh spinner are reset the
        // same way as for a network failure.
        if (response == null) {
          onError(new Throwable(""));
          return;
        }
        List<PictureInfo> pictureList = response.getRows();
        // An empty page ends paging without touching the current list.
        if (pictureList == null || response.getRows().isEmpty()) {
          mRecyclerView.setPullLoadMoreCompleted();
          mRecyclerView.setHasMore(false);
        } else {
          // Page count is total divided by page size, rounded up: with total 65 and size 30, 65 %
          // 30 is 5, so there are 65 / 30 + 1 = 3 pages, while a total of 60 gives exactly 2.
          int pageCount = 0;
          if (response.getTotal() % mPageSize == 0) {
            pageCount = response.getTotal() / mPageSize;
          } else {
            pageCount = response.getTotal() / mPageSize + 1;
          }
          // With 3 pages, loading page 2 gives hasMore true and nextPage 3; loading page 3 gives
          // hasMore false, so the next load-more keeps mPageNumber.
          boolean hasMore = (mPageNumber < pageCount);
          mGalleryGroup.nextPage = mPageNumber + 1;
          mGalleryGroup.enableLoadMore = hasMore;
          // The first page replaces the adapter data and later pages append, so the list order
          // matches the server's page order.
          if (isFirstPage) {
            mRecyclerAdapter.setDataList(response.getRows());
          } else {
            mRecyclerAdapter.addDataList(response.getRows());
          }
          mRecyclerAdapter.notifyDataSetChanged();
          mRecyclerView.setHasMore(hasMore);
          mRecyclerView.setPullLoadMoreCompleted();
          // New rows can change the selection count in edit mode, so the title is refreshed here
          // too.
          if (mRecyclerAdapter.isInEditModel()) {
            mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
          }
        }
      }

    });

  }


  /**
   * True lays out edit mode: select toggle, bottom menu and a count in the title. False restores
   * normal mode with the group title and clears every selection. The edit button shows only in
   * normal mode with at least one item.
   */
  private void updateSelectStatus(boolean showCount) {
    mToolbarSelect.setVisibility(showCount ? View.VISIBLE : View.GONE);
    boolean isEmpty = ((mRecyclerAdapter == null) || (mRecyclerAdapter.getItemCount() == 0));
    if (showCount || isEmpty) {
      mToolbarEdit.setVisibility(View.GONE);
    } else {
      mToolbarEdit.setVisibility(View.VISIBLE);
    }
    // In normal mode the left placeholder stays INVISIBLE rather than GONE, so it still takes up
    // space in the toolbar.
    mToolbarLeftEmpty.setVisibility(showCount ? View.GONE : View.INVISIBLE);
    mToolbarUpload.setVisibility(mIsFromGroup ? View.GONE : View.GONE);
    mBottomActionMenuLl.setVisibility(showCount ? View.VISIBLE : View.GONE);
    if (showCount) {
      mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
      // The && short-circuits in local mode, so getCategoryId is never called on the null group.
      // The later lines can only hide move-to further: GONE for albumType 0, and INVISIBLE outside
      // GalleryHomeActivity, which applies last.
      mBottomActionMenuMoveToLl.setVisibility(mIsFromGroup && TextUtils.isEmpty(mGalleryGroup.getCategoryId()) ? View.VISIBLE : View.INVISIBLE);
      if (mIsFromGroup && TextUtils.isEmpty(mGalleryGroup.getCategoryId())) {

        if (mGalleryGroup.getAlbumType() == 0) {
          mBottomActionMenuMoveToLl.setVisibility(View.GONE);
        }
      }
      // Enabled only while at least one picture is selected.
      mBottomActionMenuLl.setEnabled(mRecyclerAdapter.getSelectCount() > 0);
      Activity activity = getActivity();
      if (!(activity instanceof GalleryHomeActivity)) {
        mBottomActionMenuMoveToLl.setVisibility(View.INVISIBLE);
      }
    } else {
      showTitle(mGalleryGroup);
      // Leaving edit mode drops every selection, so code that needs the selected items must read
      // them before calling this.
      mRecyclerAdapter.resetAllUnselected();
    }
  }


  /**
   * A null group leaves the title as it is, which is what happens in local mode; every other
   * branch shows the album group name.
   */
  private void showTitle(GalleryGroup galleryGroup) {
    if (galleryGroup == null) {
      return;
    }
    if (CommonUtil.isChineseLanguage()) {
      if (!TextUtils.isEmpty(galleryGroup.getAlbumGroupName())) {
        mToolbarTitle.setText(galleryGroup.getAlbumGroupName());
      } else {
        mToolbarTitle.setText(galleryGroup.getAlbumGroupName());
      }
    } else {
      mToolbarTitle.setText(galleryGroup.getAlbumGroupName());
    }
  }


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Log.d("ListTag", "列表页, 可见:" + !hidden);
    // Becoming visible again gives handleRefreshList a chance to redraw or reload this group.
    if (!hidden) {
      handleRefreshList();
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful pick with data for the image picker's request code is handled; the picked
    // Uri is turned into a file path and uploaded, and super is called in every case.
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        // 处理从相册选择的图片
        switch (requestCode) {
          case REQUEST_CODE_OPEN_GALLERY:
            final Uri uri = data.getData();
            String url = GalleryUtil.uriToFilePath(getContext(), uri);
            uploadFileToRemote(url);
            break;
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }


  // 切换正常模式
  private void switchToNormalModel() {
    Log.d("ListTag", "GalleryImageListFragment, switchToNormalModel");
    // Both callers that check state, onCompleted and onMyBackPressed, call this only when
    // isInEditModel is true.
    mRecyclerAdapter.switchModel();
    updateSelectStatus(false);
  }


  // 切换编辑模式
  private void switchToEditModel() {
    // Reached from the toolbar edit button, which updateSelectStatus shows only in normal mode
    // with a non-empty list.
    mRecyclerAdapter.switchModel();
    updateSelectStatus(true);
  }


  private void showLoading(boolean show) {
    mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
  }


  @Override
  public void onClick(View view) {
    List<PictureInfo> selectedImages;
    // Each case handles one toolbar or bottom-menu view; selection-based cases read the adapter's
    // current selection.
    switch (view.getId()) {

      case R.id.ask_price_rl_layout:
        // The selection is built only after needAddUserInfo calls actionNext.
        CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
          @Override
          public void actionNext() {
            List<PictureInfo> selectedImages = mRecyclerAdapter.getSelectedImages();
            if (selectedImages != null && selectedImages.size() != 0) {
              //点击询价
              ArrayList<PublishItemBean> itemBeanArrayList = new ArrayList<>();
              for (int i = 0; i < selectedImages.size(); i++) {
                PublishItemBean publishItemBean = new PublishItemBean();
                // Items whose extension is mp4 or MP4 are marked as video and get the file URL as
                // both image and video URL; all other items get only the image URL.
                if ("mp4".equals(selectedImages.get(i).getFile().getExt()) ||"MP4".equals(selectedImages.get(i).getFile().getExt())) {
                  if (!TextUtils.isEmpty(selectedImages.get(i).getFile().getUrl())) {
                    publishItemBean.setImageUrl(selectedImages.get(i).getFile().getUrl());
                  } else {
                    publishItemBean.setImageUrl(selectedImages.get(i).getFile().getUrl());
                  }
                  publishItemBean.setVideoUrl(selectedImages.get(i).getFile().getUrl());
                  publishItemBean.setVideoTag(true);
                } else {
                  publishItemBean.setImageUrl(selectedImages.get(i).getFile().getUrl());
                }
                publishItemBean.setPictureId(selectedImages.get(i).getAlbumFileId());
                publishItemBean.setGroupId(mGalleryGroup.getAlbumGroupId());
                itemBeanArrayList.add(publishItemBean);
              }
              String groupId = null;
              if (mGalleryGroup != null) {
                groupId = mGalleryGroup.getAlbumGroupId();
              }

            } else {
              // No selection produces a hint toast instead of a request.
              Toast.makeText(getContext(), getString(R.string.publish_choose_img_tip), Toast.LENGTH_SHORT).show();
            }

          }
        });

        break;
      case R.id.toolbar_edit:
        switchToEditModel();
        break;
      case R.id.toolbar_select:
        // Works as select-all: if every item is already selected, which is also true for an empty
        // list because 0 equals 0, all are cleared, otherwise all are selected. With 5 items and 3
        // selected everything becomes selected; with 5 of 5 everything is cleared.
        int selectPictureSize = 0;

        for (PictureInfo item : mRecyclerAdapter.getPictureInfoList()) {
          if (item.isSelect) {
            selectPictureSize++;
          }
        }
        List<PictureInfo> pictureList = mRecyclerAdapter.getPictureInfoList();
        int size = pictureList.size();

        if (size == selectPictureSize) {
          mRecyclerAdapter.switchSelectAll(false);
        } else {
          mRecyclerAdapter.switchSelectAll(true);
        }
        updateSelectStatus(true);
        break;
      case R.id.toolbar_upload:
        // Asks any app that can supply an image; an exception such as no matching app is only
        // printed, so the tap does nothing visible.
        try {
          Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
          intent.setType("image/*");
          startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.toolbar_back:
        try {
          // Pops the back stack once for every GalleryMoveGroupFragment still held by the manager,
          // ignoring errors, before the activity's own back handling runs.
          FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
          Collection<Fragment> fragments = supportFragmentManager.getFragments();
          for (Fragment fragment : fragments) {
            if (fragment != null && fragment instanceof GalleryMoveGroupFragment) {
              supportFragmentManager.popBackStackImmediate();
            }
          }
        } catch (Exception e) {
        }
        getActivity().onBackPressed();
        break;
      case R.id.bottom_action_menu_ll:
        // 进行此操作的目的是避免点击到下面的列表
        break;
      // Deletion needs at least one selected picture and confirmation in a dialog that states how
      // many are selected.
      case R.id.bottom_menu_delete_ll:
        selectedImages = mRecyclerAdapter.getSelectedImages();
        if (selectedImages.size() == 0) {
          break;
        }
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog(getContext(), getString(R.string.tip), getString(R.string.delete_selected_picture_tip, mRecyclerAdapter.getSelectCount()), getString(R.string.cancel), getString(R.string.delete));
        commonCenterDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
        commonCenterDialog.setActionListener(new CommonCenterDialog.ActionListener() {
          @Override
          public void onActionConfirm() {
            handleDeleteImages();
          }

          @Override
          public void onActionCancel() {

          }

          @Override
          public void onDismiss() {

          }
        });
        commonCenterDialog.show();
        break;
      case R.id.bottom_menu_share_ll:
        List<PictureInfo> pictureInfoList = mRecyclerAdapter.getSelectedImages();
        if (pictureInfoList.size() == 0) {
          break;
        } else {
          // The counters are reset before any load starts. Each selected image then raises
          // mSharePictureResult exactly once, from onGrant, onDeny or onLoadFailed.
          multipleShareUris.clear();
          mSharePictureCountsOnce = pictureInfoList.size();
          mSharePictureResult = 0;
          showLoading(true);
          // Each picture loads on its own, so the callbacks can finish in any order; whichever one
          // brings mSharePictureResult up to the batch size ends the batch.
          for (PictureInfo pictureInfo : pictureInfoList) {
            handleShareByRemoteUrl(pictureInfo.getFile().getUrl());
          }
        }
        break;
      case R.id.bottom_menu_moveto_ll:
        // An empty selection is ignored.
        selectedImages = mRecyclerAdapter.getSelectedImages();
        if (selectedImages.size() == 0) {
          break;
        }
        // The selection is copied into a new group before switchToNormalModel, because leaving
        // edit mode resets every item to unselected.
        PictureInfoGroup galleryGroup = new PictureInfoGroup(mRecyclerAdapter.getSelectedImages());
        //let the selectedImages disappear from previous
        switchToNormalModel();

        Activity activity = getActivity();
        // The move screen opens only inside GalleryHomeActivity; elsewhere the tap just leaves
        // edit mode.
        if (activity instanceof GalleryHomeActivity) {
          String albumGroupId = mGalleryGroup.getAlbumGroupId();
          HomeActivity.showFragment(this, GalleryMoveGroupFragment.newInstance(albumGroupId, galleryGroup, mGalleryGroup), "GalleryMoveGroup", true, R.id.my_content);
        }
        break;
    }
  }


  private void uploadFileToRemote(String url) {
    // A blank path or a file that no longer exists returns without showing the loading view.
    if (TextUtils.isEmpty(url)) {
      return;
    } else {
      File f = new File(url);
      if (!f.exists()) {
        return;
      }
      showLoading(true);
      // Luban compresses the picked image first; only the compressed file is uploaded, and a
      // compression error just hides the loading view.
      Luban.with(getContext()).load(f).setCompressListener(new OnCompressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
          // The upload targets this group's albumGroupId and category id, so it is only reachable
          // in remote mode where mGalleryGroup is set.
          TwoInOneReq twoInOneReq = new TwoInOneReq(mGalleryGroup.albumGroupId, mGalleryGroup.getCategoryId());
          Log.e("DevLog", "req==" + GsonUtil.getInstance().getmGson().toJson(twoInOneReq));
          RemoteTask.twoInOneFile(getContext(), twoInOneReq, file, false, null, null).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable throwable) {
              // super runs first so CommonSubscriber's own error handling still happens before the
              // loading view is hidden.
              super.onError(throwable);
              showLoading(false);
            }

            @Override
            public void onNext(Object response) {
              showLoading(false);
              // A null response hides the loading view but posts no event and does not refresh.
              if (response != null) {
                EventBus.getDefault().post(new UploadImgEvent());
                // The reload runs 500 ms later on the main-thread handler; onDestroy removes
                // pending callbacks so it cannot fire after the fragment is gone.
                mHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    mRecyclerView.refresh();//刷新图片列表
                  }
                }, 500);

              }
            }

            @Override
            public void onCompleted() {
            }

          });
        }

        @Override
        public void onError(Throwable e) {
          showLoading(false);
        }
      }).launch();
    }
  }


  /**
   * mSharePictureCountsOnce is the batch size set by the share click; mSharePictureResult counts
   * pictures that have finished, whether granted, denied or failed.
   */
  private int mSharePictureCountsOnce;
  private int mSharePictureResult;


  private void handleShareByRemoteUrl(String pictureUrl) {
    // Loads the picture as a bitmap; media permission is asked only after the load succeeds, so
    // every share attempt triggers one permission request.
    Glide.with(getActivity()).asBitmap().load(pictureUrl).into(new CustomTarget<Bitmap>() {
      @Override
      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        MyPermissionUtil.getInstance().requestMediaPermission(getContext(), false, getActivity(), new MyPermissionUtil.PermissionCallback() {
          @Override
          public void onGrant() {
            if (mPermissionUseDialog != null) {
              mPermissionUseDialog.closeDialog();
            }
            Log.d("ListTag", "onResourceReady");
            // Counted before the file work so the batch can still complete when writing or
            // inserting fails.
            mSharePictureResult++;

            String path = GalleryUtil.getShareImagePath(getContext());
            // Writes the bitmap as a JPEG at quality 100 to the share path; any error is only
            // printed, and the decode below reads whatever is at the path.
            try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
              resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
              fileOutputStream.flush();
              fileOutputStream.close();
            } catch (Exception e) {
              e.printStackTrace();
            }

            // Title and description come from the current time, so a timestamp of 123 gives the
            // title scrap_science_123.
            long timestamp = System.currentTimeMillis();
            String title = "scrap_science_" + timestamp;
            String description = "description_" + timestamp;

            Bitmap waterMarkBit = CommonUtil.generateWatermarkBitmap(getContext(), BitmapFactory.decodeFile(path));

            // insertImage stores the watermarked bitmap in the shared media store. Its returned
            // content URI is what gets shared; a failed insert returns null and adds nothing.
            String insertedUri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), waterMarkBit, title, description);
            if (insertedUri != null) {
              Uri imageUri = Uri.parse(insertedUri);
              multipleShareUris.add(imageUri);
            }

            // The chooser opens only in the callback that finishes the batch, carrying every URI
            // gathered so far; if that last callback is a denial or a failed load, no chooser
            // appears.
            if (mSharePictureResult == mSharePictureCountsOnce) {
              showLoading(false);
              Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
              // Lets the receiving app read the media-store URIs it is given.
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
              intent.setType("image/*");
              intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleShareUris);
              startActivity(Intent.createChooser(intent, "Share Image"));
            }
          }

          @Override
          public void onDeny(boolean bool) {
            if (mPermissionUseDialog != null) {
              mPermissionUseDialog.closeDialog();
            }
            // A denied picture still counts as finished, so the loading view is hidden once the
            // batch is complete.
            mSharePictureResult++;
            if (mSharePictureResult == mSharePictureCountsOnce) {
              showLoading(false);
            }
          }

          @Override
          public void onShowAllowPermission() {
            if (mPermissionUseDialog != null) {
              mPermissionUseDialog.closeDialog();
            }
            // Shows an explanation dialog, closing any earlier one first; the grant and deny
            // callbacks close it.
            mPermissionUseDialog = new PermissionUseDialog(getContext(), 1);
            mPermissionUseDialog.show();
          }
        });
      }

      @Override
      public void onLoadCleared(@Nullable Drawable placeholder) {
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Log.d("ListTag", "onLoadFailed");
        // A failed load counts toward the batch like a finished one.
        mSharePictureResult++;
        // If a failed load is the last one to finish, the error toast replaces the chooser.
        if (mSharePictureResult == mSharePictureCountsOnce) {
          showLoading(false);
          ToastUtil.showErrorToast(getContext(), R.string.network_error);
        }
      }
    });
  }


  /**
   * Kept so the permission callbacks can close the explanation dialog whichever way the request
   * ends.
   */
  private PermissionUseDialog mPermissionUseDialog;
  private void handleDeleteImages() {
    mLoadingView.setVisibility(View.VISIBLE);

    // The selection is captured before the request so exactly these items are removed from the
    // adapter list when it succeeds.
    final List<PictureInfo> selectedImages = mRecyclerAdapter.getSelectedImages();
    RemoteTask.delPictures(getContext(), selectedImages).subscribe(new Subscriber<Boolean>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable throwable) {
        mLoadingView.setVisibility(View.GONE);
        ToastUtil.showErrorToast(getContext(), R.string.network_error);
      }

      @Override
      public void onNext(Boolean aBoolean) {
        mLoadingView.setVisibility(View.GONE);
        List<PictureInfo> pictureInfoList = mRecyclerAdapter.getPictureInfoList();
        // removeAll compares with equals, then the title and bottom menu are updated for the
        // smaller selection.
        pictureInfoList.removeAll(selectedImages);
        mRecyclerAdapter.notifyDataSetChanged();
        mToolbarTitle.setText(getString(R.string.selected, "" + mRecyclerAdapter.getSelectCount()));
        mBottomActionMenuLl.setEnabled(mRecyclerAdapter.getSelectCount() > 0);
        // Remote mode reloads from the server; local mode has no server list, so it posts
        // RefreshMapEvent instead, and both post RefreshGalleryEvent.
        if (mIsFromGroup) {
          mRecyclerView.refresh();
        } else {
          //删除picture
          EventBus.getDefault().post(new RefreshMapEvent());

        }
        EventBus.getDefault().post(new RefreshGalleryEvent(4));

      }
    });
  }


  /**
   * Column count for the grid layout set in onViewCreated.
   */
  private static final int SPAN_COUNT = 3;
  /**
   * Collects one URI per successful media-store insert; cleared at the start of each share batch
   * so older results do not carry over.
   */
  private ArrayList<Uri> multipleShareUris = new ArrayList<>();
  /**
   * Guards getGalleryListOnline so refresh and load-more cannot run at the same time.
   */
  private AtomicBoolean mIsLoading = new AtomicBoolean(false);
  /**
   * Bound to the main looper so delayed work runs on the UI thread; cleared in onDestroy.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());



  private void handleRefreshList() {
    // Acts only when this remote group's id matches refreshListGroupId, which is then reset to "0"
    // so the refresh happens once; local mode never matches because mGalleryGroup is null.
    if (mGalleryGroup != null && mGalleryGroup.getAlbumGroupId() != null && mGalleryGroup.getAlbumGroupId().equals(refreshListGroupId) && mRecyclerAdapter != null) {
      Log.d("ListTag", "列表页, 刷新adapter, notifyDataSetChanged");
      mRecyclerAdapter.notifyDataSetChanged();
      refreshListGroupId = "0";
      // A short list is reloaded from the server, since it may be the whole group: 12 items
      // reload, 45 items are only redrawn.
      if (mRecyclerAdapter.getItemCount() < mPageSize) {
        mRecyclerView.refresh();
      }
    }
  }


  @Override
  public boolean onMyBackPressed() {
    Log.d("ListTag", "列表页, 返回键");
    // Returning true consumes the back press by leaving edit mode; false lets the caller carry on
    // with normal back navigation.
    if (mRecyclerAdapter.isInEditModel()) {
      Log.d("ListTag", "列表页, 返回键, isInEditModel");
      switchToNormalModel();
      Log.e("DevLog", "imglist----onMyBackPressed----true");
      return true;
    } else {
      handleRefreshList();
      Log.e("DevLog", "imglist----onMyBackPressed----false");
      return false;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(InsufficientTimesEvent insufficientTimesEvent) {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the pending delayed refresh from uploads before unregistering from EventBus.
    mHandler.removeCallbacksAndMessages(null);
    EventBus.getDefault().unregister(this);

  }

}
