/*
 * Callback contract with two outcomes: one method receives a map of strings, the other reports
 * cancellation.
 */
package com.renbero.common;

import java.util.Map;

/**
 * Describe : AuthInfoCallback
 */
public interface AuthInfoCallback {
    void onInfoReceive(Map<String,String> map);
    void onCancel();

}
