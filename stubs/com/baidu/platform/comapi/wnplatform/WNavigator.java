// Stand-in for the Baidu walk/ride navigation SDK's WNavigator singleton: here only the
// "location paused" switch that GpsListener consults.
package com.baidu.platform.comapi.wnplatform;

public class WNavigator {
    private static final WNavigator INSTANCE = new WNavigator();
    private volatile boolean locationPaused;

    public static WNavigator getInstance() {
        return INSTANCE;
    }

    public boolean isLocationPaused() {
        return locationPaused;
    }
}
