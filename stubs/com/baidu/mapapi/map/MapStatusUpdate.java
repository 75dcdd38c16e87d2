// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map status, made by
// MapStatusUpdateFactory and applied by BaiduMap.setMapStatus / animateMapStatus.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    MapStatusUpdate() {
    }

    /** The status after this change, from the current one and the map's size in pixels. */
    abstract MapStatus apply(MapStatus current, int width, int height, float density);
}
