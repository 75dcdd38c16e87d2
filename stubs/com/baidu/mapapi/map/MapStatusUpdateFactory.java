// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: makes the MapStatusUpdates the map
// applies (new status, new centre, new zoom, fit bounds).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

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

    public static MapStatusUpdate newLatLng(final LatLng target) {
        return newMapStatus(new MapStatus(target, Float.NaN, null));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return newMapStatus(new MapStatus(target, zoom, null));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return newMapStatus(new MapStatus(null, zoom, null));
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

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1f);
    }

    /** Centres on the bounds and takes the largest zoom at which they fit in the map view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height, float density) {
                if (bounds == null) {
                    return current;
                }
                double spanX = Projection.mercatorX(bounds.northeast.longitude) - Projection.mercatorX(bounds.southwest.longitude);
                double spanY = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
                double tile = Projection.TILE_SIZE * density;
                double zx = spanX > 0 ? Math.log(width / (spanX * tile)) / Math.log(2) : Double.MAX_VALUE;
                double zy = spanY > 0 ? Math.log(height / (spanY * tile)) / Math.log(2) : Double.MAX_VALUE;
                double z = Math.min(zx, zy);
                float zoom = z == Double.MAX_VALUE ? current.zoom : (float) z;
                return new MapStatus(bounds.getCenter(), zoom, null);
            }
        };
    }
}
