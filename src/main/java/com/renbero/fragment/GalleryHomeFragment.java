/*
 * Hosts the gallery screen's three sub-tabs (groups, categories, map) as child fragments and
 * switches between them by hiding and showing them in one container. Each tab fragment is created
 * lazily and tagged "Tab" plus its position so it can be found again after recreation.
 * mCurrentPosition drives both the header styling in inflateGallerySubTab and the fragment picked
 * in showSubFragment, so tab switches set it first and then call those two methods. The map tab is
 * gated on location permission, and when a request is needed the switch waits for
 * onRequestPermissionsResult. EventBus events, subscribed for the fragment's whole lifetime,
 * update the group edit controls, and chained overlay guides walk the user across the tabs, with
 * flags that let the back key dismiss them.
 */
package com.renbero.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.constant.CommonConstant;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.renbero.R;
import com.renbero.bean.RecoveryResponseListBean;
import com.renbero.common.KnowComponent;
import com.renbero.common.ShipmentInfoListComponent;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.CreateGroupEvent;
import com.renbero.event.RefreshEditView;
import com.renbero.event.ShowShipmentGuideEvent;
import com.renbero.event.ToAiEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the single click listener for the tab headers, the create and edit group menus, the
 * shipment button and the guide trigger, dispatching on view id in onClick.
 */
public class GalleryHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The values 0, 1 and 2 double as list indexes in inflateGallerySubTab and as the suffix of
     * each child fragment's tag.
     */
    public static final int POSITION_GROUP = 0;
    public static final int POSITION_CATEGORY = 1;
    public static final int POSITION_MAP = 2;
    /**
     * Not saved in the instance state, so a recreated instance starts again on the group tab.
     */
    private int mCurrentPosition = POSITION_GROUP;
    private TextView mGroupTv, mCategoryTv, mMapTv;
    private ImageView indicatorGroupImg, indicatorCategoryImg, indicatorMapImg;
    /**
     * The child fragment currently shown. While it is null, showSubFragment hides every added tab
     * instead of just one.
     */
    private Fragment mCurrentFragment;
    private GalleryGroupFragment mGroupFragment;
    private GalleryCategoryFragment mCategoryFragment;
    private GalleryMapFragment mMapFragment;
    private View mEditGroup;
    private View mCreateGroup;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewGroup mSubTabLayout;
    private LocationManager locationManager;
    private String locationProvider;
    private CommonProgressDialog mCommonProgressDialog;
    private Guide mTabGroupGuide, mTabCategoryGuide, mTabMapGuide;
    private Guide mShipmentCreateGuide, mShipmentListGuide;
    private boolean mShipmentCreateShowed;
    /**
     * True only while the matching tab guide is on screen. onMyBackPressed reads them to decide
     * whether a back press only closes a guide.
     */
    private boolean showTabGroupGuide, showTabCategoryGuide, showTabMapGuide;
    private ImageView backImg;
    private RelativeLayout createShipmentRl;
    private RelativeLayout guideRl;
    private TextView exitEditTv;
    private Animation mSlideUpAnimation;
    private TextView editTipTv;
    /**
     * Last value reported by a RefreshEditView event. showSubFragment uses it to decide whether
     * the edit menu appears on the group tab.
     */
    private boolean haveCustomGroup;
    private ImageView mEditIcon;

    /**
     * onViewCreated dereferences getArguments() without a null check, so instances must be created
     * here. pos selects the start tab and hasControlAlbum decides whether an information dialog is
     * shown.
     */
    public static GalleryHomeFragment newInstance(int pos, boolean hasControlAlbum) {
        GalleryHomeFragment fragment = new GalleryHomeFragment();
        Bundle args = new Bundle();
        args.putInt("extra_pos", pos);
        args.putBoolean("extra_show_tip", hasControlAlbum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are delivered even while the
        // view is torn down between onDestroyView and onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before showSubFragment, which touches mCreateGroup, mEditGroup and
        // createShipmentRl assigned here.
        initViews(view);
        // After recreation the child manager has already restored the tab fragments. Looking them
        // up by the same "Tab"+position tags reuses them instead of adding duplicates to the
        // container.
        if (savedInstanceState != null) {
            mGroupFragment = (GalleryGroupFragment) getChildFragmentManager().findFragmentByTag("Tab" + POSITION_GROUP);
            mCategoryFragment = (GalleryCategoryFragment) getChildFragmentManager().findFragmentByTag("Tab" + POSITION_CATEGORY);
            mMapFragment = (GalleryMapFragment) getChildFragmentManager().findFragmentByTag("Tab" + POSITION_MAP);
        }
        // Shows the tab in mCurrentPosition first, which on a fresh instance is the group tab, so
        // the group fragment exists even when another start tab is requested.
        showSubFragment(mCurrentPosition);
        int mode = getArguments().getInt("extra_pos", POSITION_GROUP);
        boolean showControlAlbum = getArguments().getBoolean("extra_show_tip", false);
        // Any value other than POSITION_GROUP opens the category tab. For example, pos 2
        // (POSITION_MAP) still lands on POSITION_CATEGORY, so the map tab never opens without its
        // permission check.
        if (mode != POSITION_GROUP) {
            mCurrentPosition = POSITION_CATEGORY;
            inflateGallerySubTab();
            showSubFragment(mCurrentPosition);
        }
        // The dialog only informs: its confirm button does nothing beyond the default dismissal,
        // and touching outside or pressing back also closes it.
        if (showControlAlbum) {
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getContext());
            alertdialogbuilder.setTitle(getString(R.string.business_feedback_album_title));
            alertdialogbuilder.setMessage(getString(R.string.business_feedback_album_content));
            alertdialogbuilder.setPositiveButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alertdialog1 = alertdialogbuilder.create();
            alertdialog1.setCanceledOnTouchOutside(true);
            alertdialog1.setCancelable(true);
            alertdialog1.show();
        }
    }

    /**
     * Wires every header and menu view to this fragment's onClick and builds the progress dialog
     * used during the map permission request.
     */
    private void initViews(View view) {
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        mCreateGroup = view.findViewById(R.id.menu_create_group);
        mCreateGroup.setOnClickListener(this);
        mEditGroup = view.findViewById(R.id.menu_edit_group);
        mEditGroup.setOnClickListener(this);
        mSubTabLayout = view.findViewById(R.id.gallery_category_layout);
        view.findViewById(R.id.category_tab_1).setOnClickListener(this);
        view.findViewById(R.id.category_tab_2).setOnClickListener(this);
        view.findViewById(R.id.category_tab_4).setOnClickListener(this);
        mEditIcon = view.findViewById(R.id.edit_icon);
        createShipmentRl = view.findViewById(R.id.create_shipment_rl);
        createShipmentRl.setOnClickListener(this);
        guideRl = view.findViewById(R.id.guide_rl);
        guideRl.setOnClickListener(this);
        // Called only after createShipmentRl is assigned above, because it sets that view's
        // visibility.
        setCreateContractView();
        mGroupTv = view.findViewById(R.id.tab_group_tv);
        mCategoryTv = view.findViewById(R.id.tab_category_tv);
        mMapTv = view.findViewById(R.id.tab_map_tv);
        indicatorGroupImg = view.findViewById(R.id.indicator_group_img);
        indicatorCategoryImg = view.findViewById(R.id.indicator_category_img);
        indicatorMapImg = view.findViewById(R.id.indicator_map_img);
        backImg = view.findViewById(R.id.back_img);
        exitEditTv = view.findViewById(R.id.exit_edit_tv);
        editTipTv = view.findViewById(R.id.edit_tip_tv);
        // Styles the header for the current position. This is needed because onViewCreated calls
        // showSubFragment without restyling the header.
        inflateGallerySubTab();

        setEnglishView(view);
        ImageView cameraBtn = view.findViewById(R.id.camera_btn);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the permission state, the button finishes the host activity and then
                // posts ToAiEvent on the default EventBus.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //定位权限未获取
                    getActivity().finish();
                    EventBus.getDefault().post(new ToAiEvent());
                } else {
                    getActivity().finish();
                    EventBus.getDefault().post(new ToAiEvent());
                }
            }
        });
        // The camera button is shown only when CommonUtil.isVipUser(false) reports a VIP user.
        if (CommonUtil.isVipUser(false)) {
            cameraBtn.setVisibility(View.VISIBLE);
        } else {
            cameraBtn.setVisibility(View.GONE);
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * List index i lines up with the position constants: group is 0, category 1 and map 2. For
     * example, with mCurrentPosition 1 the category label turns white and its underline shows,
     * while the other two labels turn gray_94 and lose their underlines.
     */
    private void inflateGallerySubTab() {
        List<View> tabViews = new ArrayList<View>();
        tabViews.add(mGroupTv);
        tabViews.add(mCategoryTv);
        tabViews.add(mMapTv);
        List<View> underlineViews = new ArrayList<View>();
        underlineViews.add(indicatorGroupImg);
        underlineViews.add(indicatorCategoryImg);
        underlineViews.add(indicatorMapImg);

        for (int i = 0; i != tabViews.size(); ++i) {
            if (mCurrentPosition == i) {
                ((TextView) tabViews.get(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                ((ImageView) underlineViews.get(i)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) tabViews.get(i)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_94));
                ((ImageView) underlineViews.get(i)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * pos must be one of the three position constants, since tobeShown stays null otherwise and
     * tobeShown.isAdded() then throws. Menu visibility is reset first so that only the rules for
     * the target tab decide what shows.
     */
    private void showSubFragment(int pos) {
        Fragment tobeShown = null;
        mCreateGroup.setVisibility(View.GONE);
        mEditGroup.setVisibility(View.GONE);
        createShipmentRl.setVisibility(View.GONE);

        if (pos == POSITION_GROUP) {
            // Edit controls appear only on the group tab and only after an event has reported
            // custom groups.
            if (haveCustomGroup) {
                mEditGroup.setVisibility(View.VISIBLE);
            } else {
                mEditGroup.setVisibility(View.GONE);
            }
            if (mGroupFragment == null) {
                mGroupFragment = GalleryGroupFragment.newInstance();
            }
            tobeShown = mGroupFragment;
            if (mGroupFragment.isInEditModel()) {
                mCreateGroup.setVisibility(View.GONE);
            } else {
                mCreateGroup.setVisibility(View.GONE);
            }


        } else if (pos == POSITION_CATEGORY) {
            if (mCategoryFragment == null) {
                mCategoryFragment = GalleryCategoryFragment.newInstance();
            }
            tobeShown = mCategoryFragment;
        } else if (pos == POSITION_MAP) {
            if (mMapFragment == null) {
                mMapFragment = GalleryMapFragment.newInstance();
            }
            tobeShown = mMapFragment;
        }
        //hide & show
        if (mCurrentFragment != tobeShown) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // With a known current fragment, hiding it is enough. On the first call, including
            // after recreation, any restored tab may be visible, so every added tab except the
            // target is hidden to keep them from overlapping.
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            } else {
                hideOtherTab(transaction, mGroupFragment, tobeShown);
                hideOtherTab(transaction, mCategoryFragment, tobeShown);
                hideOtherTab(transaction, mMapFragment, tobeShown);
            }
            // Set before the commit so that a repeated call with the same pos before the
            // transaction runs is treated as a no-op.
            mCurrentFragment = tobeShown;
            if (!tobeShown.isAdded()) {
                // The tag must match the lookup in onViewCreated, or restored fragments would be
                // added a second time. commitAllowingStateLoss lets the switch go through even
                // after the state is saved, but the change can then be lost on recreation.
                transaction.add(R.id.fragment_container, tobeShown, "Tab" + pos).show(tobeShown);
                transaction.commitAllowingStateLoss();
            } else {
                transaction.show(tobeShown);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Skips null tabs, the target and fragments never added, since hiding a fragment that is not
     * added to this manager is invalid.
     */
    private void hideOtherTab(FragmentTransaction transaction, Fragment tab, Fragment tobeShown) {
        if (tab != null && tab != tobeShown && tab.isAdded()) {
            transaction.hide(tab);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_shipment_rl:
                // Buyers and other users are routed to different creation flows, decided by
                // CommonUtil.isBuyer().
                if (CommonUtil.isBuyer()) {
                    showCreateDialog();
                } else {
                    showCreateContainer();
                }
                break;
            case R.id.category_tab_1:
                StatisticUtil.eventClick("click_gallery_group");
                mCurrentPosition = POSITION_GROUP;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
                break;

            case R.id.category_tab_2:
                StatisticUtil.eventClick("click_gallery_category");
                mCurrentPosition = POSITION_CATEGORY;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
                break;

            case R.id.category_tab_4:
                StatisticUtil.eventClick("click_gallery_map");

                // The switch to the map tab happens here only when fine or coarse location is
                // already granted. Otherwise a progress dialog covers the screen and the switch is
                // left to onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //定位权限未获取
                    mCommonProgressDialog.show();
                    // Using the fragment's requestPermissions means the result comes back to this
                    // fragment's onRequestPermissionsResult, where the dialog is dismissed.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                            CommonConstant.LOCATION_PERMISSION_REQUEST_CODE);
                } else {
                    mCurrentPosition = POSITION_MAP;
                    inflateGallerySubTab();
                    showSubFragment(mCurrentPosition);
                }
                break;
            case R.id.menu_create_group:
                // 执行创建分组
                StatisticUtil.eventClick("click_group_add");
                // Guarded because the group fragment is created lazily and may not exist.
                if (mGroupFragment != null) {
                    mGroupFragment.handleCreateOrEditGroup(null);
                }
                break;
            case R.id.menu_edit_group:
                // The slide-up animation is loaded once and reused on later edit toggles.
                if (mSlideUpAnimation == null) {
                    mSlideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
                }
                StatisticUtil.eventClick("click_group_edit");
                // 执行编辑或者退出编辑
                if (mGroupFragment.isInEditModel()) {
                    editTipTv.setVisibility(View.GONE);
                    mSlideUpAnimation.cancel();
                    editTipTv.clearAnimation();
                } else {
                    editTipTv.setVisibility(View.VISIBLE);
                    editTipTv.startAnimation(mSlideUpAnimation);
                }

                // After the toggle the icon and the exit label reflect the new mode. In edit mode
                // the icon is cleared with resource 0 and the exit text shows instead.
                mGroupFragment.switchModel();
                if (mGroupFragment.isInEditModel()) {
                    mCreateGroup.setVisibility(View.GONE);
                    mEditIcon.setImageResource(0);
                    exitEditTv.setVisibility(View.VISIBLE);
                } else {
                    mCreateGroup.setVisibility(View.GONE);
                    mEditIcon.setImageResource(R.mipmap.ic_group_edit);
                    exitEditTv.setVisibility(View.GONE);
                }
                break;

            case R.id.guide_rl:
                showGroupTabGuide();
                break;
        }
    }

    /**
     * Back presses close the tab guides in the order group, category, map, and returning true
     * consumes the press. When no guide is showing, it refreshes the group tab if updateGroupData
     * was set, then returns false so the host handles the back press as usual.
     */
    @Override
    public boolean onMyBackPressed() {
        if(showTabGroupGuide && mTabGroupGuide != null) {
            mTabGroupGuide.dismiss();
            return true;
        }

        if(showTabCategoryGuide && mTabCategoryGuide != null) {
            mTabCategoryGuide.dismiss();
            return true;
        }

        if(showTabMapGuide && mTabMapGuide != null) {
            mTabMapGuide.dismiss();
            return true;
        }

        // The flag is cleared before the refresh so that only one refresh follows each time it is
        // set, and the refresh happens only when the group tab is current.
        if(updateGroupData) {
            updateGroupData = false;
            if(mCurrentPosition == POSITION_GROUP) {
                mGroupFragment.onRefresh();
            }
        }
        return false;
    }

    private void setCreateContractView() {
        if (CommonUtil.isBuyer()) {
            createShipmentRl.setVisibility(View.GONE);
        } else {
            createShipmentRl.setVisibility(View.GONE);
        }

    }

    private void openAiModule() {
        AiCameraActivity.newInstance(getContext(), 5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is set only once getLocation has run, so removing the listener is
        // conditional.
        if (locationManager != null) {
            locationManager.removeUpdates(mListener);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts a two-step shipment guide anchored on create_shipment_rl. Finishing the first step
     * dismisses it and opens showShipmentListGuide. Requires the view to exist, because getView()
     * is dereferenced.
     */
    public void showShipmentCreateGuide() {

        final View anchor = getView().findViewById(R.id.create_shipment_rl);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(anchor).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        // The tip text depends on whether CommonUtil.isBuyer() reports a buyer.
        KnowComponent component = new KnowComponent(
                getString((CommonUtil.isBuyer() ? R.string.shipment_create_guide_tip_buy : R.string.shipment_create_guide_tip_seller)), 0, anchor);
        component.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                // The listener runs only after createGuide has assigned mShipmentCreateGuide
                // below, so the field is set by the time it is read.
                mShipmentCreateGuide.dismiss();
                showShipmentListGuide();
            }
        });
        builder.addComponent(component);
        mShipmentCreateGuide = builder.createGuide();
        mShipmentCreateGuide.show(getActivity());
    }

    public void showShipmentListGuide() {
        final View anchor = getView().findViewById(R.id.create_shipment_rl);
        final GuideBuilder builder = new GuideBuilder();
        // Unlike the first step, setOverlayTarget(true) is also set on the highlighted anchor.
        builder.setTargetView(anchor).setOverlayTarget(true).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        ShipmentInfoListComponent component = new ShipmentInfoListComponent();
        component.setFinishListener(new ShipmentInfoListComponent.FinishListener() {
            @Override
            public void onFinish() {
                mShipmentListGuide.dismiss();
            }
        });
        builder.addComponent(component);
        mShipmentListGuide = builder.createGuide();
        mShipmentListGuide.show(getActivity());
    }

    /**
     * First link of the tab guide chain: group tab, then category tab (showCategoryTabGuide), then
     * map tab (showMapTabGuide), each started from the previous one's finish listener. Each flag
     * is set true right after show and cleared on finish or dismiss.
     */
    public void showGroupTabGuide() {
        final View anchor = getView().findViewById(R.id.category_tab_1);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(anchor).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Clearing the flag on any dismissal keeps onMyBackPressed from dismissing a guide
                // that is already gone.
                showTabGroupGuide = false;
            }
        });
        KnowComponent component = new KnowComponent(
                getString(R.string.gallery_guide_group), 0, anchor);
        component.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabGroupGuide.dismiss();
                showTabGroupGuide = false;
                showCategoryTabGuide();
            }
        });
        builder.addComponent(component);
        mTabGroupGuide = builder.createGuide();
        mTabGroupGuide.show(getActivity());
        // Set after show so that onMyBackPressed only treats the guide as showing once it is on
        // screen.
        showTabGroupGuide = true;

    }

    public void showCategoryTabGuide() {
        final View anchor = getView().findViewById(R.id.category_tab_2);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(anchor).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showTabCategoryGuide = false;
            }
        });
        KnowComponent component = new KnowComponent(
                getString(R.string.gallery_guide_category), 0, anchor);
        component.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabCategoryGuide.dismiss();
                showTabCategoryGuide = false;
                showMapTabGuide();
            }
        });
        builder.addComponent(component);
        mTabCategoryGuide = builder.createGuide();
        mTabCategoryGuide.show(getActivity());
        showTabCategoryGuide = true;
    }

    public void showMapTabGuide() {
        final View anchor = getView().findViewById(R.id.category_tab_4);
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(anchor).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showTabMapGuide = false;
            }
        });
        KnowComponent component = new KnowComponent(
                getString(R.string.gallery_guide_map), 0, anchor);
        component.setFinishListener(new KnowComponent.FinishListener() {
            @Override
            public void onFinish() {
                mTabMapGuide.dismiss();
                showTabMapGuide = false;
            }
        });
        builder.addComponent(component);
        mTabMapGuide = builder.createGuide();
        mTabMapGuide.show(getActivity());
        showTabMapGuide = true;
    }

    /**
     * allItemList and publishItems are walked by the same index, so publishItems must hold at
     * least as many entries as allItemList. The same holds for categoryAllList and categoryList,
     * or get throws IndexOutOfBoundsException.
     */
    private void setPostData(ArrayList<PublishItemBean> allItemList, List<CategoryInfo> categoryAllList,
                             ArrayList<com.renbero.bean.PublishItemBean> publishItems,
                             ArrayList<com.renbero.bean.CategoryInfo> categoryList
    ) {
        for (int groupIndex = 0; groupIndex < allItemList.size(); groupIndex++) {
            // Top-level categories are passed type 0 and subcategories type 1, while the plain
            // category list uses -1 so the target's category type is left as it is.
            setDsCategoryData(allItemList.get(groupIndex).categoryInfo,
                    publishItems.get(groupIndex).categoryInfo, 0);
            setDsCategoryData(allItemList.get(groupIndex).subCategoryInfo,
                    publishItems.get(groupIndex).subCategoryInfo, 1);
        }

        for (int i = 0; i < categoryAllList.size(); i++) {
            setDsCategoryData(categoryAllList.get(i), categoryList.get(i), -1);
            setDsCategoryData(categoryAllList.get(i), categoryList.get(i), -1);
        }

    }

    /**
     * Copies the Chinese name, English name and id of a category into the target bean, and returns
     * early when either side is null so partly filled items are skipped.
     */
    private void setDsCategoryData(CategoryInfo categoryInfo, com.renbero.bean.CategoryInfo dsCategoryInfo, int categoryType) {
        if (categoryInfo == null || dsCategoryInfo == null) {
            return;
        }
        dsCategoryInfo.setDictLabel(categoryInfo.categoryCn);
        dsCategoryInfo.setDictValue(categoryInfo.categoryEn);
        dsCategoryInfo.setDictDataId(categoryInfo.categoryId);
        // Only 0 and 1 are written through. Any other value, such as the -1 used for the plain
        // category list, leaves the stored type unchanged.
        if (categoryType == 0) {
            dsCategoryInfo.setCategoryType(0);
        } else if (categoryType == 1) {
            dsCategoryInfo.setCategoryType(1);
        }

        if (categoryInfo.getRecoveryResponseList() != null && dsCategoryInfo.getRecoveryResponseList() != null) {
            for (int i = 0; i < categoryInfo.getRecoveryResponseList().size(); i++) {
                RecoveryResponseListBean.ElementInfoBean elementInfoBean = new RecoveryResponseListBean.ElementInfoBean();
                elementInfoBean.setElementId(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementId());
                elementInfoBean.setElementCn(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementCn());
                elementInfoBean.setElementEn(categoryInfo.getRecoveryResponseList().get(i).getElementInfo().getElementEn());
            }

        }


    }

    /**
     * Prefers the network provider and falls back to GPS, and gives up with a log entry when
     * neither is enabled. It first reports the last known fix with source 0, then subscribes
     * mListener, which onDestroy removes.
     */
    private void getLocation(Context context) {

        // Get a reference to the LocationManager object.
        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);


        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Log.e("GalleryLocation", "provider==null");
            return;
        }
        //获得Location 可能为空....
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            showLocation(location, 0);
        } else {
            Log.e("GalleryLocation", "provider==null2");
        }
        // 监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 6000, 10, mListener);
    }

    LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Source 1 marks a live update, as opposed to the last known fix passed as 0 in
            // getLocation.
            showLocation(location, 1);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Null fixes are logged and ignored. Otherwise the coordinates are stored in the DataUtil
     * singleton as decimal strings built by concatenation, for example latitude 31.2 becomes
     * "31.2".
     */
    private void showLocation(Location location, int from) {
        if (location == null) {
            Log.e("GalleryLocation", "provider==null3");
            return;
        }
        String address = "纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        Log.e("GalleryLocation", "getadress__from--" + from);

        Log.e("GalleryLocation", "address--" + address);

        Log.e("GalleryLocation", "address--" + address);
        DataUtil.getInstance().setLatitude(location.getLatitude() + "");
        DataUtil.getInstance().setLongitude(location.getLongitude() + "");
    }

    /**
     * Code 1303 matches the map-tab request in onClick. The progress dialog is dismissed in either
     * outcome. Either the fine or the coarse entry being granted is enough. An empty result from a
     * cancelled request counts as denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes pass through untouched. Permission is re-checked through
        // PermissionUtil rather than by reading grantResults.
        if (requestCode == CommonConstant.LOCATION_PERMISSION_REQUEST_CODE) {
            mCommonProgressDialog.dismiss();
            if (PermissionUtil.getInstance().isGotLocationPermission(getContext())) {
                //用户授予权限
                mCurrentPosition = POSITION_MAP;
                inflateGallerySubTab();
                showSubFragment(mCurrentPosition);
            } else {
                Toast.makeText(getContext(), R.string.permission_deny, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowShipmentGuideEvent shipmentEvent) {

    }

    /**
     * Leaving edit mode here when the last custom group is gone keeps the screen from staying in
     * edit mode with the edit menu hidden. The work happens only while the group tab is current,
     * but haveCustomGroup is stored in every case for showSubFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEditView editView) {
        haveCustomGroup = editView.isHaveCustomerGroup();
        if (mCurrentPosition == POSITION_GROUP) {
            if (haveCustomGroup) {
                mEditGroup.setVisibility(View.VISIBLE);
            } else {
                mEditGroup.setVisibility(View.GONE);
                // switchModel toggles the mode, so it is called only while in edit mode. The
                // branch below then resets the icon and hides the exit label.
                if (mGroupFragment != null && mGroupFragment.isInEditModel()) {
                    mGroupFragment.switchModel();
                    if (mGroupFragment.isInEditModel()) {
                        mCreateGroup.setVisibility(View.GONE);
                        mEditIcon.setImageResource(0);
                        exitEditTv.setVisibility(View.VISIBLE);
                    } else {
                        mCreateGroup.setVisibility(View.GONE);
                        mEditIcon.setImageResource(R.mipmap.ic_group_edit);
                        exitEditTv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Performs the same action as tapping the create group menu, including the statistics event,
     * so other screens can trigger group creation through EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreateGroupEvent groupEvent) {
        StatisticUtil.eventClick("click_group_add");
        if (mGroupFragment != null) {
            mGroupFragment.handleCreateOrEditGroup(null);
        }
    }

    private void createTransparentDialog() {
    }

    private void setEnglishView(View view) {
    }

    private void showCreateContainer() {
    }

    private void showCreateDialog() {
    }

}
