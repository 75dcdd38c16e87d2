// Stand-in for the Baidu walk/ride navigation SDK's GpsStatusListener: the GPS engine status
// listener GpsLocator registers with Android's LocationManager.
package com.baidu.platform.comapi.wnplatform.location;

import android.location.GpsStatus;

/**
 * Records when the GPS engine gets its first fix and drops the fix state when the engine stops.
 */
class GpsStatusListener implements GpsStatus.Listener {
    final GpsLocator locator;

    GpsStatusListener(GpsLocator locator) {
        this.locator = locator;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        if (event == GpsStatus.GPS_EVENT_FIRST_FIX) {
            locator.lastFixTime = System.currentTimeMillis();
        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
            locator.hasFix = false;
        }
    }
}
