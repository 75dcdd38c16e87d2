// Stand-in for the Baidu map SDK's CoordType: the datum the map's coordinates use.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
