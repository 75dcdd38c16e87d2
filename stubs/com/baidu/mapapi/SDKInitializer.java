// Stand-in for the Baidu map SDK's SDKInitializer: records the user's privacy consent, the
// application context and the datum of the map's coordinates.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean agreePrivacy;
    private static volatile Context appContext;
    private static volatile CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    /** Must follow setAgreePrivacy(ctx, true), as the map may not start without the consent. */
    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("Map SDK: the user has not agreed to the privacy policy");
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    /** The context given to initialize, or the first map view's; used to read resources. */
    public static Context getContext() {
        return appContext;
    }

    /** Called by the map view so that resources can be read before initialize has run. */
    public static void rememberContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
