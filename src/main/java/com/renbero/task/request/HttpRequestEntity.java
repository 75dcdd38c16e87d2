/*
 * Holds the settings of one HTTP request and the Retrofit Call that carries it, so callers can
 * later cancel or query that request. Callers fill a Builder with a URL, a response class,
 * parameters, an optional listener and body or file settings. Each build method copies these into
 * a new entity; every one except buildDownLoad passes it to RetrofitManager, which enqueues the
 * request at once and returns the Call stored on the entity. The Builder's parameter map is handed
 * over by reference, not copied.
 */
package com.renbero.task.request;

import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HttpRequestEntity {

    /**
     * Same map object the Builder filled; RetrofitManager logs and sends these entries, and turns
     * them into multipart text parts for uploads.
     */
    private Map reqMap;
    /**
     * Set after RetrofitManager has enqueued the request; it stays null after buildDownLoad and
     * after an upload whose file does not exist.
     */
    private Call reqCall;
    /**
     * RetrofitManager's handlers read this before showing the server tip and the generic error
     * toasts; the re-login toast on HTTP 401 ignores it.
     */
    private boolean showAppTip = true;//显示app提示，根据服务端返回的tip

    private String requestUrl;

    //上传相关
    private String reqFilePath = "";
    /**
     * Only setReqFilePath sets this, and only buildUpLoad calls that; it names the multipart part
     * that carries the file.
     */
    private String reqFileKey = "";
    /**
     * When true, RetrofitManager.post sends jsonBodyStr as an application/json body instead of
     * using the form call; get and upload ignore it.
     */
    private boolean jsonBody = false;
    private String jsonBodyStr = "";

    private HttpRequestEntity(Builder builder){
        requestUrl = builder.builderUrl;
        reqMap = builder.map;
        showAppTip = builder.builderShowTipTag;

        // buildUpLoad overwrites this path afterwards, so addFilePath only shows up in entities
        // made by the other build methods.
        reqFilePath = builder.builderFilePath;

        jsonBody = builder.builderJsonBody;
        jsonBodyStr = builder.builderJsonBodyStr;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public Map getReqMap() {
        return reqMap;
    }

    public void setReqMap(Map reqMap) {
        this.reqMap = reqMap;
    }

    public Call getReqCall() {
        return reqCall;
    }

    public void setReqCall(Call reqCall) {
        this.reqCall = reqCall;
    }

    /**
     * Cancels only a Call that reports itself executed; every build method that sends a request
     * enqueues it before storing it, so a stored Call passes this check. The cancellation then
     * reaches handleFailure, which calls the listener without a toast.
     */
    public void cancelTask(){
        if(getReqCall() != null && getReqCall().isExecuted()){
            getReqCall().cancel();
        }
    }

    /**
     * Returns false when no Call is stored, as after buildDownLoad or an upload of a missing file.
     */
    public Boolean isExecuted(){
        if(getReqCall() != null){
            return getReqCall().isExecuted();
        }
        return false;
    }

    public boolean isShowAppTip() {
        return showAppTip;
    }

    public void setShowAppTip(boolean showAppTip) {
        this.showAppTip = showAppTip;
    }

    public String getReqFilePath() {
        return reqFilePath;
    }

    public void setReqFilePath(String reqFilePath,String fileKey) {
        this.reqFilePath = reqFilePath;
        this.reqFileKey = fileKey;
    }

    public String getReqFileKey() {
        return reqFileKey;
    }

    public boolean isJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    public String getJsonBodyStr() {
        return jsonBodyStr;
    }

    public void setJsonBodyStr(String jsonBodyStr) {
        this.jsonBodyStr = jsonBodyStr;
    }

    public static class Builder{
        /**
         * Begins with the constructor's three default entries; later entries with the same key
         * replace them.
         */
        private Map map = new HashMap();
        private String builderUrl;
        private Class responseClass;
        private boolean builderShowTipTag = true;

        private String builderFilePath = "";
        private RequestResponseListener responseListener;
        private boolean builderJsonBody = false;
        private String builderJsonBodyStr = "";

        long t = 0;

        String version = "1.0.0";


        /**
         * Every request carries tick (the long 0 in t), system (device model plus Android release)
         * and appver before any caller parameters.
         */
        public Builder(String url, Class responseClass){
            this.builderUrl = url;
            this.responseClass = responseClass;
            map.put("tick", t);
            map.put("system", Build.MODEL + " " + Build.VERSION.RELEASE);
            map.put("appver", version);
        }

        /**
         * Null values are skipped, so null never removes or replaces an existing key.
         */
        public Builder addParameter(String key, Object value){
            if(value != null){
                map.put(key, value);
            }
            return this;
        }

        /**
         * Copies only non-null values; a null or empty map changes nothing, and equal keys
         * overwrite earlier entries, defaults included.
         */
        public Builder addMap(Map tempMap){
            if(tempMap != null && tempMap.size() > 0){
                for(Object key:tempMap.keySet()){
                    if(tempMap.get(key) != null){
                        map.put(key, tempMap.get(key));
                    }
                }
            }
            return this;
        }

        //用于文件上传
        public Builder addFilePath(String filePath){
            builderFilePath = filePath;
            return this;
        }


        /**
         * 设置响应回调
         * @param responseListener
         * @param <T>
         * @return
         */
        public <T> Builder onResponse(RequestResponseListener<T> responseListener) {
            // get() runs while the caller still holds the listener, so the field ends up holding
            // the listener itself.
            this.responseListener = new WeakReference<RequestResponseListener<T>>(responseListener).get();
            return this;
        }

        /**
         * 设置是否提示服务端返回的tip
         * @param showTipToast
         * @return
         */
        public Builder showTipToast(boolean showTipToast){
            builderShowTipTag = showTipToast;
            return this;
        }

        public Builder setJsonBody(boolean jsonBody){
            builderJsonBody = jsonBody;
            return this;
        }

        public Builder setJsonBodyStr(String bodyStr){
            builderJsonBodyStr = bodyStr;
            return this;
        }

        /**
         * A no-op listener fills in when none was set, because RetrofitManager calls onSuccess and
         * onFailure without null checks. The entity must exist before post runs, since post reads
         * its URL, map and body settings.
         */
        public HttpRequestEntity buildPost(){
            //如果为空则new一个，以防为空时的代码有问题
            if(responseListener == null){
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Object o) {

                    }
                };
            }
            HttpRequestEntity httpRequestEntity = new HttpRequestEntity(this);
            Call call = RetrofitManager.getInstance().post(httpRequestEntity, responseClass, responseListener);
            httpRequestEntity.setReqCall(call);
            return httpRequestEntity;
        }

        public HttpRequestEntity buildGet(){
            //如果为空则new一个，以防为空时的代码有问题
            if(responseListener == null){
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Object o) {

                    }
                };
            }
            HttpRequestEntity httpRequestEntity = new HttpRequestEntity(this);
            httpRequestEntity.setReqCall(RetrofitManager.getInstance().get(httpRequestEntity, responseClass, responseListener));
            return httpRequestEntity;
        }

        /**
         * Sends nothing and sets no default listener; reqCall stays null.
         */
        public HttpRequestEntity buildDownLoad(){
            return new HttpRequestEntity(this);
        }

        /**
         * The arguments replace any path from addFilePath. If the file does not exist, upLoadFile
         * reports failure to the listener and returns null, leaving the entity without a Call.
         */
        public HttpRequestEntity buildUpLoad(String filePath,String fileKey){
            //如果为空则new一个，以防为空时的代码有问题
            if(responseListener == null){
                responseListener = new RequestResponseListener() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Object o) {

                    }
                };
            }
            HttpRequestEntity httpRequestEntity = new HttpRequestEntity(this);
            httpRequestEntity.setReqFilePath(filePath,fileKey);
            httpRequestEntity.setReqCall(RetrofitManager.getInstance().upLoadFile(httpRequestEntity, responseClass, responseListener));
            return httpRequestEntity;
        }
    }

}
