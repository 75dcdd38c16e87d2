/*
 * Collects device positions for walking navigation from three sources: GPS and network fixes
 * arrive through GpsListener and FallbackListener, and SDK fixes are pushed in through
 * onSdkLocation. isBetterLocation ranks platform fixes into bestLocation, and the winner is copied
 * into locData. dispatchLocation then clones the data, updates the static lastPoint and notifies a
 * snapshot of the callbacks. start records the context and subscribes a handler to message 4103,
 * whose messages are forwarded to status listeners. Location listeners are registered by restart
 * and removed by stop, which also empties both observer lists.
 */
package com.baidu.platform.comapi.wnplatform.location;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.MessageCenter;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.BaseModule;
import com.baidu.platform.comapi.wnplatform.WNavigator;
import com.baidu.platform.comapi.wnplatform.log.WLog;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.baidu.platform.comapi.wnplatform.util.CoordTransformer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GpsLocator extends BaseModule {
    /**
     * Static, so the last dispatched point is shared across instances; getLastPoint hands out
     * copies.
     */
    private static GeoPoint lastPoint = new GeoPoint(0, 0);
    public static int indoorCount = 0;
    private Handler handler;
    private Context context;
    private long startTime;
    private WLocData lastLocData = null;
    WLocData locData = new WLocData();
    private LocationManager locationManager = null;
    private ArrayList<LocationCallback> callbacks = new ArrayList<LocationCallback>();
    /**
     * Package-visible so the provider listeners can set it; removeListeners, requestUpdates and a
     * 4103 message with arg1 0 clear it.
     */
    boolean hasFix = false;
    boolean sdkLocating = false;
    long lastFixTime = 0;
    int retryCount = 2;
    private int fixCount = 0;
    private int errorCount = 0;
    private long lastLocationTime = 0;
    private boolean started = false;
    private IndoorListener indoorListener;
    List<StatusListener> statusListeners;

    @Override
    public void release() {
        // stop runs first because it needs the handler reference to unregister message 4103 before
        // that reference is dropped.
        stop();
        if (handler != null) {
            handler = null;
        }
        context = null;
    }

    /**
     * Calling start again unregisters the previous handler before registering a new one, so one
     * handler per locator receives message 4103. No location updates are requested here; restart
     * does that.
     */
    public synchronized void start(Context context) {
        this.context = context;
        if (locationManager == null) {
            locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
        }

        if (handler != null) {
            MessageCenter.unregistMessage(4103, handler);
        }
        handler = new LocationHandler();
        MessageCenter.registMessage(4103, handler);

        startTime = System.currentTimeMillis();
        started = true;
    }

    public synchronized void stop() {
        // 移除消息监听
        MessageCenter.unregistMessage(4103, handler);
        // 移除listener
        removeListeners();
        started = false;
        // Callbacks and status listeners are discarded, so observers must add themselves again
        // after the next start.
        if (callbacks != null) {
            callbacks.clear();
        }
        if (statusListeners != null) {
            statusListeners.clear();
        }
    }

    public void addCallback(LocationCallback callback) {
        // Locks on the list itself, the same lock dispatchLocation takes when it copies the list.
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public void setIndoorListener(IndoorListener indoorListener) {
        this.indoorListener = indoorListener;
        indoorCount = 0;
    }

    public void addStatusListener(StatusListener listener) {
        // The list is created on first add; duplicates are kept and each copy is notified.
        if (statusListeners == null) {
            statusListeners = new LinkedList<StatusListener>();
        }
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        if (statusListeners == null || listener == null) {
            return;
        }
        statusListeners.remove(listener);
    }

    public void removeCallback(LocationCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * Returns a copy so callers cannot alter the shared static point, which stays at (0, 0) until
     * a dispatch with a known coordinate type.
     */
    public GeoPoint getLastPoint() {
        return new GeoPoint(lastPoint.getLatitudeE6(), lastPoint.getLongitudeE6());
    }

    public boolean isGpsEnabled() {
        if (locationManager == null) {
            return false;
        }

        try {
            return locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            WLog.error(e.getMessage());
            return false;
        }

    }

    /**
     * Registers the GPS, network and satellite-status listeners; a null context does nothing.
     */
    public synchronized void restart(Context context) {
        requestUpdates(context);
    }

    public synchronized void removeListeners() {
        try {
            if (locationManager != null) {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
            }
        } catch (Exception e) {
        }

        try {
            if (locationManager != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
        } catch (Exception e) {
            WLog.error(e.getMessage());
        }

        hasFix = false;
        // The listeners are kept, so a later restart() registers them again.
        // Cleared so the next requestUpdates() fetches the manager again from the context.
        locationManager = null;
    }

    private void requestUpdates(Context context) {
        if (context == null) {
            return;
        }

        try {
            hasFix = false;
            // An existing manager is reused after dropping its registrations for both listeners;
            // otherwise it is fetched again, as happens after removeListeners.
            if (locationManager == null)
                locationManager = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
            else {
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
            }
            // Zero minimum time and distance ask for every fix the provider produces.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
                    0, gpsListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,
                    0, networkListener);
            locationManager.addGpsStatusListener(gpsStatusListener);
            // Counters are reset only when every registration succeeds; any exception is silently
            // ignored.
            resetCounters();
        } catch (Exception e) {
        }
    }

    private void resetCounters() {
        lastLocationTime = 0;
        errorCount = 0;
        fixCount = 0;
        lastFixTime = 0;
        retryCount = 2;
    }

    public LatLng toLatLng(WLocData locData) {
        if (locData == null) {
            return null;
        }

        // Type 2 passes through unchanged, types 3 and 0 are narrowed to float and converted by
        // CoordUtil with the tag "gcj02" or "wgs84", and any other type yields null.
        if (locData.coordType == 2) {
            return new LatLng(locData.latitude, locData.longitude);
        } else if (locData.coordType == 3) {
            return CoordUtil.Coordinate_encryptEx((float) locData.longitude, (float)
                    locData.latitude, "gcj02");
        } else if (locData.coordType == 0) {
            return CoordUtil.Coordinate_encryptEx((float) locData.longitude, (float) locData.latitude, "wgs84");
        }

        return null;

    }

    public boolean isStarted() {
        return started;
    }

    void applyLocation(Location location) {
        if (location != null && locData != null) {
            locData.latitude = location.getLatitude();
            locData.longitude = location.getLongitude();
            locData.speed = location.getSpeed();
            // Accuracy is capped at 2000, so a fix reporting 3500 is stored as 2000.
            locData.accuracy = Math.min(2000, location.getAccuracy());
            locData.direction = location.getBearing();
            locData.altitude = location.getAltitude();
            // Type 0 marks raw platform coordinates, which dispatchLocation converts with
            // wgs84ToGeoPoint.
            locData.coordType = 0;
        }
    }

    public void onSdkLocation(WLocData locData) {
        // Set before the pause check, so even a paused SDK fix silences GpsListener.
        sdkLocating = true;
        if (WNavigator.getInstance().isLocationPaused()) {
            return;
        }
        // Only fixes with accuracy under 80 are used; others leave locData and the indoor count
        // untouched.
        if (locData.accuracy < 80) {
            WLocData temp;
            try {
                // A clone is stored so later changes by the caller do not reach locData; if
                // cloning throws, the fix is dropped.
                this.locData = locData.clone();
                temp = this.locData;
            } catch (Exception e) {
                return;
            }
            dispatchLocation(temp, "sdk");

            if (locData.isIndoorMode) {
                indoorCount++;
                // Fires on the fourth consecutive indoor fix and again on every further one until
                // an outdoor fix resets the count.
                if (indoorCount > 3) {
                    if (indoorListener != null) {
                        indoorListener.onIndoor();
                    }
                }
            } else
                indoorCount = 0;
        }
    }

    void dispatchLocation(WLocData locData, String from) {
        if (locData == null) {
            return;
        }

        try {
            // Every callback receives this same clone rather than the caller's object; a failed
            // clone aborts the whole dispatch.
            lastLocData = locData.clone();
        } catch (Exception e) {
            return;
        }
        GeoPoint pt = null;
        if (locData.coordType == 0) {
            // GPS采集的坐标是符合gps84标准,mc坐标是需要transfer后展示。
            pt = CoordTransformer.wgs84ToGeoPoint(locData.longitude, locData.latitude);
        } else if (locData.coordType == 3) {
            int x, y;
            // Type 3 degrees are scaled by 100000 and truncated, so 39.123456 becomes 3912345,
            // then passed as (latitude, longitude).
            x = (int) (locData.longitude * 100000);
            y = (int) (locData.latitude * 100000);
            pt = new GeoPoint(y, x);
        } else if (locData.coordType == 2) {
            pt = new GeoPoint(locData.latitude, locData.longitude);
        }

        // An unknown coordinate type leaves lastPoint unchanged but still notifies callbacks.
        if (pt != null) {
            lastPoint.setLongitudeE6(pt.getLongitudeE6());
            lastPoint.setLatitudeE6(pt.getLatitudeE6());
        }

        ArrayList<LocationCallback> callbacks;
        synchronized (this.callbacks) {// 防止多线程同时对这个ArrayList进行操作产生异常
            // Callbacks run on the copy outside the lock, so one may add or remove callbacks
            // without disturbing this loop.
            callbacks = new ArrayList(this.callbacks);
        }

        for (LocationCallback callback : callbacks) {
            if (callback != null) {
                callback.onLocationUpdate(lastLocData);
            }
        }
    }

    protected boolean isBetterLocation(Location location,
                                       Location currentBestLocation) {
        if (currentBestLocation == null) {
            // new location is better than none
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // 1 * 2 * 60 * 1000 is 120000 ms; a fix that much newer wins regardless of accuracy, and
        // one that much older loses.
        boolean isSignificantlyNewer = timeDelta > 1 * 2 * 60 * 1000;
        boolean isSignificantlyOlder = timeDelta < -1 * 2 * 60 * 1000;
        boolean isNewer = timeDelta > 0;
        // 时间的阈值范围

        // If it's been more than two minutes since the current location, use
        // the new location
        // because the user has likely moved
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than two minutes older, it must be
            // worse
        }
        if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation
                .getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = sameProvider(location.getProvider(),
                currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and
        // accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate
                && isFromSameProvider) {
            return true;
        }
        return false;
    }

    private boolean sameProvider(String provider1, String provider2) {
        // Two null providers count as the same.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    @Override
    public boolean ready() {
        return true;
    }

    /**
     * 位置信息监听事件
     */
    private LocationListener gpsListener = new GpsListener(this);

    /**
     * 卫星状态监听事件
     */
    private GpsStatus.Listener gpsStatusListener = new GpsStatusListener(this);

    private int satellites = 0;

    private boolean enabled = false;

    /**
     * Both provider listeners read and replace this directly; removeListeners does not clear it,
     * so it survives a restart.
     */
    Location bestLocation = null;

    private LocationListener networkListener = new FallbackListener(this);

    private class LocationHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4103) {
                if (statusListeners != null) {
                    for (StatusListener listener : statusListeners) {
                        if (listener != null) {
                            listener.onMessage(msg);
                        }
                    }
                }
                // arg1 of 0 clears hasFix; the rest of the message reaches only the status
                // listeners.
                if (msg.arg1 == 0) {
                    hasFix = false;
                }
            }
        }

    }

}
