// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: makes the MapStatusUpdates the map
// applies (new status, zoom in).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    /** Fields of the given status that are unset (null target, NaN zoom) keep the current ones. */
    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height, float density) {
                LatLng target = status.target != null ? status.target : current.target;
                float zoom = Float.isNaN(status.zoom) ? current.zoom : status.zoom;
                return new MapStatus(target, zoom, null);
            }
        };
    }

    public static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height, float density) {
                return new MapStatus(current.target, current.zoom + amount, null);
            }
        };
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1f);
    }
}
