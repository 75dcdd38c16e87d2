// Stand-in for the Baidu map SDK's CoordUtil: turns a WGS-84 or GCJ-02 coordinate into the
// map's BD-09 LatLng.
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.wnplatform.util.CoordTransformer;

public class CoordUtil {
    /**
     * Longitude first. type is "wgs84" or "gcj02" (any name CoordTransformer knows); the result
     * is BD-09.
     */
    public static LatLng Coordinate_encryptEx(float longitude, float latitude, String type) {
        double[] bd = CoordTransformer.transform(latitude, longitude, type, "bd09ll");
        return new LatLng(bd[0], bd[1]);
    }
}
