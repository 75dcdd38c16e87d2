/*
 * Unwraps a CustomRxHttpResult envelope. On success it emits the data, or a new JiTokenData
 * holding the access token when one is present. On failure it emits an HttpServerError built from
 * the message, code and trace id.
 */
package com.renbero.task;

import android.text.TextUtils;

import com.renbero.bean.JiTokenData;

import rx.Observable;
import rx.functions.Func1;

public class CustomRxHttpResultFun<T> implements Func1<CustomRxHttpResult<T>, Observable<T>> {


    @Override
    public Observable<T> call(CustomRxHttpResult<T> result) {
        if (result.isSuccess()) {
            if (!TextUtils.isEmpty(result.getAccessToken())) {
                JiTokenData jiTokenData = new JiTokenData();
                jiTokenData.setAccessToken(result.getAccessToken());
                // The token takes precedence over the data. The cast is unchecked, so T must
                // accept a JiTokenData for token-bearing responses.
                return Observable.just((T) jiTokenData);
            } else {
                return Observable.just(result.getData());
            }

        }else {
               return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(), result.getTraceId()));
        }
    }
}
