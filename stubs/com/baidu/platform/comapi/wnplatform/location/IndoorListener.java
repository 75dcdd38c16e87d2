// Stand-in for the Baidu walk/ride navigation SDK's IndoorListener: told when GpsLocator sees the
// user indoors (more than 3 indoor SDK fixes in a row).
package com.baidu.platform.comapi.wnplatform.location;

public interface IndoorListener {
    void onIndoor();
}
