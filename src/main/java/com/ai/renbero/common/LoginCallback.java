/*
 * Passes back the boolean result of InteractCallback.checkLogin.
 */
package com.ai.renbero.common;

public interface LoginCallback {

    void onBackData(boolean result);

}
