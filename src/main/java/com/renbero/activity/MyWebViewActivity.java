/*
 * Shows a web page in a WebView with a title bar and a progress bar, opened from a URL extra.
 * onCreate reads the URL, paints the background, and configures the WebView with JavaScript, DOM
 * storage, a database path and a JavaScript bridge. It then loads the URL with the account id,
 * language and weight unit appended, plus a sysversion header. MyWebViewClient loads followed
 * links itself so the same header goes with them, and hands the alipays and weixin schemes to the
 * system. MyWebChromeClient drives the progress bar, and RefreshMarketEvent reloads the initial
 * page.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.my_web_view)
    WebView myWebView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.delete_img)
    ImageView deleteImg;

    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    private static final String APP_CACHE_DIRNAME = "/webcache";

    private String loadUrl = "";
    private String title = "";

    /**
     * Passed to Color.parseColor, so it must be in a form such as "#ffffff".
     */
    private String skinColor = "#ffffff";
    private int hide_nav = 0;

    private WebOpenJavaScriptInterface mOpen;

    /**
     * Together these track whether a new navigation began before the previous page finished.
     * shouldOverrideUrlLoading and the page callbacks update them.
     */
    boolean loadingFinished = true;
    boolean redirect = false;

    /**
     * Headers sent with every load this class starts. Only "sysversion" is added, for example
     * "Android13" when the release string is "13".
     */
    private Map<String, String> extraHeaders = new HashMap<>();

    private boolean onPause = false;//监听是否后台

    public static void newInstance(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        initIntentValue();
        initView();
        initWebViewSetting();

        // The first load comes after the settings, so the clients and the bridge are already in
        // place for it.
        myWebView.loadUrl(createParam(loadUrl), extraHeaders);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initIntentValue() {
        // Restores white if skinColor is empty, because parseColor in initView needs a valid
        // colour string.
        if (TextUtils.isEmpty(skinColor)) {
            skinColor = "#ffffff";
        }
        loadUrl = getIntent().getStringExtra("show_web_url");
    }


    public void initView() {
        myWebView.setBackgroundColor(Color.parseColor(skinColor));
    }

    private void initWebViewSetting() {
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setSupportZoom(false);
        myWebView.getSettings().setBuiltInZoomControls(false);

        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        myWebView.getSettings().setDomStorageEnabled(true);

        myWebView.getSettings().setAllowFileAccess(true);
        myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //缓存未过期时使用缓存，否则加载网络数据
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        myWebView.getSettings().setDomStorageEnabled(true);

        myWebView.getSettings().setDatabaseEnabled(true);
        try {
            myWebView.getSettings().setSavePassword(false);//防止密码明文存储
        } catch (Exception e) {
        }
        // The database path is the app's private files directory followed by "/webcache".
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        myWebView.getSettings().setDatabasePath(appCachePath);

        mOpen = new WebOpenJavaScriptInterface(this, myWebView);
        // Page JavaScript can reach mOpen under the global name WanZhuJSBridge. JavaScript is
        // enabled above, so pages can call the bridge's exposed methods.
        myWebView.addJavascriptInterface(mOpen, "WanZhuJSBridge");

        myWebView.setWebChromeClient(new MyWebChromeClient());
        extraHeaders.put("sysversion", "Android" + Build.VERSION.RELEASE);

        myWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void onResume() {
        super.onResume();
        myWebView.onResume();
        onPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        myWebView.onPause();
        onPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the default bus so RefreshMarketEvent is no longer delivered to this destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
        // Reloads the original launch URL with freshly built parameters, not whichever page is
        // currently shown.
        myWebView.loadUrl(createParam(loadUrl), extraHeaders);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load these pages on its own, without extraHeaders.
            if (url.startsWith("https://wx.tenpay.com")) {
                return false;
            } else if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            // A link followed before the last page finished is marked as a redirect.
            if (!loadingFinished) {
                redirect = true;
            }
            loadingFinished = false;
            // Loading the URL here and returning true makes each followed link carry extraHeaders.
            view.loadUrl(url, extraHeaders);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // For example, a link followed mid-load sets redirect. The next onPageFinished only
            // clears redirect, and a later one sets loadingFinished back to true.
            if (!redirect) {
                loadingFinished = true;
            }

            if (loadingFinished && !redirect) {
            } else {
                redirect = false;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again and updates it, so the bar
            // returns when the next page starts loading.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private String createParam(String url) {
        return url + "?accountId=" + DataUtil.getInstance().getAccountId() + "&language=" + MyApplication.getApplication().getLanguage() + "&weightType=" + MyApplication.getApplication().getSelectUnit();
    }

}
