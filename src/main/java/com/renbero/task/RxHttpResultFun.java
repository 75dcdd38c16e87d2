/*
 * Turns the RxHttpResult envelope into a stream of its data: a success emits the data once, and
 * any other result emits an HttpServerError carrying message, code and trace id. Codes 3007 and
 * 401 first post a ReLoginEvent on the default EventBus, and 5104 triggers a price-page refresh.
 */
package com.renbero.task;

import com.renbero.event.ReLoginEvent;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class RxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {

    @Override
    public Observable<T> call(RxHttpResult<T> react) {

        if (react.isSuccess()) {
            return rx.Observable.just(react.getData());
        } else {
            if(react != null){
                // 3007 / 401: session no longer valid, ask for a new login
                if(3007 == react.getCode() ||
                        401 == react.getCode()){
                    EventBus.getDefault().post(
                            new ReLoginEvent()
                    );
                }
                if(5104 == react.getCode()){
                    CommonUtil.postRefreshAllPricePageEvent();
                }
            }
            HttpServerError error = new HttpServerError("",
                    react.getMessage(),
                    react.getCode(),
                    react.getTraceId());

            // The events above are posted before this error is returned, so their handlers run
            // before any subscriber sees the failure.
            return rx.Observable.error(error);
        }
    }
}
