package com.ai.renbero.common;

/**
 * Result of an upload plus recognition: the recognition answer, or an error message.
 */
public interface AiTopCallback {

    void onError(String msg);

    void onFinish(Object result);
}
