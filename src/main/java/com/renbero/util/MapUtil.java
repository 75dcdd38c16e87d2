/*
 * A lazily created singleton serves city lookups. Each request starts a new thread named
 * "geocode", asks the platform Geocoder for one address and reduces it to a name with cityOf. The
 * outcome is posted through the activity's runOnUiThread to a GeoCodeListener. No state is shared
 * between requests.
 */
package com.renbero.util;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Place names for map positions, through the platform Geocoder.
 */
public class MapUtil {
    private static final String TAG = "MapUtil";
    private static MapUtil instance;

    public static synchronized MapUtil getInstance() {
        if (instance == null) {
            instance = new MapUtil();
        }
        return instance;
    }

    private MapUtil() {
    }

    /**
     * Looks up the city of a position on a background thread and answers on the activity's main
     * thread: the city (locality, else sub-admin area, else admin area), or onGetNoResult when the
     * geocoder has no answer.
     */
    public void getCityByLatLng(final Activity activity, final LatLng latLng, final GeoCodeListener listener) {
        // If any argument is null, the request is dropped with no callback at all.
        if (activity == null || latLng == null || listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = null;
                try {
                    // Without a Geocoder backend the lookup is skipped; city stays null and the
                    // listener gets onGetNoResult.
                    if (Geocoder.isPresent()) {
                        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                        // getFromLocation blocks on I/O, which is why it runs off the main thread;
                        // only the first match is requested.
                        List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            city = cityOf(addresses.get(0));
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "geocoder failed: " + e.getMessage());
                }
                // Copied into a final local so the inner Runnable can capture it.
                final String result = city;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isEmpty covers both null and "", so an address with all three fields
                        // empty also counts as no result.
                        if (TextUtils.isEmpty(result)) {
                            listener.onGetNoResult();
                        } else {
                            listener.onGetCityInfo(result);
                        }
                    }
                });
            }
        }, "geocode").start();
    }

    /**
     * Tries the fields from narrowest to widest. The last one may return null, which the caller's
     * isEmpty check handles.
     */
    private static String cityOf(Address address) {
        if (!TextUtils.isEmpty(address.getLocality())) {
            return address.getLocality();
        }
        if (!TextUtils.isEmpty(address.getSubAdminArea())) {
            return address.getSubAdminArea();
        }
        return address.getAdminArea();
    }

    public interface GeoCodeListener {
        void onGetCityInfo(String cityInfo);

        void onGetNoResult();
    }
}
