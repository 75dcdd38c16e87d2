package com.ai.renbero.common;

/**
 * The host reports whether its save (InteractCallback.onSave) succeeded, with a message.
 */
public interface NoticeCallback {

    void onNotice(boolean success, String msg);
}
