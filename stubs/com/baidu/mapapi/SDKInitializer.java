// Stand-in for the Baidu map SDK's SDKInitializer: records the user's privacy consent, which
// initialize needs.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Must follow setAgreePrivacy(ctx, true), as the map may not start without the consent. */
    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("Map SDK: the user has not agreed to the privacy policy");
        }
    }
}
