// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView with a message channel between the page's JavaScript and named native handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page to native: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)};
 * that reaches {@link PageInterface#call}, which runs the handler registered under that name
 * ({@link #handleFromPage}); the handler's CallBackFunction answer goes back to the page's callback.
 * Native to page: {@link #callHandler} runs the page's {@code WebViewJavascriptBridge.registerHandler}
 * handler of that name; its answer comes back through {@link PageInterface#respond} to the
 * CallBackFunction. The page-side script is injected when a page finishes loading (by
 * BridgeWebViewClient); calls made before that wait and are sent then.
 */
public class BridgeWebView extends WebView {
    /** Name of the JavaScript interface object the page-side script talks to. */
    public static final String JS_INTERFACE_NAME = "JsBridgeNative";

    private static final String PAGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._native){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "var bridge={_native:true,"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++seq)+'_'+Date.now();callbacks[id]=cb;}"
            + JS_INTERFACE_NAME + ".call(name,str(data),id);},"
            + "init:function(){},"
            + "_answer:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_call:function(name,data,id){var fn=handlers[name];if(!fn){return;}"
            + "fn(data,function(r){if(id){" + JS_INTERFACE_NAME + ".respond(id,str(r));}});}};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=bridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mResponseCallbacks = new HashMap<>();
    /** Scripts waiting for the first page to load; null once the page side is in place. */
    private List<String> mStartupScripts = new ArrayList<>();
    private long mUniqueId;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), JS_INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Makes {@code handler} answer the page's calls to {@code handlerName}; a later one replaces it. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler {@code handlerName} with {@code data}; its answer goes to responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        String callbackId = "";
        if (responseCallback != null) {
            callbackId = "java_cb_" + (++mUniqueId) + "_" + System.currentTimeMillis();
            mResponseCallbacks.put(callbackId, responseCallback);
        }
        runScript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");");
    }

    /**
     * A call from the page: runs the handler registered under {@code handlerName} with {@code data} and
     * hands its answer to {@code answer}. Returns false when no handler has that name.
     */
    public boolean handleFromPage(String handlerName, String data, CallBackFunction answer) {
        BridgeHandler handler = mHandlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, answer != null ? answer : new CallBackFunction() {
            @Override
            public void onCallBack(String ignored) {
            }
        });
        return true;
    }

    /**
     * The page's answer to a {@link #callHandler} call: delivers {@code data} to that call's
     * CallBackFunction, once. Returns false for an unknown or already answered id.
     */
    public boolean responseFromPage(String callbackId, String data) {
        CallBackFunction function = mResponseCallbacks.remove(callbackId);
        if (function == null) {
            return false;
        }
        function.onCallBack(data);
        return true;
    }

    /** Called by BridgeWebViewClient when a page has loaded: puts the page side in place, then sends waiting calls. */
    void onPageLoaded() {
        evaluateJavascript(PAGE_SCRIPT, null);
        List<String> waiting = mStartupScripts;
        mStartupScripts = null;
        if (waiting != null) {
            for (String script : waiting) {
                evaluateJavascript(script, null);
            }
        }
    }

    private void runScript(final String script) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runScript(script);
                }
            });
            return;
        }
        if (mStartupScripts != null) {
            mStartupScripts.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }

    /** The object the page-side script calls; JavaScript calls arrive off the main thread and are moved onto it. */
    public class PageInterface {
        /** The page calls native handler {@code handlerName}; the answer goes to the page callback {@code callbackId} (may be empty). */
        @JavascriptInterface
        public void call(final String handlerName, final String data, final String callbackId) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleFromPage(handlerName, data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                runScript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId) + ","
                                        + JSONObject.quote(answer == null ? "" : answer) + ");");
                            }
                        }
                    });
                }
            });
        }

        /** The page answers native call {@code callbackId}. */
        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    responseFromPage(callbackId, data);
                }
            });
        }
    }
}
