// Stand-in for the Baidu map SDK's MarkerOptions: position, icon, anchor, z-index, title,
// visibility and extra data of a marker to add.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private int zIndex;
    private String title;
    private boolean visible = true;
    private float alpha = 1f;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Point of the icon placed on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("MarkerOptions: a marker needs a position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        marker.zIndex = zIndex;
        marker.title = title;
        marker.visible = visible;
        marker.alpha = alpha;
        marker.extraInfo = extraInfo;
        return marker;
    }
}
