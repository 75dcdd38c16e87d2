// Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap (here only Marker),
// with z-index, visibility and remove().
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    boolean visible = true;
    /** Order of addition; among equal z-indexes the later overlay lies on top. */
    long seq;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    /** False once removed or once the map was cleared. */
    public boolean isRemoved() {
        return map == null;
    }
}
