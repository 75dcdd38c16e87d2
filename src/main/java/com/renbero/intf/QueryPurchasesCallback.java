/*
 * Callback interface whose single method, onCallBack, hands the listener one int.
 */
package com.renbero.intf;

public interface QueryPurchasesCallback {
    void onCallBack(int i);
}
