// Stand-in for the Baidu location SDK's LocationClient: after the user's privacy consent
// (setAgreePrivacy), gets fixes from Android's LocationManager (GPS if the option opens it, plus the
// network provider), converts them from WGS-84 to the option's datum and hands them to the
// registered listeners on the main thread as BDLocation.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platform.comapi.wnplatform.util.CoordTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * start() requests updates from each enabled provider the option allows and posts the newest
 * cached fix; onFix drops fixes once stop() clears the started flag and, when the scan span is
 * under 1000 ms, lets only the first through before removing updates; with no usable provider, or
 * on a SecurityException, deliverError posts one BDLocation with no position set, so its
 * coordinates stay at Double.MIN_VALUE.
 */
public final class LocationClient {
    private static volatile boolean agreePrivacy;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean singleFixDelivered;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** The user's consent to the privacy policy; without it no client can be made. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("Location SDK: the user has not agreed to the privacy policy (setAgreePrivacy)");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * Starts locating: the newest last-known fix is delivered at once, then a fix every scan span
     * (once only when the span is under 1000 ms). Without a usable provider or without the
     * location permission, one BDLocation without a position is delivered.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        singleFixDelivered = false;
        List<String> providers = new ArrayList<>();
        if (locationManager != null) {
            List<String> enabled = locationManager.getProviders(true);
            if (option.isOpenGps() && enabled.contains(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            deliverError();
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            int span = option.getScanSpan();
            for (String provider : providers) {
                if (span >= 1000) {
                    locationManager.requestLocationUpdates(provider, span, 0f, androidListener, Looper.getMainLooper());
                } else {
                    locationManager.requestSingleUpdate(provider, androidListener, Looper.getMainLooper());
                }
            }
            if (last != null) {
                final Location first = last;
                handler.post(() -> onFix(first));
            }
        } catch (SecurityException e) {
            stopUpdates();
            deliverError();
        }
    }

    public void stop() {
        started = false;
        stopUpdates();
        handler.removeCallbacksAndMessages(null);
    }

    private void stopUpdates() {
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(androidListener);
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void onFix(Location location) {
        if (!started || location == null) {
            return;
        }
        if (option.getScanSpan() < 1000) {
            if (singleFixDelivered) {
                return;
            }
            singleFixDelivered = true;
            stopUpdates();
        }
        BDLocation bd = new BDLocation();
        String coorType = option.getCoorType();
        double[] ll = CoordTransformer.transform(location.getLatitude(), location.getLongitude(), "wgs84", coorType);
        bd.setLatitude(ll[0]);
        bd.setLongitude(ll[1]);
        bd.setRadius(location.hasAccuracy() ? location.getAccuracy() : 0f);
        deliver(bd);
    }

    private void deliverError() {
        final BDLocation bd = new BDLocation();
        handler.post(() -> deliver(bd));
    }

    private void deliver(BDLocation bd) {
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(bd);
        }
    }
}
