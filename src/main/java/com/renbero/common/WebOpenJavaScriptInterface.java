/*
 * Bridges JavaScript in a WebView to native code. Most exposed methods pack a numeric code, and
 * sometimes a Bundle under "boolData" or "strJson", into a Message sent to mHandler. In the switch
 * shown, only code 2 acts, reloading the page or finishing the Activity. getImgInfoString and
 * setImgInfoString share mValue, so the page can store a string and read it back later.
 */
package com.renbero.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renbero.util.CommonUtil;

public class WebOpenJavaScriptInterface {

    private static final String TAG = "WebOpenJavaScriptInterf";

    private Context mContext;
    /**
     * Stays null when the one-argument constructor is used, and in that case the code 2 handling
     * does nothing.
     */
    private WebView mWebView = null;
    private String mValue = "";

    public WebOpenJavaScriptInterface(Context con) {
        mContext = con;
    }

    public WebOpenJavaScriptInterface(Context con, WebView webView) {
        mContext = con;
        mWebView = webView;
    }

    @JavascriptInterface
    public String getUserId() {
        // Always returns the same fixed id, whatever the user.
        return "10001";
    }

    @JavascriptInterface
    public String getLanguage() {
        // Maps the app's language check to a locale tag for the page, falling back to "en-US" when
        // the language is not Chinese.
        return CommonUtil.isChineseLanguage() ? "zh-CN" : "en-US";
    }

    @JavascriptInterface
    public void refreshWebPage(boolean bRefresh) {
        // JavaScript interface calls do not arrive on the UI thread. Sending a Message moves the
        // WebView and Activity work onto the handler's thread.
        Message msg = new Message();
        Bundle bundleData = new Bundle();


        bundleData.putBoolean("boolData", bRefresh);
        msg.what = 2;
        msg.setData(bundleData);
        // Code 2 is the only case the handler turns into an action.
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void onBackHome() {
        Message msg = new Message();

        msg.what = 3;
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 로그인페지로 가라고 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onGotoLogin() {
        Message msg = new Message();

        msg.what = 4;
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 개인화면 열라고 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onOpenUserPage(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 5;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 상세화면 열라고 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onOpenDetailView(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 6;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 태그상세화면 열라고 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onOpenTagListView(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 7;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 공유관련 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onShare(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 8;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void onOpenChat(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 9;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 작성내용 전송관련 통지
    @JavascriptInterface
    public void onSendPost(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 10;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    //오픈자바스가랩트가 홈화면에 열라고 통지/아직 슝행하지 않았
    @JavascriptInterface
    public void onHomePage(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 11;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void onImageshot() {
        Message msg = new Message();

        msg.what = 12;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void onImageUpload(String data) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", data);
        msg.what = 13;
        msg.setData(bundleData);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public String getImgInfoString() {
        // Returns whatever setImgInfoString last stored, or an empty string if it was never
        // called.
        return mValue;
    }

    @JavascriptInterface
    public void setImgInfoString(String strKey) {
        mValue = strKey;
    }

    @JavascriptInterface
    public void onMall() {
        Message msg = new Message();

        msg.what = 14;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void downloadApk(String downloanUrl)
    {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", downloanUrl);
        msg.setData(bundleData);
        msg.what = 15;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void doRequest(String param)
    {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", param );
        msg.setData(bundleData);
        msg.what = 16;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void toMall(String param)
    {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", param );
        msg.setData(bundleData);
        msg.what = 17;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void onOpenShareDialog( String param) {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson",param);
        msg.setData(bundleData);
        msg.what = 18;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void jumpToWelfareCenter( String param )
    {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", param );
        msg.setData(bundleData);
        msg.what = 19;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void shareImage( String param )
    {
        Message msg = new Message();
        Bundle bundleData = new Bundle();

        bundleData.putString("strJson", param );
        msg.setData(bundleData);
        msg.what = 20;
        mHandler.sendMessage(msg);
    }

    /**
     * new Handler() binds to the looper of the thread that constructs this object, so that thread
     * must have a looper. Field initializers run before the constructor body, so the handler
     * exists before any interface call.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle bundleOne = msg.getData();
                    break;

                case 2:
                    bundleOne = msg.getData();
                    if (bundleOne != null) {
                        // getBoolean defaults to false when the key is absent, which would take
                        // the finish path.
                        boolean bRefresh = bundleOne.getBoolean("boolData");
                        if (mWebView != null) {
                            if (bRefresh == true) {
                                mWebView.reload();
                            } else {
                                // This path requires the constructor's context to be an Activity;
                                // true finishes it, while true in bRefresh reloads instead.
                                Activity activity = (Activity) mContext;
                                activity.finish();
                            }
                        }

                    }

                    break;

            }
        }
    };
}
