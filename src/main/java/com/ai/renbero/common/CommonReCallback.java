package com.ai.renbero.common;

/**
 * The host answers a common action (InteractCallback.onCommonAction) with a JSON string.
 */
public interface CommonReCallback {

    void onCallback(String result);
}
