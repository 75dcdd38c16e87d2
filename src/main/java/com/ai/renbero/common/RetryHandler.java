/*
 * Turns the error stream of an RxJava 1 retryWhen into a re-login step. A 401 from either a
 * retrofit HttpException or an HttpServerError starts a platform login through RemoteTask, and the
 * login's emission resubscribes the failed request. Any other failure becomes an HttpServerError
 * with code 1002, which ends the retries. The user code, id and type are read from the AiProperty
 * singleton afresh on every 401.
 */
package com.ai.renbero.common;

import android.text.TextUtils;
import android.util.Log;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.task.HttpServerError;
import com.ai.renbero.task.RemoteTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Func1;

public class RetryHandler implements Func1<Observable<? extends Throwable>, Observable<?>> {

    @Override
    public Observable<?> call(Observable<? extends Throwable> inputObservable) {
        // flatMap makes a separate decision for each error, and if the login observable errors,
        // that error ends the retry sequence.
        return inputObservable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if (throwable instanceof HttpException) {
                    int errorCode = ((HttpException) throwable).code();
                    // Only 401 counts as needing a login, so other HTTP statuses fall through to
                    // the 1002 error at the end.
                    if (401 == errorCode) {
                        Log.e("hjm","inter_retryWhen");
                        JSONObject requestInfoObj = new JSONObject();
                        try {
                            requestInfoObj.put("appId", "YOUR_APP_ID");
                            requestInfoObj.put("appSecret", "YOUR_APP_SECRET");
                            requestInfoObj.put("userCode", AiProperty.getInstance().getPlatformUserCode());
                            requestInfoObj.put("userId", AiProperty.getInstance().getPlatformUserId());
                            requestInfoObj.put("userType", AiProperty.getInstance().getPlatformUserType());
                        } catch (JSONException e) {
                            // If building the JSON fails, the stack trace is printed and the login
                            // still runs with the fields set so far.
                            e.printStackTrace();
                        }
                        // The platform login runs first and its result triggers the retry, so
                        // later failures pass through this handler again.
                        return RemoteTask.aiPlatformLogin(AiProperty.getAppContext(), requestInfoObj.toString());
                    }
                } else if (throwable instanceof HttpServerError) {
                    int errorCode = ((HttpServerError) throwable).getErrorCode();
                    if (401 == errorCode) {
                        Log.e("hjm","inter_retryWhen");
                        JSONObject requestInfoObj = new JSONObject();
                        try {
                            requestInfoObj.put("appId", "YOUR_APP_ID");
                            requestInfoObj.put("appSecret", "YOUR_APP_SECRET");
                            requestInfoObj.put("userCode", AiProperty.getInstance().getPlatformUserCode());
                            requestInfoObj.put("userId", AiProperty.getInstance().getPlatformUserId());
                            requestInfoObj.put("userType", AiProperty.getInstance().getPlatformUserType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return RemoteTask.aiPlatformLogin(AiProperty.getAppContext(), requestInfoObj.toString());
                    }
                }
                // A null or empty message becomes "", so for example a 500 HttpException turns
                // into HttpServerError("", its message, 1002), and an HttpServerError with any
                // code other than 401 also loses its own code.
                String errorMsg = "";
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    errorMsg = throwable.getMessage();
                }
                return Observable.error(new HttpServerError("", errorMsg,
                        1002));
            }
        });
    }
}
