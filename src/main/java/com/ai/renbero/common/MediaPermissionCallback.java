package com.ai.renbero.common;

/**
 * Outcome of the media permission request: granted, refused (neverAskAgain when the system
 * will not ask again), or about to ask (the screen can explain why first).
 */
public interface MediaPermissionCallback {

    void onGrant();

    void onDeny(boolean neverAskAgain);

    void onShowAllowPermission();
}
