// Stand-in for the Baidu map SDK's UiSettings: which touch gestures the map view obeys.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean scrollGesturesEnabled = true;
    boolean zoomGesturesEnabled = true;
    boolean doubleClickZoomEnabled = true;

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        doubleClickZoomEnabled = enabled;
    }
}
