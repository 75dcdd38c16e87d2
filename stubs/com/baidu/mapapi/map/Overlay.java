// Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap (here only Marker),
// with z-index, visibility, extra data and remove().
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;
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

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
