/*
 * Shows the user's pictures as clustered markers on either a Baidu or a Google map, picked once in
 * onCreateView from the DataUtil flag. When the chosen map reports ready (onMapReady for Google,
 * onMapLoaded for Baidu), the fragment asks for location permission, wires a cluster manager with
 * click handlers and loads the picture list. The list is stored in the GalleryHttpUtil singleton,
 * and a SHOW_MAP_DATA message to mHandler then refills whichever cluster manager exists. On Baidu,
 * the location client and the orientation sensor write shared fields, so each redraw of the user's
 * dot pairs the latest fix with the latest heading. A RefreshMapEvent posted on EventBus reloads
 * the list. The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.renbero.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.renbero.R;
import com.renbero.activity.BaseActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.bdmap.BdClusterManager;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.event.RefreshMapEvent;
import com.renbero.other.PictureMapRenderer;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.ToastUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class GalleryMapFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, BaiduMap.OnMapLoadedCallback, SensorEventListener {

    private GoogleMap mGoogleMap;
    /**
     * Set only on the Google path, in initMarkerGoogleMap. mHandler checks it before
     * mBaiduClusterManager, so the two paths never both refill markers.
     */
    private ClusterManager<PictureInfo> mClusterManager;

    /**
     * The only message code mHandler acts on. Any other value of what is ignored.
     */
    private final int SHOW_MAP_DATA = 11;

    private View mLoadingView;

    private LocationClient mLocClient;

    private BaiduMap mBaiduMap;
    private MapStatus mMapStatus;
    private final static int DEFAULT_ZOOM = 6;
    /**
     * Cleared by the first Baidu fix, so only that fix recenters the map. Later fixes move the dot
     * but leave the camera where the user put it.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    /**
     * Created in onMapLoaded and used as both the status-change and marker-click listener of
     * mBaiduMap.
     */
    private BdClusterManager<PictureInfo> mBaiduClusterManager;

    // 定位相关
    private MyBDLocationListener myBDLocationListener = new MyBDLocationListener();
    private TextureMapView mBaiduMapView;

    /**
     * Written by MyBDLocationListener and read by onSensorChanged, so a heading redraw keeps the
     * last known accuracy radius.
     */
    private float mCurrentAccracy;

    private Location mLastKnownLocation = null;

    private SensorManager mSensorManager;

    /**
     * The last Baidu fix. It stays 0.0 until the first fix arrives, so a heading redraw before
     * then places the dot at latitude 0, longitude 0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private MyLocationData myLocationData;
    /**
     * The heading last drawn, compared against new sensor readings. It starts at 0, so the first
     * reading above 1 degree triggers a redraw.
     */
    private Double lastX = 0d;
    private int mCurrentDirection = 0;

    public static GalleryMapFragment newInstance() {
        GalleryMapFragment fragment = new GalleryMapFragment();
        return fragment;
    }

    public GalleryMapFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events also arrive while the
        // view is destroyed. loadAllPhotoList touches mLoadingView, which exists only after
        // onCreateView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_map, null);
        mLoadingView = view.findViewById(R.id.loading_view);

        if (DataUtil.getInstance().isUseBaiduMap()) {
            View baiduMap = view.findViewById(R.id.baidu_map);
            baiduMap.setVisibility(View.VISIBLE);

            View googleMapLayout = view.findViewById(R.id.google_map_layout);
            googleMapLayout.setVisibility(View.GONE);

            mBaiduMapView = view.findViewById(R.id.baidu_map);

            // Baidu setup runs here only when fine or coarse location is already granted. Otherwise
            // mBaiduMap stays null until locationBaidu sets it up after a grant, onMapLoaded is never
            // registered, and the null checks in the sensor and location callbacks turn them into no-ops.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initBaiduMap();
            }
        } else {
            View baiduMap = view.findViewById(R.id.baidu_map);
            baiduMap.setVisibility(View.GONE);

            View googleMapLayout = view.findViewById(R.id.google_map_layout);
            googleMapLayout.setVisibility(View.VISIBLE);
            // The Google map is obtained asynchronously from the child SupportMapFragment, and all
            // further setup waits for onMapReady.
            initMapAsync();
        }
        return view;
    }

    private void startLocation() {
        Log.d("ZuoMu", "startLocation");
        ((BaseActivity) getActivity()).applyLocationPermission(success -> {
            if (success) {
                if (DataUtil.getInstance().isUseBaiduMap()) {
                    locationBaidu();
                } else {
                    locationGoogle();
                }
            }
        });
    }

    private void initBaiduMap() {
        // 地图初始化
        mBaiduMap = mBaiduMapView.getMap();
        // onMapLoaded then continues the setup: it starts location and builds the cluster manager.
        mBaiduMap.setOnMapLoadedCallback(this);
    }

    private void locationBaidu() {
        LocationClient.setAgreePrivacy(true);
        // When Baidu setup was skipped in onCreateView, the map is fetched now and onMapLoaded is
        // called by hand. That calls startLocation again, and the second pass through this method
        // finds mBaiduMap set and reaches the sensor and client setup below.
        if (null == mBaiduMap) {
            mBaiduMap = mBaiduMapView.getMap();
            onMapLoaded();
            return;
        }
        // 方向传感器
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        mBaiduMap.setMyLocationEnabled(true);
        try {
            // Any exception from the constructor is swallowed here. mLocClient then stays null,
            // unless an earlier pass set it, and the null check below ends setup without starting
            // location updates.
            mLocClient = new LocationClient(getContext());// 声明LocationClient类
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == mLocClient) {
            // 定位失败
            return;
        }


        mLocClient.registerLocationListener(myBDLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开 gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // At 1000 ms the client reports a fix about once per second to myBDLocationListener, which
        // updates the dot each time.
        option.setScanSpan(1000);// 设置 扫描间隔，单位是毫秒 当<1000(1s)时，定时定位无效
        mLocClient.setLocOption(option);
        mLocClient.start(); // 开始百度定位服务

    }

    private void locationGoogle() {
        try {
            // Location needs the map to exist. Since onMapReady assigns mGoogleMap before calling
            // startLocation, this return only applies when the callback fires some other way.
            if (null == mGoogleMap) {
                return;
            }
            // 方向传感器
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
            // Throws SecurityException if permission is missing. The catch below keeps the
            // fragment alive without the location layer.
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 停止方向传感器
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }

        // 百度地图相关
        if (mLocClient != null) {
            mLocClient.stop();
        }

        // mBaiduMapView.onDestroy is reached only when mBaiduMap was set. A Baidu view whose setup
        // never ran is not destroyed here.
        if (null != mBaiduMap) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // mBaiduMapView is non-null only on the Baidu path, so these lifecycle forwards do nothing
        // for the Google map.
        if (mBaiduMapView != null) {
            mBaiduMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mBaiduMapView != null) {
            mBaiduMapView.onPause();
        }
    }

    @Override
    public void onClick(View view) {
    }

    private void initMapAsync() {
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.google_map);
        // Passes this as the OnMapReadyCallback. The cast assumes the layout holds a
        // SupportMapFragment with id google_map.
        fragment.getMapAsync(this);
    }

    private void loadAllPhotoList(boolean isShowProgress) {
        Log.d("ZuoMu", "loadAllPhotoList");
        // The network is skipped only when no progress is wanted and the cached list has at least
        // one entry. Then the cached list is redrawn straight away. Every call shown passes true,
        // so each of them fetches.
        if (!isShowProgress && GalleryHttpUtil.getInstance().getAllPictureInfoList() != null &&
                !GalleryHttpUtil.getInstance().getAllPictureInfoList().isEmpty()) {
            mHandler.sendEmptyMessage(SHOW_MAP_DATA);
            return;
        }

        mLoadingView.setVisibility(View.VISIBLE);
        RemoteTask.getAllPictureList(getContext())
                .subscribe(new Subscriber<AllPictureListData>() {
                    @Override
                    public void onCompleted() {
                        // The loading view is hidden in each terminal callback and in onNext.
                        // Whether the stream ends normally or with an error, the spinner is not
                        // left showing.
                        mLoadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingView.setVisibility(View.GONE);

                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                    }

                    @Override
                    public void onNext(AllPictureListData allPictureListData) {
                        mLoadingView.setVisibility(View.GONE);
                        if (allPictureListData != null && allPictureListData.getRows() != null) {
                            // The rows replace the shared cache before the message is sent,
                            // because handleMessage reads the list from GalleryHttpUtil rather
                            // than from the message. Null data or null rows leave the old cache
                            // and the markers unchanged.
                            GalleryHttpUtil.getInstance().setAllPictureInfoList(allPictureListData.getRows());
                            mHandler.sendEmptyMessage(SHOW_MAP_DATA);
                        }
                    }
                });
    }

    /**
     * Bound to the main looper, so clearing and reclustering markers runs on the UI thread
     * whichever thread delivers onNext.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {

            if (message.what == SHOW_MAP_DATA) {
                if (mClusterManager != null) {
                    // Items are cleared before adding. A reload replaces the markers rather than
                    // appending duplicates.
                    mClusterManager.clearItems();
                    mClusterManager.addItems(GalleryHttpUtil.getInstance().getAllPictureInfoList());
                    mClusterManager.cluster();
                } else if (mBaiduClusterManager != null) {
                    mBaiduClusterManager.clearItems();
                    mBaiduClusterManager.addItems(GalleryHttpUtil.getInstance().getAllPictureInfoList());
                    Log.d("ZuoMu", "mBaiduClusterManager, addItems:" + GalleryHttpUtil.getInstance().getAllPictureInfoList().size());
                    mBaiduClusterManager.cluster();
                }

            }
        }

    };

    private void initMarkerGoogleMap() {
        mClusterManager = new ClusterManager<PictureInfo>(getActivity(), mGoogleMap);
        mClusterManager.setRenderer(new PictureMapRenderer(getActivity(), mGoogleMap, mClusterManager));

        // Camera-idle events let the cluster manager re-cluster after each pan or zoom. Marker
        // clicks and info-window clicks are routed through it to the listeners set below.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(Cluster<PictureInfo> cluster) {
                if (cluster != null && cluster.getItems() != null) {
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(new ArrayList<>(cluster.getItems()));
                    // The cluster's items are copied into a new list so the group does not share
                    // the cluster's collection. The list fragment is shown in the my_content
                    // container under the tag GalleryList.
                    HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup), "GalleryList", true, R.id.my_content);
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<PictureInfo>() {
            @Override
            public boolean onClusterItemClick(PictureInfo pictureInfo) {
                if (pictureInfo != null) {
                    List<PictureInfo> pictureInfos = new ArrayList<>();
                    pictureInfos.add(pictureInfo);
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(pictureInfos);
                    HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup), "GalleryList", true, R.id.my_content);
                }
                // Unlike the cluster handler and the Baidu item handler, this returns false, so
                // the item click is not reported as consumed.
                return false;
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map delivered is used. A repeated callback cannot rebuild the cluster
        // manager or reload the list.
        if (mGoogleMap != null) {
            return;
        }
        this.mGoogleMap = googleMap;

        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        startLocation();

        // 初始化 标记
        initMarkerGoogleMap();

        loadAllPhotoList(true);

        CommonUtil.initGoogleMapInfo(mGoogleMap);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("ZuoMu", "GalleryMapFragment onHiddenChanged:" + hidden);
        if (!hidden) {
            // The request is repeated only while permission is missing, so showing the fragment
            // again does not start a second sensor registration or location client.
            if (!PermissionUtil.getInstance().isGotLocationPermission(getContext())) {
                startLocation();
            }
        }

    }

    @Override
    public void onMapLoaded() {
        // This also guards the manual call from locationBaidu, which sets mBaiduMap before
        // calling.
        if (null == mBaiduMap) {
            return;
        }
        // 百度地图
        Log.d("ZuoMu", "onBaiduMapLoaded");

        // Location start waits on the permission callback. Building the cluster manager below does
        // not depend on it.
        startLocation();

        mBaiduClusterManager = new BdClusterManager<PictureInfo>(getContext(), mBaiduMap);
        mBaiduMap.setOnMapStatusChangeListener(mBaiduClusterManager);
        mBaiduMap.setOnMarkerClickListener(mBaiduClusterManager);
        mBaiduClusterManager.setRenderer(new BdPictureMapRenderer(getActivity(), mBaiduMap, mBaiduClusterManager));

        mBaiduClusterManager.setOnClusterClickListener(new BdClusterManager.OnClusterClickListener<PictureInfo>() {
            @Override
            public boolean onClusterClick(com.renbero.bdmap.Cluster<PictureInfo> cluster) {
                if (cluster != null && cluster.getItems() != null) {
                    PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(new ArrayList<>(cluster.getItems()));
                    HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup), "GalleryList", true, R.id.my_content);
                }
                return true;
            }
        });

        mBaiduClusterManager.setOnClusterItemClickListener(new BdClusterManager.OnClusterItemClickListener<PictureInfo>() {
            @Override
            public boolean onClusterItemClick(PictureInfo pictureInfo) {
                // This handler does not check pictureInfo for null, unlike the Google one, and
                // returns true.
                List<PictureInfo> pictureInfos = new ArrayList<>();
                pictureInfos.add(pictureInfo);
                PictureInfoGroup pictureInfoGroup = new PictureInfoGroup(pictureInfos);
                HomeActivity.showFragment(GalleryMapFragment.this, GalleryImageListFragment.newInstance(pictureInfoGroup), "GalleryList", true, R.id.my_content);
                return true;
            }
        });


        loadAllPhotoList(true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (null == mBaiduMap) {
            return;
        }

        double x = event.values[SensorManager.DATA_X];
        // Redraws only when the heading moves more than 1 degree from the last drawn heading, e.g.
        // 90.4 to 91.0 is skipped and 90.4 to 91.6 redraws. Since lastX updates only on a redraw, a
        // slow turn accumulates until it passes 1 degree. Crossing north, 359.5 to 0.3,
        // differs by 359.2 and always redraws.
        if (Math.abs(x - lastX) > 1.0) {
            // The heading is truncated, so 91.6 draws as 91, while lastX keeps 91.6 for the next
            // comparison.
            mCurrentDirection = (int) x;
            myLocationData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy) // 精度半径
                    .direction(mCurrentDirection) // 方向
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();

            mBaiduMap.setMyLocationData(myLocationData); // 设置定位数据
            lastX = x;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMapEvent refreshMapEvent) {
        // Always fetches again with the spinner, ignoring the cached list.
        loadAllPhotoList(true);
    }

    /**
     * 移动到当前所在的位置。
     */
    private void moveToPoint() {
        // 确认位置权限后，启用位置图层
        if (!mGoogleMap.isMyLocationEnabled()) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // GPS is tried first. If it has no cached fix, the best enabled provider that meets a
        // coarse-accuracy criterion is asked for its last fix.
        if (location == null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);

            // Fallback to the best available location provider.
            String locationProvider = manager.getBestProvider(criteria, true);
            location = manager.getLastKnownLocation(locationProvider);
        }

        // If we have a non-null location, center around that location.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 14 is much closer than the Baidu DEFAULT_ZOOM of 6. The move animates
            // over 1500 ms with no completion callback.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14), 1500, null);
        }
    }

    public class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive before the map exists are dropped, not stored, so the shared
            // fields keep their previous values.
            if (null == location || null == mBaiduMap) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // The coordinates and radius are kept so onSensorChanged can rebuild the location data
            // when only the heading changes.
            mCurrentAccracy = location.getRadius();
            myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The dot is redrawn with the heading last stored by onSensorChanged, so a new fix
            // does not reset the direction.
            mBaiduMap.setMyLocationData(myLocationData);
            if (isFirstLoc) {
                isFirstLoc = false;
                com.baidu.mapapi.model.LatLng ll = new com.baidu.mapapi.model.LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(DEFAULT_ZOOM); // 设置地图中心点以及缩放级别
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }
}
