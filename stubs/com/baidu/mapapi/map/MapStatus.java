// Stand-in for the Baidu map SDK's MapStatus: the map's centre (target), zoom level and the
// visible bounds, immutable; built with MapStatus.Builder.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    /** Visible area; null in a status built by the caller, filled in by BaiduMap.getMapStatus(). */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }

    @Override
    public String toString() {
        return "MapStatus[target=" + target + ", zoom=" + zoom + "]";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Unset fields keep the map's current values when the status is applied. */
        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
