/*
 * Base Rx subscriber that ignores completion and emitted values and turns any error into user
 * feedback. A server error with a non-empty message shows that message as a toast, and an HTTP 401
 * posts a ReLoginEvent on the default EventBus. Every other failure shows the generic
 * network_error string.
 */
package com.ai.renbero.task;

import android.text.TextUtils;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.event.ReLoginEvent;
import com.renbero.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The null checks are redundant with instanceof, which is false for null. A null error
        // falls through to the generic toast branch.
        if (e != null && e instanceof HttpServerError) {
            // An empty message or missing app context drops the server error silently, with no
            // fallback toast.
            if (!TextUtils.isEmpty(e.getMessage()) && AiProperty.getAppContext() != null) {
                ToastUtil.showToastCustom(AiProperty.getAppContext(), e.getMessage(), false, R.color.toast_error_bg_color, true);
            }
        } else if (e != null && e instanceof HttpException) {
            // A 401 shows no toast; posting the relogin event is its only reaction.
            if (401 == ((HttpException) e).code()) {
                EventBus.getDefault().post(new ReLoginEvent());
            } else {
                if (AiProperty.getAppContext() != null) {
                    ToastUtil.showToastCustom(AiProperty.getAppContext(), AiProperty.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
                }
            }
        } else {
            if (AiProperty.getAppContext() != null) {
                ToastUtil.showToastCustom(AiProperty.getAppContext(), AiProperty.getApplication().getString(R.string.network_error), false, R.color.toast_error_bg_color, true);
            }
        }
    }

    /**
     * Left empty so that subclasses override onNext for results while inheriting the shared
     * onError handling.
     */
    @Override
    public void onNext(T o) {

    }
}
