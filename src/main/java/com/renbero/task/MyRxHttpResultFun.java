/*
 * Unwraps an RxHttpResult envelope and also times each request. The constructor stores a start
 * time and a numeric request tag and logs them, and call measures elapsed time from that start.
 * Slow responses are appended to a log kept in SharedPreferences. Failures post a ReLoginEvent for
 * codes 3007 or 401, and a refresh-all-price event for 5104. The failure is then emitted as an
 * HttpServerError carrying the message, code and trace id.
 */
package com.renbero.task;

import android.util.Log;

import com.renbero.event.ReLoginEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MyRxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>> {
    private int requestTag = 0;
    private long  requestTime =0;
    /**
     * requestTime must be epoch milliseconds, because call subtracts it from
     * System.currentTimeMillis to get the elapsed time.
     */
    public MyRxHttpResultFun(long requestTime,int requestTag){
        this.requestTime = requestTime;
        this.requestTag = requestTag;
        Date date = new Date(requestTime);
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String news_time="log_time_before=="+s1.format(date)+"_url_is_"+requestTag+"---"+requestTime;
        Log.e("hjm",""+news_time);
    }


    @Override
    public Observable<T> call(RxHttpResult<T> result) {

        long nowTime =  System.currentTimeMillis();
        long useTime =nowTime-requestTime;
        String uuid = ""+result.getUUID();

        // requests slower than 3 seconds are appended to a persisted log
        if(useTime>3000){
            Date date = new Date(requestTime);
            SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String news_time="happen_time=="+s1.format(date)+"_url_is_"+requestTag+"_useTime_"+useTime+"_uuid==_"+uuid+"\n";
            Log.e("hjm","input_info+==="+news_time);
            // Each slow request appends one newline-terminated line under the key
            // long_time_request2. For example, a start of 10000 and a now of 13500 give useTime
            // 3500, which is recorded; exactly 3000 is not.
            String nn = SharedPreferencesUtil.getString("long_time_request2","");
             nn = nn + news_time;
            SharedPreferencesUtil.putString("long_time_request2",nn);
        }
        Date date = new Date(requestTime);
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String news_time="log_time_response=="+s1.format(date)+"_url_is_"+requestTag+"_useTime_"+useTime+"_uuid==_"+uuid+"----"+nowTime;
        Log.e("hjm",""+news_time);
        String cc = new Gson().toJson(result);
        if(result.getData()!=null) {
            String dd = new Gson().toJson(result.getData());
        }
        if (result.isSuccess()) {
            return Observable.just(result.getData());
        } else {
            if(result != null) {
                // The events are posted before the error Observable is returned, so they fire
                // whatever the subscriber does with the error.
                if(3007 == result.getCode() ||  401 == result.getCode()){
                    EventBus.getDefault().post(new ReLoginEvent());
                }
                if (5104 == result.getCode()) {
                    CommonUtil.postRefreshAllPricePageEvent();
                }
            }
            return Observable.error(new HttpServerError("", result.getMessage(), result.getCode(), result.getTraceId()));
        }
    }

    public int getRequestTag() {
        return requestTag;
    }

    /**
     * Changing the tag or time after construction affects only later call timings and logs, not
     * the constructor's log line.
     */
    public void setRequestTag(int requestTag) {
        this.requestTag = requestTag;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
