package com.renbero.task.request;

/**
 * Result of a RetrofitManager request: onSuccess with the parsed answer, or onFailure with the
 * parsed answer of a failed code (null when there is none).
 */
public interface RequestResponseListener<T> {
    void onSuccess(T t);

    void onFailure(T t);
}
