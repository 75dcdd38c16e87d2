package com.renbero.common;

/**
 * Called by CommonUtil.needAddUserInfo once the user is logged in and has a nickname, so the
 * caller can go on with the action it guarded.
 */
public interface NeedFillUserInfoCallback {
    void actionNext();
}
