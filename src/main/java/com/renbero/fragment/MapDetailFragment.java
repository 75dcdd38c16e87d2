/*
 * Shows one picture from a picture group as a clustered marker on a map, using either the Baidu
 * map or the Google map depending on DataUtil.isUseBaiduMap. The group, the pictures and the
 * position come from Bundle arguments read in onCreateView. onViewCreated shows only the chosen
 * map's layout and registers for that map's ready callback. The Baidu path continues in
 * onMapLoaded and the Google path in onMapReady, and each builds its own cluster manager holding
 * that one picture. onResume shifts the stored position by one whenever the inherited
 * scrollPrevious flag is set.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;
import com.renbero.bdmap.BdClusterManager;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bdmap.Cluster;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.other.PictureMapRenderer;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.maps.android.clustering.ClusterManager;

public class MapDetailFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, BaiduMap.OnMapLoadedCallback {
    private GalleryGroup mGalleryGroup;
    private PictureInfoGroup mPictureInfoGroup;
    private LinearLayout mCustomToolbar;
    private View mToolbarBack;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Index into mPictureInfoGroup.pictureInfos of the picture to show. Both map setups read the
     * entry at this index, so it must point at an existing entry.
     */
    private int mCurrentPosition;
    private TextureMapView mBaiduMapView;
    private BaiduMap mBaiduMap;
    private BdClusterManager<PictureInfo> mBaiduClusterManager;
    private MapStatus mMapStatus;
    private GoogleMap mGoogleMap;
    private ClusterManager<PictureInfo> mClusterManager;
    private View mLoadingView;


    public MapDetailFragment () {
    }

    public static MapDetailFragment newInstance(GalleryGroup galleryGroup, PictureInfoGroup pictureInfoGroup, int position){
        Bundle args = new Bundle();
        args.putSerializable("gallery_group", galleryGroup);
        args.putSerializable("picture_info_group", pictureInfoGroup);
        args.putInt("current_position", position);
        MapDetailFragment fragment = new MapDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGalleryGroup = (GalleryGroup) getArguments().getSerializable("gallery_group");
        mPictureInfoGroup = (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        // Defaults to 0, the first picture, when the key is missing.
        mCurrentPosition = getArguments().getInt("current_position", 0);
        return inflater.inflate(R.layout.fragment_map_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCustomToolbar = view.findViewById(R.id.custom_toolbar);
        mToolbarBack = view.findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(this);
        mLoadingView = view.findViewById(R.id.loading_view);
        // The chosen provider's view is made visible and the other is hidden. Only the chosen map
        // gets a ready callback, so only one of the two init methods runs.
        if (DataUtil.getInstance().isUseBaiduMap()) {
            view.findViewById(R.id.baidu_map).setVisibility(View.VISIBLE);
            view.findViewById(R.id.google_map_layout).setVisibility(View.GONE);
            mBaiduMapView = view.findViewById(R.id.baidu_map);
            mBaiduMap = mBaiduMapView.getMap();
            mBaiduMap.setOnMapLoadedCallback(this);
        } else {
            view.findViewById(R.id.baidu_map).setVisibility(View.GONE);
            view.findViewById(R.id.google_map_layout).setVisibility(View.VISIBLE);
            // The Google map sits in a SupportMapFragment nested in this fragment's layout, so it
            // is found through the child fragment manager. getMapAsync later delivers the map to
            // onMapReady on the main thread.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
            mapFragment.getMapAsync(this);
        }
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
    }

    private void showLoading(boolean show) {
        mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d("ZuoMu", "onHiddenChanged, hidden:" + hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
        }
    }

    // Start of -----baidu-map-------
    @Override
    public void onMapLoaded() {
        initMarketBaiduMap();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Only the first map delivered is kept, so a repeated callback does not build a second
        // cluster manager on the same map.
        if (mGoogleMap != null) {
            return;
        }
        mGoogleMap = map;
        initMarkerGoogleMap();
    }

    /**
     * Runs once the Baidu map has loaded. It centres the camera on the picture's Baidu coordinates
     * at zoom 8, adds that one picture to a new cluster manager and clusters it, then turns on
     * scroll, zoom and double-tap zoom gestures. The cluster manager is registered for map status
     * changes and marker clicks, so those events reach it.
     */
    private void initMarketBaiduMap() {
        mBaiduClusterManager = new BdClusterManager<>(getContext(), mBaiduMap);
        PictureInfo info = mPictureInfoGroup.pictureInfos.get(mCurrentPosition);
        mMapStatus = new MapStatus.Builder().target(info.getBaiduPosition()).zoom(8f).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        BdClusterManager<PictureInfo> clusterManager = mBaiduClusterManager;
        clusterManager.addItem(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
        mBaiduClusterManager.cluster();
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.getUiSettings().setDoubleClickZoomEnabled(true);
        mBaiduMap.setOnMapStatusChangeListener(mBaiduClusterManager);
        mBaiduMap.setOnMarkerClickListener(mBaiduClusterManager);
        mBaiduClusterManager.setRenderer(new BdPictureMapRenderer(getActivity(), mBaiduMap, mBaiduClusterManager));
        mBaiduClusterManager.setOnClusterClickListener(new BdClusterManager.OnClusterClickListener<PictureInfo>() {
            // Both click listeners return true and do nothing else.
            @Override
            public boolean onClusterClick(Cluster<PictureInfo> cluster) {
                return true;
            }
        });
        mBaiduClusterManager.setOnClusterItemClickListener(new BdClusterManager.OnClusterItemClickListener<PictureInfo>() {
            @Override
            public boolean onClusterItemClick(PictureInfo pictureInfo) {
                return true;
            }
        });
    }
    /**
     * Google counterpart of initMarketBaiduMap. Here the renderer is set before the picture is
     * added and clustered, and the camera is not moved. The map passes camera idle, marker click
     * and info-window click events to the cluster manager. In android-maps-utils, the camera idle
     * event is what re-clusters markers after the user pans or zooms.
     */
    private void initMarkerGoogleMap() {
        mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mClusterManager.setRenderer(new PictureMapRenderer(getActivity(), mGoogleMap, mClusterManager));
        ClusterManager<PictureInfo> clusterManager = mClusterManager;
        clusterManager.addItem(mPictureInfoGroup.pictureInfos.get(mCurrentPosition));
        mClusterManager.cluster();
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager);
        // Returning true marks the cluster tap as consumed, so the library's default handling of
        // that tap is skipped.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(com.google.maps.android.clustering.Cluster<PictureInfo> cluster) {
                return true;
            }
        });
        CommonUtil.initGoogleMapInfo(mGoogleMap);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("ZuoMu", "详情页, onResume");
        // The flag is cleared before use, so the position shifts only once each time it is set.
        // Example: position 4 becomes 3, while position 0 has no previous entry and becomes 1.
        if (scrollPrevious) {
            scrollPrevious = false;
            if (mCurrentPosition == 0) {
                mCurrentPosition ++;
            } else {
                mCurrentPosition --;
            }
            Log.d("ZuoMu", "详情页, 显示前一张");
        }
    }
    private void hideTopToolBar() {
        mCustomToolbar.setVisibility(View.GONE);
    }
}
