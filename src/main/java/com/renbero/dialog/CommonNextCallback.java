/*
 * Callback interface with one no-argument method, onNext, returning nothing.
 */
package com.renbero.dialog;

public interface CommonNextCallback {
    void onNext();
}
