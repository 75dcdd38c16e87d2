/*
 * Sends the requests described by HttpRequestEntity through one shared Retrofit instance and turns
 * each outcome into a call on the caller's RequestResponseListener. post, get and upLoadFile each
 * build a Call from ApiService, enqueue it and return it. Every completion goes either to
 * handleSuccessResp, which parses the body, or to handleFailure, while handleErrorResp covers
 * responses without a usable body. These handlers show toasts governed by the entity's showAppTip
 * flag. genHMAC and sortMap are standalone helpers for signing and for building a sorted key=value
 * string.
 */
package com.renbero.task.request;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.renbero.base.MyApplication;
import com.renbero.task.ServerSetting;
import com.renbero.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitManager {

    /**
     * Created lazily by getInstance, which is synchronized on the class, so concurrent first calls
     * still share one instance and one OkHttp client.
     */
    private static RetrofitManager mRetrofitManager;
    private Retrofit mRetrofit;
    private final static String HMAC_SHA1_ALGORITHM = "HmacSHA1";

    private RetrofitManager(){
        initRetrofit();
    }

    public synchronized static RetrofitManager getInstance(){
        if(mRetrofitManager == null){
            mRetrofitManager = new RetrofitManager();
        }
        return mRetrofitManager;
    }

    private void initRetrofit() {
        // ServerSetting sends every request to the renbero.server server when that is set.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor()).build();

        // All ApiService calls made by this class go through this client and base URL.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:8080/")
                .client(okHttpClient)
                .build();
    }

    /**
     * Returns a new empty map on each call, so the header argument given to ApiService adds no
     * headers.
     */
    private Map<String, String> createHeader( HttpRequestEntity data){
        Map<String, String> headerMap = new HashMap<>();

        return headerMap;
    }

    /**
     * Throws IllegalArgumentException for an empty URL before anything is sent. With jsonBody set,
     * the body is jsonBodyStr as UTF-8 JSON and no header map is passed; otherwise the form call
     * gets the header map. The returned Call is already enqueued, which
     * HttpRequestEntity.cancelTask relies on.
     */
    public <T> Call post(final HttpRequestEntity requestData, final Class<T> responseClass, final RequestResponseListener<T> responseListener){
        Call<ResponseBody> call;
        ApiService apiService = mRetrofit.create(ApiService.class);

        if(TextUtils.isEmpty(requestData.getRequestUrl())){
            throw new IllegalArgumentException("requestUrl is null");
        }

        // Logs every key, and the value only when it is not null.
        for(Object key:requestData.getReqMap().keySet()){
            LogUtil.log("retrofit", "map_key--"+String.valueOf(key));
            if(requestData.getReqMap().get(key) != null) {
                LogUtil.log("retrofit", "map_value--"+requestData.getReqMap().get(key).toString());
            }
        }
        if(requestData.isJsonBody()){
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    requestData.getJsonBodyStr());
            call = apiService.reqPost(requestData.getRequestUrl(), jsonBody, requestData.getReqMap());
        }else {
            call = apiService.enqueuePost(createHeader(requestData), requestData.getRequestUrl(), requestData.getReqMap());
        }
        // Any HTTP response, success status or not, goes to handleSuccessResp; network errors and
        // cancellation go to handleFailure.
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleSuccessResp(response, requestData, responseClass, responseListener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                handleFailure(requestData, throwable, responseListener);
            }
        });
        return call;
    }


    /**
     * Follows the form branch of post against the GET endpoint; jsonBody is ignored.
     */
    public <T> Call get(final HttpRequestEntity requestData, final Class<T> responseClass, final RequestResponseListener<T> responseListener){
        ApiService apiService = mRetrofit.create(ApiService.class);
        if(TextUtils.isEmpty(requestData.getRequestUrl())){
            throw new IllegalArgumentException("requestUrl is null");
        }
        Call<ResponseBody> call = apiService.enqueueGet(createHeader(requestData), requestData.getRequestUrl(), requestData.getReqMap());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleSuccessResp(response, requestData, responseClass, responseListener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                handleFailure(requestData, throwable, responseListener);
            }
        });
        return call;
    }


    /**
     * Each non-null parameter becomes a text part keyed by key.toString(), and the file becomes
     * one part named by the entity's file key and carrying the file's own name. A missing file
     * sends nothing: handleFailure runs with a null throwable, so the generic toast shows when
     * showAppTip is set, and null is returned instead of a Call.
     */
    public <T> Call upLoadFile(final HttpRequestEntity requestData, final Class<T> responseClass, final RequestResponseListener<T> responseListener){
        File file = new File(requestData.getReqFilePath());
        if(file.exists()) {
            Map<String, RequestBody> typeBodyMap = new HashMap<>();
            String fileKey = requestData.getReqFileKey();
            RequestBody requestFile;
            for(Object key:requestData.getReqMap().keySet()){
                if(requestData.getReqMap().get(key) != null) {
                    final RequestBody params_body = RequestBody.create(MediaType.parse("multipart/form-data"),
                            requestData.getReqMap().get(key).toString());
                    typeBodyMap.put(key.toString(), params_body);
                }
            }
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(fileKey, file.getName(), requestFile);
            Call<ResponseBody> call = mRetrofit.create(ApiService.class).uploadFileWithPartMap(createHeader(requestData),
                    requestData.getRequestUrl(), typeBodyMap, body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    handleSuccessResp(response, requestData, responseClass, responseListener);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    handleFailure(requestData, throwable, responseListener);
                }
            });
            return call;
        }
        handleFailure(requestData, null, responseListener);
        return null;
    }

    /**
     * 成功回调公共入口
     * @param response
     * @param requestData
     * @param <T>
     */
    private <T> void handleSuccessResp(Response<ResponseBody> response, HttpRequestEntity requestData,
                                       Class<T> thisClass, RequestResponseListener<T> responseListener){

        // Retrofit gives a non-null body only for 2xx responses, so other statuses and empty
        // bodies go to handleErrorResp. The body is read once into result. A String response class
        // gets the raw text; any other class is parsed with Gson and cast to JSONResponseData.
        // Code 0 leads to onSuccess, any other code to onFailure with the parsed object. Example:
        // a body with code 401 and a tip shows the tip when showAppTip is set, runs handleReLogin,
        // then calls onFailure.
        try {
            if (response != null && response.body() != null) {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    LogUtil.log("retrofit", "request--"+requestData.getRequestUrl()+"response_json--" + result);
                    if(String.class.getName().equals(thisClass.getName())) {
                        //响应体为字符串,不是json字符串
                        responseListener.onSuccess((T) result);
                    }else{
                        //按json规则解析
                        Object rspData = null;
                        // Class.forName on the class's own name resolves the same class passed as
                        // thisClass.
                        rspData = new Gson().fromJson(result, Class.forName(thisClass.getName()));
                        JSONResponseData jsonResponseData = (JSONResponseData) rspData;
                        if (jsonResponseData != null && jsonResponseData.getCode() == 0) {//合法返回
                            if (requestData.isShowAppTip()
                                    && jsonResponseData != null
                                    && !TextUtils.isEmpty(jsonResponseData.getTip())) {
                                Toast.makeText(MyApplication.getAppContext(), ""+jsonResponseData.getTip(), Toast.LENGTH_SHORT).show();
                            }
                            responseListener.onSuccess((T) rspData);
                        }else if (jsonResponseData != null && jsonResponseData.getCode() != 0) {//非法返回
                            if (requestData.isShowAppTip()
                                    && jsonResponseData != null
                                    && !TextUtils.isEmpty(jsonResponseData.getTip())) {
                                Toast.makeText(MyApplication.getAppContext(), ""+jsonResponseData.getTip(), Toast.LENGTH_SHORT).show();
                            }
                            //特殊处理
                            if (jsonResponseData.getCode() == 401) {//需要重新登陆
                                handleReLogin();
                            } else if (jsonResponseData.getCode() == 0) {
                            }
                            responseListener.onFailure((T) rspData);
                        }
                    }
                } else {
                    handleErrorResp(response, requestData, responseListener);
                }
            } else {
                handleErrorResp(response, requestData, responseListener);
            }
        } catch (IOException e) {
            // Reading the body or calling handleErrorResp can throw IOException; this catch and
            // the two below show the generic toast when showAppTip is set and call onFailure with
            // null.
            e.printStackTrace();
            if (requestData.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
            }
            responseListener.onFailure(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            if (requestData.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
            }
            responseListener.onFailure(null);
        }catch (JsonSyntaxException e){
            // Reached when the body is not valid JSON for the response class.
            e.printStackTrace();
            if (requestData.isShowAppTip()) {
                Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
            }
            responseListener.onFailure(null);
            HashMap map = new HashMap();
            map.put("req_url", requestData.getRequestUrl());
            try {
                map.put("res_data", response.body().string());
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * 失败回调,一般由于网络原因
     * @param requestData
     * @param throwable
     * @param <T>
     */
    private <T> void handleFailure(HttpRequestEntity requestData, Throwable throwable,
                                   RequestResponseListener<T> responseListener){
        // Skips the toast when the message contains one of the cancellation or closed-socket
        // texts, so cancelTask shows no toast. A null throwable, as for a missing upload file, or
        // a null message still toasts when showAppTip is set. onFailure(null) runs in every case.
        if (requestData.isShowAppTip()){
            if(throwable != null && throwable.getMessage() != null){
                if(!throwable.getMessage().contains("Canceled")//cancel抛出的异常
                        && !throwable.getMessage().contains("stream was reset: CANCEL")//cancel抛出的异常
                        && !throwable.getMessage().contains("Socket closed")
                        && !throwable.getMessage().contains("Socket is closed")
                        ) {
                    Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
            }
        }
        responseListener.onFailure(null);

    }

    /**
     * HmacSHA1签名，结果为Base64
     * @param message
     * @param secret
     * @return
     */
    public static String genHMAC(String message, String secret) {
        // Signs message with HmacSHA1, using the secret's bytes as the key; both strings are
        // encoded in the platform default charset. Returns Base64 text, which under Base64.DEFAULT
        // includes line breaks, one of them at the end. Returns null when the algorithm is
        // unavailable or the key is rejected.
        byte[] bytes = null;
        try {
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), HMAC_SHA1_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(signingKey);
            bytes = mac.doFinal(message.getBytes());
            bytes = Base64.encodeToString(bytes, Base64.DEFAULT).getBytes();
        } catch (NoSuchAlgorithmException e) {
            System.err.println(e.getMessage());
        } catch (InvalidKeyException e) {
            System.err.println(e.getMessage());
        }
        if (bytes != null) {
            return new String(bytes);
        } else {
            return null;
        }
    }


    /**
     * 按key升序拼接成 key=value&key=value 字符串
     * @param hashMap
     * @return
     */
    private String sortMap(HashMap hashMap){
        // Keys are cast to String for comparison, so the map must hold only String keys.
        List<Map.Entry<String,Object>> list = new ArrayList<Map.Entry<String,Object>>( hashMap.entrySet() );
        //自定义比较器来实现对map按key升序排列
        Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare( Map.Entry<String, Object> o1, Map.Entry<String, Object> o2 ) {
                return o1.getKey().compareTo( o2.getKey() );
            }
        } );

        // Puts & between entries and none after the last; {b=2, a=1} gives a=1&b=2, and an empty
        // map gives an empty string.
        String str = "";
        Map.Entry<String,Object> s;
        for( int i = 0; i < list.size(); i++ ) {
            s = list.get( i );
            if(i != (list.size() - 1)) {
                str += ( s.getKey() + "=" + s.getValue() + "&");
            }
            else{
                str += ( s.getKey() + "=" + s.getValue());
            }
        }
        return str;
    }


    /**
     * 错误返回处理
     * @param response
     * @param requestData
     * @param responseListener
     * @throws IOException
     */
    private void handleErrorResp(Response<ResponseBody> response, HttpRequestEntity requestData, RequestResponseListener responseListener) throws IOException {

        // Logs the error body when there is one. A null response keeps code -1. On HTTP 401,
        // handleReLogin runs and the re-login toast shows whatever showAppTip says, in place of
        // the generic toast; onFailure(null) follows in every case.
        if (response != null && response.errorBody() != null) {
            String errorResult = response.errorBody().string();
            if (!TextUtils.isEmpty(errorResult)) {
                LogUtil.log("retrofit", "error--" + errorResult);
            }
        }

        int code = -1;
        boolean resetLogin = false;
        if (response != null) {
            code = response.code();
            if(code == 401){
                handleReLogin();
                resetLogin = true;
                Toast.makeText(MyApplication.getAppContext(), "请重新登陆", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestData.isShowAppTip() && !resetLogin) {
            Toast.makeText(MyApplication.getAppContext(), "请求出错啦", Toast.LENGTH_SHORT).show();
        }
        responseListener.onFailure(null);
    }


    private void handleReLogin() {
    }

}
