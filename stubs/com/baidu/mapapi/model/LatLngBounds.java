// Stand-in for the Baidu map SDK's LatLngBounds: the rectangle spanned by a south-west and a
// north-east corner (no wrap over the 180th meridian).
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    @Override
    public String toString() {
        return "southwest: " + southwest + ", northeast: " + northeast;
    }

    public static final class Builder {
        private double north = Double.NaN, south, east, west;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (Double.isNaN(north)) {
                north = south = point.latitude;
                east = west = point.longitude;
            } else {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return this;
        }

        /** Null when no point was included. */
        public LatLngBounds build() {
            if (Double.isNaN(north)) {
                return null;
            }
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
