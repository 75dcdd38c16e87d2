/*
 * Turns RxJava 1 subscription errors into user feedback and app events. A server-level
 * HttpServerError shows its own message and raises an InsufficientTimesEvent for code 100001. A
 * Retrofit HttpException maps status 401 to a ReLoginEvent and shows a generic toast for other
 * statuses. Any remaining error shows a weak-network or generic toast. onNext and onCompleted are
 * empty, so results are handled only by overriding onNext.
 */
package com.renbero.task;

import android.text.TextUtils;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.event.InsufficientTimesEvent;
import com.renbero.event.ReLoginEvent;
import com.renbero.util.ToastUtil;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Subscriber;

public class CommonSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e instanceof HttpServerError) {
            if (100001 == ((HttpServerError) e).getErrorCode()) {
                EventBus.getDefault().post(new InsufficientTimesEvent());
            }
            // The 100001 event and the message toast are independent here, so a 100001 error with
            // a message does both.
            if(!TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.showToastCustom(MyApplication.getAppContext(), e.getMessage(), false, R.color.toast_error_bg_color, false);
            }
        } else if (e != null && e instanceof HttpException) {
            if (401 == ((HttpException)e).code()) {
                EventBus.getDefault().post(new ReLoginEvent());
            } else if (100001 == ((HttpException)e).code()) {
                    EventBus.getDefault().post(new InsufficientTimesEvent());
            } else {
                Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            if (e instanceof SocketTimeoutException){
                Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.weak_net_work_toast), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.onFailure),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(T t) {

    }
}
