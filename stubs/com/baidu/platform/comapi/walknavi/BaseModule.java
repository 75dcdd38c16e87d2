// Stand-in for the Baidu walk/ride navigation SDK's BaseModule: the base of its modules
// (GpsLocator), which say whether they are ready and free what they hold on release.
package com.baidu.platform.comapi.walknavi;

public abstract class BaseModule {
    public abstract boolean ready();

    public abstract void release();
}
