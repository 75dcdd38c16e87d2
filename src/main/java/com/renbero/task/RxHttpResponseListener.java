package com.renbero.task;

/**
 * Callback of helpers that run a request for a screen: onSuccess with the answer, then
 * onCompleted; or onError.
 */
public interface RxHttpResponseListener {
    void onCompleted();

    void onError(Throwable e);

    <T> void onSuccess(T t);
}
