// Stand-in for the Baidu map SDK's MarkerOptions: position and icon of a marker to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("MarkerOptions: a marker needs a position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        return marker;
    }
}
