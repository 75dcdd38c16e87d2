// Stand-in for the Baidu map SDK's Marker: a point overlay with an icon; the map view hands taps
// on it to BaiduMap's OnMarkerClickListener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;

    Marker() {
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
