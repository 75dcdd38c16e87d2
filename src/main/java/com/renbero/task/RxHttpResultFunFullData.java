/*
 * Emits the whole RxHttpResult unchanged, leaving success checks, codes and errors to the
 * subscriber.
 */
package com.renbero.task;

import rx.Observable;
import rx.functions.Func1;

public class RxHttpResultFunFullData implements Func1<RxHttpResult, Observable<RxHttpResult>> {

    @Override
    public Observable<RxHttpResult> call(RxHttpResult react) {
        return  Observable.just(react);
    }
}
