// Stand-in for the Baidu walk/ride navigation SDK's WLocData: one location fix.
package com.baidu.platform.comapi.wnplatform.model.datastruct;

/** coordType as GpsLocator reads it: 0 wgs84, 2 bd09ll, 3 gcj02. */
public class WLocData implements Cloneable {
    public double latitude;
    public double longitude;
    public float speed;
    public float accuracy;
    public float direction;
    public double altitude;
    public int coordType;
    public boolean isIndoorMode;

    @Override
    public WLocData clone() {
        try {
            return (WLocData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
