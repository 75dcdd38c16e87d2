// Stand-in for the Baidu map SDK's Projection: converts between LatLng and pixels of the map view
// for the current status, on a Web-Mercator plane of 256 dp tiles (2^zoom tiles across).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    static final double TILE_SIZE = 256;
    private static final double MAX_LAT = 85.05112878;

    private final LatLng target;
    private final double worldSize;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height, float density) {
        this.target = target;
        this.worldSize = TILE_SIZE * density * Math.pow(2, zoom);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double x = (mercatorX(point.longitude) - mercatorX(target.longitude)) * worldSize + width / 2.0;
        double y = (mercatorY(point.latitude) - mercatorY(target.latitude)) * worldSize + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = mercatorX(target.longitude) + (point.x - width / 2.0) / worldSize;
        double my = mercatorY(target.latitude) + (point.y - height / 2.0) / worldSize;
        double lon = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - my) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(lat, lon);
    }

    /** Longitude as a fraction 0..1 of the world's width. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction 0 (north) .. 1 (south) of the world's height. */
    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
