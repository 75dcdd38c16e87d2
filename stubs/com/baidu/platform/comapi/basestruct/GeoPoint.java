// Stand-in for the Baidu map SDK's internal GeoPoint: a point held as integer degrees x 1e5, the
// scale GpsLocator uses (e.g. longitude 116.40387 is 11640387).
package com.baidu.platform.comapi.basestruct;

public class GeoPoint {
    private int latitudeE6;
    private int longitudeE6;

    /** Coordinates already scaled by 1e5. */
    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    /** Coordinates in degrees; stored scaled by 1e5. */
    public GeoPoint(double latitude, double longitude) {
        this((int) Math.round(latitude * 1e5), (int) Math.round(longitude * 1e5));
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint p = (GeoPoint) o;
        return p.latitudeE6 == latitudeE6 && p.longitudeE6 == longitudeE6;
    }

    @Override
    public int hashCode() {
        return 31 * latitudeE6 + longitudeE6;
    }

    @Override
    public String toString() {
        return "GeoPoint[" + latitudeE6 + "," + longitudeE6 + "]";
    }
}
