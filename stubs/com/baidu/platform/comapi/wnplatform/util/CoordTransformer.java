// Stand-in for the Baidu map SDK's internal CoordTransformer: converts coordinates between WGS-84
// (GPS), GCJ-02 (the Chinese national datum) and BD-09 (Baidu's datum) with the public formulas.
package com.baidu.platform.comapi.wnplatform.util;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Every array is {latitude, longitude} in degrees. Type names are the SDK's: "wgs84", "gcj02",
 * "bd09ll" (also "bd09").
 */
public class CoordTransformer {
    private static final double A = 6378245.0;                  // Krasovsky 1940 semi-major axis
    private static final double EE = 0.00669342162296594323;    // its eccentricity squared
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * A GPS position (longitude first, as GpsLocator passes it) as a GeoPoint on the Baidu map,
     * i.e. BD-09 degrees scaled by 1e5.
     */
    public static GeoPoint wgs84ToGeoPoint(double longitude, double latitude) {
        double[] bd = wgs84ToBd09(latitude, longitude);
        return new GeoPoint(bd[0], bd[1]);
    }

    /** Converts between any two of "wgs84", "gcj02", "bd09ll"; an unknown name is taken as is. */
    public static double[] transform(double lat, double lon, String from, String to) {
        double[] gcj;
        String f = normalize(from), t = normalize(to);
        if (f == null || t == null || f.equals(t)) {
            return new double[]{lat, lon};
        }
        if (f.equals("wgs84")) {
            gcj = wgs84ToGcj02(lat, lon);
        } else if (f.equals("bd09ll")) {
            gcj = bd09ToGcj02(lat, lon);
        } else {
            gcj = new double[]{lat, lon};
        }
        if (t.equals("wgs84")) {
            return gcj02ToWgs84(gcj[0], gcj[1]);
        } else if (t.equals("bd09ll")) {
            return gcj02ToBd09(gcj[0], gcj[1]);
        }
        return gcj;
    }

    private static String normalize(String type) {
        if (type == null) {
            return null;
        }
        String t = type.toLowerCase(java.util.Locale.ROOT);
        if (t.startsWith("bd09")) {
            return "bd09ll";
        }
        if (t.equals("wgs84") || t.equals("gps") || t.equals("wgs84ll")) {
            return "wgs84";
        }
        if (t.equals("gcj02") || t.equals("common")) {
            return "gcj02";
        }
        return null;
    }

    public static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static double[] wgs84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double dLat = offsetLat(lon - 105.0, lat - 35.0);
        double dLon = offsetLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    /** Inverse of wgs84ToGcj02 by fixed-point iteration (well under a centimetre after a few steps). */
    public static double[] gcj02ToWgs84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double wLat = lat, wLon = lon;
        for (int i = 0; i < 10; i++) {
            double[] g = wgs84ToGcj02(wLat, wLon);
            double eLat = g[0] - lat, eLon = g[1] - lon;
            wLat -= eLat;
            wLon -= eLon;
            if (Math.abs(eLat) < 1e-10 && Math.abs(eLon) < 1e-10) {
                break;
            }
        }
        return new double[]{wLat, wLon};
    }

    public static double[] gcj02ToBd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    public static double[] bd09ToGcj02(double lat, double lon) {
        double x = lon - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    public static double[] wgs84ToBd09(double lat, double lon) {
        double[] g = wgs84ToGcj02(lat, lon);
        return gcj02ToBd09(g[0], g[1]);
    }

    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
