/*
 * Checks the map SDK's GpsLocator running on Robolectric's shadow LocationManager. setUp enables
 * the GPS and network providers, then starts the locator, adds the fixes list as its callback and
 * restarts it; a restart after stop repeats that same order. Raw fixes go in through
 * simulateLocation followed by a main-looper idle so the listeners run before a check, while SDK
 * fixes are handed straight to onSdkLocation. The tests follow which fixes reach the callback, the
 * status listener, indoor detection, the better-location rule and the GeoPoint each coordinate
 * type yields.
 */
package com.renbero.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.MessageCenter;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.wnplatform.location.GpsLocator;
import com.baidu.platform.comapi.wnplatform.location.StatusListener;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.baidu.platform.comapi.wnplatform.util.CoordTransformer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The GPS locator on Android's LocationManager (Robolectric simulates the fixes). */
@RunWith(RobolectricTestRunner.class)
public class GpsLocatorTest {
    private Context context;
    private ShadowLocationManager gps;
    private final GpsLocator locator = new GpsLocator();
    /**
     * Every fix the callback hears, in order; last reads the newest and throws if none came.
     */
    private final List<WLocData> fixes = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        gps = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locator.start(context);
        locator.addCallback(fixes::add);
        locator.restart(context);
    }

    @After
    public void tearDown() {
        locator.release();
    }

    private void gpsFix(double lat, double lon, float accuracy, long time) {
        fix(LocationManager.GPS_PROVIDER, lat, lon, accuracy, time);
    }

    private void fix(String provider, double lat, double lon, float accuracy, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setTime(time);
        gps.simulateLocation(location);
        // The idle runs what the listeners queued on the main looper, so the fix has been handled
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WLocData sdkFix(double lat, double lon, int coordType, float accuracy, boolean indoor) {
        WLocData data = new WLocData();
        data.latitude = lat;
        data.longitude = lon;
        data.coordType = coordType;
        data.accuracy = accuracy;
        data.isIndoorMode = indoor;
        return data;
    }

    private WLocData last() {
        return fixes.get(fixes.size() - 1);
    }

    @Test
    public void gpsFixesThenSdkFixesReachTheCallback() {
        List<Message> messages = new ArrayList<>();
        List<Integer> statuses = new ArrayList<>();
        locator.addStatusListener(new StatusListener() {
            @Override
            public void onStatus(int status) {
                statuses.add(status);
            }

            @Override
            public void onMessage(Message msg) {
                // Message.obtain copies the message, as Android recycles the original after
                // dispatch.
                messages.add(Message.obtain(msg));
            }
        });
        // A message dispatched through MessageCenter while the locator runs must reach the
        // listener's onMessage exactly once.
        MessageCenter.dispatchMessage(4103, 1, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5, 4), statuses);

        gpsFix(22.54, 114.05, 8, 1000);
        assertEquals(1, fixes.size());
        assertEquals(0, last().coordType);
        assertEquals(22.54, last().latitude, 1e-9);
        // The last point is the WGS84 fix moved onto the map datum; wgs84ToGeoPoint takes the
        // longitude before the latitude.
        assertEquals(CoordTransformer.wgs84ToGeoPoint(114.05, 22.54), locator.getLastPoint());

        // stop and start again: the callback is registered anew and GPS fixes still come
        locator.stop();
        // After stop the same dispatch returns 0.
        assertEquals(0, MessageCenter.dispatchMessage(4103, 1, 0, null));
        locator.start(context);
        locator.addCallback(fixes::add);
        locator.restart(context);
        gpsFix(22.55, 114.06, 8, 2000);
        assertEquals(2, fixes.size());
        assertEquals(22.55, last().latitude, 1e-9);

        // SDK fixes: inaccurate ones dropped, the fourth indoor fix in a row says indoors
        int[] indoor = {0};
        locator.setIndoorListener(() -> indoor[0]++);
        // Counts: the 100 m fix is dropped, so fixes stay at 2; three 20 m indoor fixes raise them
        // to 5 with no indoor signal; the fourth makes 6 and fires it once; an outdoor fix breaks
        // the streak, so the next indoor fix, the eighth, fires nothing.
        locator.onSdkLocation(sdkFix(22.6, 114.1, 2, 100, true));
        assertEquals(2, fixes.size());
        for (int i = 0; i < 3; i++) {
            locator.onSdkLocation(sdkFix(22.6, 114.1, 2, 20, true));
        }
        assertEquals(0, indoor[0]);
        locator.onSdkLocation(sdkFix(22.6, 114.1, 2, 20, true));
        assertEquals(1, indoor[0]);
        assertEquals(6, fixes.size());
        locator.onSdkLocation(sdkFix(22.6, 114.1, 2, 20, false));
        locator.onSdkLocation(sdkFix(22.6, 114.1, 2, 20, true));
        assertEquals(1, indoor[0]);
        // once the SDK locates, raw GPS fixes are no longer dispatched
        gpsFix(30.0, 120.0, 5, 3000);
        // 8 means the raw fix was dropped, and the last fix is still the SDK one at 22.6.
        assertEquals(8, fixes.size());
        assertEquals(22.6, last().latitude, 1e-9);
    }

    @Test
    public void aNetworkFixCountsAsTheBestFixUntilTheListenersAreRemoved() {
        fix(LocationManager.NETWORK_PROVIDER, 22.57, 114.08, 10, 100_000);
        // a much less accurate GPS fix: the network fix is the one dispatched
        gpsFix(22.70, 114.30, 500, 110_000);
        assertEquals(22.57, last().latitude, 1e-9);
        // With the listeners removed, the 1 m network fix at 120 s is never heard. So after
        // restart, the 500 m GPS fix at 130 s is compared with the 10 m fix from 100 s: only 30 s
        // newer and 490 m worse, it is refused and 22.57 stays last.
        locator.removeListeners();
        fix(LocationManager.NETWORK_PROVIDER, 22.60, 114.10, 1, 120_000);
        locator.restart(context);
        gpsFix(22.70, 114.30, 500, 130_000);
        assertEquals(22.57, last().latitude, 1e-9);
    }

    @Test
    public void betterLocationRuleKeepsTheBestFix() {
        // Each fix is compared with the one kept. 110 s against 100 s is newer but 495 m worse,
        // refused. 120 s is 55 m worse, taken. 300 s is 180 s past 120 s, beyond two minutes,
        // taken. 170 s is 130 s older than 300 s, refused. The second 300 s fix has equal time and
        // 3 m against 1500 m, taken.
        gpsFix(22.54, 114.05, 5, 100_000);
        // newer but much less accurate: the 5 m fix stays
        gpsFix(22.70, 114.30, 500, 110_000);
        assertEquals(22.54, last().latitude, 1e-9);
        // newer and at most 200 m less accurate, same provider: taken
        gpsFix(22.56, 114.07, 60, 120_000);
        assertEquals(22.56, last().latitude, 1e-9);
        // more than two minutes newer: taken whatever its accuracy
        gpsFix(22.80, 114.40, 1500, 300_000);
        assertEquals(22.80, last().latitude, 1e-9);
        assertEquals(1500, last().accuracy, 0);
        // more than two minutes older: refused although more accurate
        gpsFix(22.10, 114.00, 1, 170_000);
        assertEquals(22.80, last().latitude, 1e-9);
        // as new and more accurate: taken
        gpsFix(22.81, 114.41, 3, 300_000);
        assertEquals(22.81, last().latitude, 1e-9);
    }

    @Test
    public void coordinateTypesGiveTheirGeoPoints() {
        // 3 = gcj02: degrees x 1e5, truncated
        locator.onSdkLocation(sdkFix(39.25, 116.5, 3, 10, false));
        // 39.25 and 116.5 times 1e5 give 3925000 and 11650000.
        assertEquals(new GeoPoint(3925000, 11650000), locator.getLastPoint());
        // 2 = bd09: as is
        locator.onSdkLocation(sdkFix(31.2, 121.4, 2, 10, false));
        // bd09 is scaled by 1e5 the same way without being moved, so 31.2 gives 3120000.
        assertEquals(new GeoPoint(3120000, 12140000), locator.getLastPoint());
        // 0 = wgs84: moved onto the map's datum
        locator.onSdkLocation(sdkFix(31.2, 121.4, 0, 10, false));
        assertEquals(CoordTransformer.wgs84ToGeoPoint(121.4, 31.2), locator.getLastPoint());
        assertNotEquals(new GeoPoint(3120000, 12140000), locator.getLastPoint());
        // unknown type: the callback still hears it, the last point stays
        GeoPoint before = locator.getLastPoint();
        // Type 7 is not handled: fixes reach 4, one per onSdkLocation call in this test, but the
        // last point is kept.
        locator.onSdkLocation(sdkFix(1, 2, 7, 10, false));
        assertEquals(4, fixes.size());
        assertEquals(before, locator.getLastPoint());

        // toLatLng leaves bd09 as is and converts gcj02 and wgs84 with CoordTransformer, which
        // here takes latitude then longitude as floats; it gives null for an unknown type.
        LatLng asIs = locator.toLatLng(sdkFix(31.2, 121.4, 2, 10, false));
        assertEquals(31.2, asIs.latitude, 1e-9);
        double[] fromGcj = CoordTransformer.gcj02ToBd09(31.2f, 121.4f);
        LatLng gcj = locator.toLatLng(sdkFix(31.2, 121.4, 3, 10, false));
        assertEquals(fromGcj[0], gcj.latitude, 1e-6);
        assertEquals(fromGcj[1], gcj.longitude, 1e-6);
        double[] fromWgs = CoordTransformer.wgs84ToBd09(31.2f, 121.4f);
        LatLng wgs = locator.toLatLng(sdkFix(31.2, 121.4, 0, 10, false));
        assertEquals(fromWgs[0], wgs.latitude, 1e-6);
        assertNull(locator.toLatLng(sdkFix(31.2, 121.4, 7, 10, false)));
    }
}
