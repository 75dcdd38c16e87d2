package com.renbero.common;

import com.renbero.bean.LoginRespData;

/**
 * Result of CommonUtil.getUserInfoByToken. On success userInfo is the server's user and message is
 * null; on failure userInfo is null and message holds the error text to show, if any.
 */
public interface UserInfoCallback {
    void onLoadFinish(boolean success, LoginRespData userInfo, String message);
}
