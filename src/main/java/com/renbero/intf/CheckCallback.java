/*
 * Callback interface declaring a single method, onNext, that takes no arguments.
 */
package com.renbero.intf;

public interface CheckCallback {
    void onNext();
}
