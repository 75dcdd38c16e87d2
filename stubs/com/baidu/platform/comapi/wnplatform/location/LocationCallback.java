// Stand-in for the Baidu walk/ride navigation SDK's LocationCallback: receives each fix GpsLocator
// dispatches.
package com.baidu.platform.comapi.wnplatform.location;

import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

public interface LocationCallback {
    void onLocationUpdate(WLocData locData);
}
