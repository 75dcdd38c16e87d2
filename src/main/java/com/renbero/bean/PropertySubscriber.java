/*
 * RxJava subscriber that stores each non-null item as Gson JSON under "element_list_data" in
 * shared preferences, so each new item overwrites the last one. Errors and completion are ignored.
 */
package com.renbero.bean;

import com.renbero.common.GsonSingleton;
import com.renbero.util.SharedPreferencesUtil;

import rx.Subscriber;

public class PropertySubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
        if (null != t) {
            SharedPreferencesUtil.putString("element_list_data", GsonSingleton.getInstance().toJson(t));
        }
    }
}
