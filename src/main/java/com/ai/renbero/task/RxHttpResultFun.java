package com.ai.renbero.task;

import com.renbero.task.RxHttpResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the app's RxHttpResult envelope (code 200 is success): success emits its data, any other code fails the stream with an
 * HttpServerError carrying the server's code, message and trace id. A 401 code is left to
 * RetryHandler, which logs in to the AI platform again and resubscribes. It takes a result of
 * any subtype of T, so RxHttpResultFun<Object> also unwraps a typed result.
 */
public class RxHttpResultFun<T> implements Func1<RxHttpResult<? extends T>, Observable<T>> {

    @Override
    public Observable<T> call(RxHttpResult<? extends T> result) {
        if (result == null) {
            return Observable.error(new HttpServerError("", "", 1002));
        }
        if (result.isSuccess()) {
            return Observable.just(result.getData());
        }
        return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(),
                result.getTraceId()));
    }
}
