// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a native handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** data: what the page sent; function: answers the page (once). */
    void handler(String data, CallBackFunction function);
}
