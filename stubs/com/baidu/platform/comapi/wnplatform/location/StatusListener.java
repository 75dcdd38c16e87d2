// Stand-in for the Baidu walk/ride navigation SDK's StatusListener: GPS provider status (4 enabled,
// 5 disabled) and the MessageCenter messages (id 4103) GpsLocator receives.
package com.baidu.platform.comapi.wnplatform.location;

import android.os.Message;

public interface StatusListener {
    void onStatus(int status);

    void onMessage(Message msg);
}
