/*
 * Hosts a web page in a JavaScript-bridge WebView inside a fragment. The factory methods pack the
 * URL and display options into arguments. onCreateView reads those arguments, configures the
 * WebView, registers the named bridge handlers the page calls, adds hideBack and appLang query
 * parameters, and loads the URL. When an image path is supplied, loadAiData may shrink the image,
 * uploads it through RemoteTask and keeps the resulting JSON in mJsonData. The page pulls that
 * JSON through the getData handler; whichever of the upload result and the page request comes
 * second delivers it through mFunction. EventBus events, subscribed from onCreate until onDestroy,
 * trigger reloads or a setUserInfo call, and onDestroy reports how long the page stayed open for a
 * few known URL patterns.
 */
package com.renbero.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.EventChannelData;
import com.renbero.bean.GptImageData;
import com.renbero.bean.JsCommonData;
import com.renbero.bean.JsUserInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.OpenBrowserData;
import com.renbero.bean.PageViewTimeBean;
import com.renbero.bean.SendSnapshotResp;
import com.renbero.bean.ShareLinkData;
import com.renbero.bean.SpendTimeBean;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.dialog.BusinessShareDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.InsufficientTimesDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.GuestLoginSuccess;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshWebEvent;
import com.renbero.event.ShareSuccessEvent;
import com.renbero.intf.UploadFileCallback;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResult;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GsonUtil;
import com.renbero.util.LocalWebUtil;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.DensityUtil;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose fields are shared by the bridge handlers, the lifecycle callbacks and the upload
 * callbacks. It also overrides onMyBackPressed from BaseFragment so the host can route back
 * presses through WebView history.
 */
public class MyJsWebViewFragment extends BaseFragment {

    /**
     * Argument key for the page type that is read into mUrlType. The value "order_list" makes
     * onResume set the order-list title.
     */
    public static final String EXTRA_URL_KEY = "extra_url_key";
    /**
     * Appended to the app's internal files directory to form the WebView database path in
     * initWebViewSetting.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";
    @BindView(R.id.wv_web_view)
    BridgeWebView jsWebView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.load_refresh_btn)
    Button loadRefreshBtn;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.change_cargo_numb_tv)
    TextView changeCargoNumbTv;
    /**
     * Starts as the raw argument URL. onCreateView then rewrites it to the LocalWebUtil form plus
     * the hideBack and appLang parameters. isLoadedOrigin, shareApp, the onDestroy statistics and
     * the EventBus handlers all compare against this final value.
     */
    private String loadUrl = "";
    private String title = "";
    private int hide_nav = 0;
    boolean loadingFinished = true;
    boolean redirect = false;
    /**
     * initWebViewSetting fills this with a sysversion entry: "Android" followed by the OS release
     * string, for example Android13.
     */
    private Map<String, String> extraHeaders = new HashMap<>();
    /**
     * Set in onCreate. It serves as the start of both the page dwell time in onDestroy and the AI
     * upload duration, so the upload time includes everything since the fragment was created.
     */
    private long startTime;
    /**
     * Callback of the most recent shareLink or shareApp request. onResume answers it with an empty
     * string when the user comes back more than five seconds after a share click.
     */
    private CallBackFunction mFunc;
    private InsufficientTimesDialog mInsufficientTimesDialog;
    private PermissionUseDialog mPermissionUseDialog;
    private String mUrlType = "";
    /**
     * Becomes true once the upload path ends, whether it succeeded or failed. Together with
     * mJsonData and mFunction it lets getData answer whether the page asks before or after the
     * result exists.
     */
    private boolean mAiLoadFinish = false;
    /**
     * Callback of the latest getData call. The upload callbacks answer it directly when it is
     * already set.
     */
    private CallBackFunction mFunction;
    /**
     * Serialized upload result handed to the page. It stays null until an upload callback or
     * compressError runs.
     */
    private String mJsonData;
    private WebOpenJavaScriptInterface mOpen;
    /**
     * Set by the didLoad and getData handlers. select() only reloads while this is still false.
     */
    private boolean mLoadSuccessTag;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Time of the first load and of each retry in select(). A retry needs more than 2000 ms to
     * have passed since this value.
     */
    private long mStartLoadTime;
    /**
     * Starts as the file at mAiFilePath. compressSuccess replaces it with the file that is
     * actually uploaded, which getAiDetectImg returns as a file URL.
     */
    private File mCurrentFile;
    private String mAiFilePath;
    /**
     * Reads as true when the argument is missing. It selects the conditional resize in loadAiData
     * and the "similar" project in setGptImage.
     */
    private boolean mCableMode;
    /**
     * Written from outside through setClickShareLink. onResume clears it only after an absence
     * longer than five seconds.
     */
    private boolean clickShareLink;
    /**
     * Time of the latest onPause. onResume subtracts it to measure how long the user was away.
     */
    private long timeEnterPause;
    private String mAddStatusColor;
    private boolean mHideBack;
    private String sceneType;
    /**
     * Passed to openGallery from the file chooser, which opens only while the value is above zero.
     * Nothing in this class changes it from 50.
     */
    private int leftSelectCount = 50;
    /**
     * True between onPause and the next onResume.
     */
    private boolean onPause = false;

    /**
     * Minimal factory that sets only the URL. The title bar stays hidden because
     * extra_show_title_bar defaults to false, and cable mode reads as true.
     */
    public static MyJsWebViewFragment newInstance(String url) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the one-argument factory, but the page is told to hide its own back control through
     * hideBack=1. onCreateView also adds a status-bar-height strip painted with the fixed color
     * string.
     */
    public static MyJsWebViewFragment newInstanceHideBack(String url) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", url);
        bundle.putBoolean("extra_hide_back", true);
        bundle.putString("extra_add_status_color", "#2F9244");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isHide is stored under extra_show_title_bar, so passing true shows the native title bar
     * rather than hiding it.
     */
    public static MyJsWebViewFragment newInstance(String url, boolean isHide) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", url);
        bundle.putBoolean("extra_show_title_bar", isHide);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for the AI image flow. A non-empty aiFilePath makes onCreateView start
     * compress-and-upload in loadAiData, and cableMode picks both the resize rule and the project
     * sent to the page.
     */
    public static MyJsWebViewFragment newInstance(String url, boolean isHide, String sceneType, String aiFilePath, boolean cableMode) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", url);
        bundle.putBoolean("extra_show_title_bar", isHide);
        bundle.putString("extra_web_view_scene", sceneType);
        bundle.putString("ai_file_path", aiFilePath);
        bundle.putBoolean("extra_cable_mode", cableMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds a page-type key that initIntentValue reads into mUrlType.
     */
    public static MyJsWebViewFragment newInstance(String url, String key) {
        MyJsWebViewFragment fragment = new MyJsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("show_web_url", url);
        bundle.putString(EXTRA_URL_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        EventBus.getDefault().register(this);
        // Reference point for both the dwell-time and the upload-time statistics.
        startTime = System.currentTimeMillis();
    }

    /**
     * The order of steps matters here. Views must be bound before initIntentValue may set the
     * title, the settings and clients must be installed before loadUrl, and the handlers are
     * registered before the page loads so its early bridge calls find them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_js_webview, null);
        ButterKnife.bind(this, rootView);
        // Created before loadAiData shows it and before any handler hands it to a dialog.
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        initIntentValue();
        initWebViewSetting();

        // None of the factories here sets extra_web_jiyu, so for fragments built through them a
        // visible title bar always shows titleTv.
        if (getArguments().getBoolean("extra_show_title_bar", false)) {
            titleRl.setVisibility(View.VISIBLE);
            if (getArguments().getBoolean("extra_web_jiyu", false)) {
                changeCargoNumbTv.setVisibility(View.VISIBLE);
                titleTv.setVisibility(View.GONE);
            } else {
                changeCargoNumbTv.setVisibility(View.GONE);
                titleTv.setVisibility(View.VISIBLE);
            }
        } else {
            titleRl.setVisibility(View.GONE);
        }
        // Answers with the token, language, user id, weight unit and location as JSON. It does so
        // only while the current page has the same scheme and host as loadUrl; otherwise the
        // callback is never invoked and the page gets no reply.
        jsWebView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!isLoadedOrigin(jsWebView.getUrl())) {
                    return;
                }
                JsUserInfo userInfo = new JsUserInfo(MyApplication.getApplication().getAppBaseInfo().getToken());
                userInfo.setLanguage(CommonUtil.getLanguagePreStrForHeader());
                // The stored user JSON is parsed once here for the user id and again below for the
                // weight type.
                if (!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr())) {
                    LoginRespData respData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                            LoginRespData.class);
                    userInfo.setUserId(respData.getUserId());
                }
                if (!TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr())) {
                    LoginRespData respData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                            LoginRespData.class);
                    // Falls back to LBS when no user is stored or the stored weight type is empty.
                    if (respData != null && !TextUtils.isEmpty(respData.getWeightType())) {
                        userInfo.setWeightType(respData.getWeightType());
                    } else {
                        userInfo.setWeightType("LBS");
                    }
                } else {
                    userInfo.setWeightType("LBS");
                }
                userInfo.setLatitude(DataUtil.getInstance().getLatitude());
                userInfo.setLongitude(DataUtil.getInstance().getLongitude());
                String userInfoJson = new Gson().toJson(userInfo);
                function.onCallBack(userInfoJson);
            }
        });
        // Routes the page's request through manageJsParam, which hands the url and param to
        // CommonUtil.dealRoutUrl. No reply goes back to the page.
        jsWebView.registerHandler("openUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("JsWeb", "dataUrlJson===" + data);
                String jumpType = manageJsParam(getContext(), data);
            }
        });

        // Finishes the whole hosting activity, not just this fragment.
        jsWebView.registerHandler("closeWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                MyJsWebViewFragment.this.getActivity().finish();
            }
        });

        // Posts the given URL on EventBus. Every live instance of this fragment whose loadUrl
        // contains that URL reloads, including this one.
        jsWebView.registerHandler("refreshList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsCommonData responseData = new Gson().fromJson(data,
                        JsCommonData.class);
                EventBus.getDefault().post(new RefreshWebEvent(responseData.getUrl()));
            }
        });

        // Forwards only a non-empty eventId to the click statistics. Data without a param object
        // is ignored.
        jsWebView.registerHandler("uploadEvent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsCommonData responseData = new Gson().fromJson(data,
                        JsCommonData.class);
                if (responseData.getParam() != null && !TextUtils.isEmpty(responseData.getParam().getEventId())) {
                    StatisticUtil.eventClick(responseData.getParam().getEventId());
                }
            }
        });
        // Marks the page as loaded, which stops select() from retrying.
        jsWebView.registerHandler("didLoad", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mLoadSuccessTag = true;
            }
        });

        // Keeps the callback in mFunc and opens the share dialog, giving it the callback and the
        // WebView so the dialog can reply. Empty data opens nothing and leaves the page
        // unanswered.
        jsWebView.registerHandler("shareLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mFunc = function;
                Log.e("JsWeb", "data==" + data);
                if (!TextUtils.isEmpty(data)) {
                    ShareLinkData shareLinkData = GsonUtil.getInstance().getmGson().fromJson(data, ShareLinkData.class);
                    BusinessShareDialog mBusinessShareDialog = new BusinessShareDialog(getContext(), shareLinkData, function,
                            jsWebView, mCommonProgressDialog, false, null, false, MyJsWebViewFragment.this);
                    mBusinessShareDialog.show();
                }
            }
        });

        jsWebView.registerHandler("shareApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                mFunc = function;
                // Only pages whose loadUrl contains "Identify/Detail" pass false. Any other page,
                // a market list for example, passes true to the dialog.
                boolean isAttemptsTime = !loadUrl.contains("Identify/Detail");

                ShareLinkData shareLinkData = GsonUtil.getInstance().getmGson().fromJson(data, ShareLinkData.class);

                mInsufficientTimesDialog = new InsufficientTimesDialog(getContext(), function,
                        shareLinkData, jsWebView, mCommonProgressDialog, isAttemptsTime, MyJsWebViewFragment.this);
                mInsufficientTimesDialog.show();
            }
        });

        jsWebView.registerHandler("didLoad", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mLoadSuccessTag = true;
            }
        });

        jsWebView.registerHandler("getData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the latest callback is kept, so an earlier unanswered getData is never
                // answered.
                mFunction = function;
                // the AI result may already be ready before the page asks for it
                if (mAiLoadFinish) {
                    mFunction.onCallBack(mJsonData);
                }
                // A getData call also counts as a successful load for select().
                mLoadSuccessTag = true;
            }
        });

        // Stores the album file UUID app-wide when it is present. Missing or empty fields are
        // skipped.
        jsWebView.registerHandler("eventChannel", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("JsWeb", "eventChannel==" + data);

                EventChannelData eventChannelData = new Gson().fromJson(data, EventChannelData.class);
                if (eventChannelData != null && eventChannelData.getData() != null && !TextUtils.isEmpty(eventChannelData.getData().getAlbumFileUuid())) {
                    MyApplication.getApplication().setAlbumFileUuid(eventChannelData.getData().getAlbumFileUuid());
                }
            }
        });

        // A snapshot URL starts the permission check and gallery save, which dismisses the
        // progress dialog when it finishes. Without a URL the dialog is dismissed here instead.
        jsWebView.registerHandler("sendSnapshot", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                SendSnapshotResp resp = GsonUtil.getInstance().getmGson().fromJson(data, SendSnapshotResp.class);
                if (resp != null && !TextUtils.isEmpty(resp.getSnapshotUrl())) {
                    saveImageToGallery(resp.getSnapshotUrl());
                } else {
                    if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                        mCommonProgressDialog.dismiss();
                    }
                }
            }
        });

        jsWebView.registerHandler("openBrowser", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });

        // Opens a new web activity for the page-supplied relative path, appended to a fixed base
        // address.
        jsWebView.registerHandler("openFileUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("JsWeb", "dataStr==" + data);
                OpenBrowserData browserData = GsonUtil.getInstance().getmGson().fromJson(data, OpenBrowserData.class);
                MyJsWebViewActivity.newInstance(getContext(), "https://web-pages.example/" + browserData.getUrl());
            }
        });

        jsWebView.registerHandler("getStatusHeight", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies with the status bar height as decimal text, for example "72".
                int height = DensityUtil.getStatusBarHeight();
                function.onCallBack(height + "");
            }
        });
        jsWebView.registerHandler("getAiDetectImg", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mCurrentFile != null) {
                    function.onCallBack("file://" + mCurrentFile.getAbsolutePath());
                } else {
                    function.onCallBack("");
                }
            }
        });
        // Starts the timer that select() uses to space out retries.
        mStartLoadTime = System.currentTimeMillis();
        // Maps the URL through LocalWebUtil before the query parameters are added.
        loadUrl = LocalWebUtil.getLocalPath(loadUrl).getUrl();
        // For a page path p this yields p?hideBack=1; the next step then gives
        // p?hideBack=1&appLang=en-US. The contains("?") check switches to & once a query exists.
        if (mHideBack) {
            loadUrl = loadUrl + (loadUrl.contains("?") ? "&hideBack=1" : "?hideBack=1");
        }
        // Only two values are ever sent: zh-CN for Chinese and en-US for every other language.
        String languageStr = CommonUtil.isChineseLanguage() ? "zh-CN" : "en-US";
        loadUrl = loadUrl + ((loadUrl.contains("?") ? "&appLang=" : "?appLang=").concat(languageStr));
        Log.e("JsWeb", "loadUrl===" + loadUrl);
        jsWebView.loadUrl(loadUrl);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBack();
            }
        });

        changeCargoNumbTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Started after loadUrl, so the upload may finish either before or after the page calls
        // getData.
        loadAiData();

        // Sizes the strip to the status bar height and paints it with the argument color.
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        if (!TextUtils.isEmpty(mAddStatusColor)) {
            ImageView statusContentImg = rootView.findViewById(R.id.status_content_img);
            statusContentImg.getLayoutParams().height = DensityUtil.getStatusBarHeight();
            statusContentImg.setBackgroundColor(Color.parseColor(mAddStatusColor));
        }
        return rootView;
    }

    /**
     * Compares the scheme and authority (host plus any port and user info) of the WebView's
     * current URL with those of loadUrl. For example, the same host over http versus https fails,
     * as does port 8080 versus none. Empty input returns false.
     */
    private boolean isLoadedOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loadUrl)) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri start = Uri.parse(loadUrl);
        return TextUtils.equals(current.getScheme(), start.getScheme())
                && TextUtils.equals(current.getAuthority(), start.getAuthority());
    }

    /**
     * Must run after ButterKnife.bind, because the reports scene sets titleTv here.
     */
    private void initIntentValue() {
        loadUrl = getArguments().getString("show_web_url", "");
        mUrlType = getArguments().getString(EXTRA_URL_KEY, "");
        sceneType = getArguments().getString("extra_web_view_scene");
        if ("web_view_type_reports".equals(sceneType)) {
            titleTv.setText(R.string.business_report);
        }
        mAiFilePath = getArguments().getString("ai_file_path");
        // Missing means true, unlike the other booleans, which default to false.
        mCableMode = getArguments().getBoolean("extra_cable_mode", true);
        mHideBack = getArguments().getBoolean("extra_hide_back", false);
        mAddStatusColor = getArguments().getString("extra_add_status_color");
    }

    /**
     * Reloads only when three things hold: the page has not reported loading, more than 2000 ms
     * have passed since the last load start, and the progress dialog is hidden. For example, a tap
     * 1500 ms after a load does nothing. The timer is reset before reloading, so a quick repeat is
     * rejected.
     */
    public void select() {
        if (mCommonProgressDialog != null) {
            long timeCurrent = System.currentTimeMillis();
            long timeElapsed = timeCurrent - mStartLoadTime;
            if (!mLoadSuccessTag && timeElapsed > 2000 && !mCommonProgressDialog.isShowing()) {
                loadRefreshBtn.setVisibility(View.GONE);
                mStartLoadTime = timeCurrent;
                jsWebView.reload();
            }
        }
    }

    /**
     * Public entry point for back handling from outside; it uses the same rules as the title-bar
     * back button.
     */
    public void dealOnBackPressed() {
        dealBack();
    }

    /**
     * After a share click, an absence of more than 5000 ms closes the insufficient-times dialog,
     * answers the stored share callback with empty text and clears the flag. A shorter absence,
     * say 3000 ms, keeps the flag for a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPause = false;
        if ("order_list".equals(mUrlType)) {
            titleTv.setText(R.string.tab_order_list);
        }
        if (clickShareLink) {
            long timeStayPage = System.currentTimeMillis() - timeEnterPause;
            if (timeStayPage > 5000) {
                if (mInsufficientTimesDialog != null && mInsufficientTimesDialog.isShowing()) {
                    mInsufficientTimesDialog.closeDialog();
                }
                if (mFunc != null) {
                    mFunc.onCallBack("");
                }
                clickShareLink = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPause = true;
        timeEnterPause = System.currentTimeMillis();
    }

    /**
     * Dwell time runs from onCreate to here. The four URL patterns are checked in order and only
     * these produce an event, so other pages report nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        String eventId = "";
        if (!TextUtils.isEmpty(loadUrl)) {
            if (loadUrl.contains("Identify/Detail")) {
                eventId = "identify_detail_time";
            } else if (loadUrl.contains("RecordsDetail?albumFileId")) {
                eventId = "records_detail_time";
            } else if (loadUrl.contains("wiki/list")) {
                eventId = "wiki_list_time";
            } else if (loadUrl.contains("market/index")) {
                eventId = "sold_list_time";
            }
            if (!TextUtils.isEmpty(eventId)) {
                PageViewTimeBean pageViewTimeBean = new PageViewTimeBean(spendTime);
                StatisticUtil.eventWithJsonValue(eventId,
                        GsonUtil.getInstance().getmGson().toJson(pageViewTimeBean));
            }
        }
    }

    /**
     * Appends accountId, language and weightType after a leading ?, so it expects a URL that has
     * no query yet.
     */
    private String createParam(String url) {
        url = url + "?accountId"
                + "=" + DataUtil.getInstance().getAccountId()
                + "&language="
                + MyApplication.getApplication().getLanguage()
                + "&weightType="
                + MyApplication.getApplication().getSelectUnit();
        return url;
    }

    /**
     * LOAD_NO_CACHE sends every load to the network. The WebChromeClient drives the progress bar,
     * and the BridgeWebViewClient subclass keeps the bridge message handling in place.
     */
    private void initWebViewSetting() {
        jsWebView.getSettings().setJavaScriptEnabled(true);
        jsWebView.getSettings().setSupportZoom(false);
        jsWebView.getSettings().setBuiltInZoomControls(false);
        jsWebView.getSettings().setUseWideViewPort(true);
        jsWebView.getSettings().setLoadWithOverviewMode(true);
        jsWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setAllowFileAccess(true);
        jsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        jsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        jsWebView.getSettings().setDomStorageEnabled(true);
        jsWebView.getSettings().setDatabaseEnabled(true);
        // Any exception from setSavePassword is swallowed so the remaining settings still apply.
        try {
            jsWebView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        // The database path lives under the app's private files directory.
        String appCachePath = getActivity().getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        jsWebView.getSettings().setDatabasePath(appCachePath);
        jsWebView.setWebChromeClient(new MyWebChromeClient());
        jsWebView.setWebViewClient(new MyWebViewClient(jsWebView));

        extraHeaders.put("sysversion", "Android" + android.os.Build.VERSION.RELEASE);
    }

    /**
     * Extends the bridge client so bridge messages keep being processed, which is why each
     * override still calls into super.
     */
    private class MyWebViewClient extends BridgeWebViewClient {
        private int reLoadTime;
        private boolean pageLoadedSuccessfully = false;

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * Only the offline error shows the reload button; its click hides the button and calls
         * select(), which reloads only when its own conditions hold. The getView check keeps the
         * code from touching bound views once the view is gone.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                String errorDescription = error.getDescription().toString();
                if (errorDescription.contains("ERR_INTERNET_DISCONNECTED")) {
                    if (MyJsWebViewFragment.this.getView() != null) {
                        if (CommonUtil.isChineseLanguage()) {
                            loadRefreshBtn.setText("重新加载");
                        } else {
                            loadRefreshBtn.setText("Refresh");
                        }
                        loadRefreshBtn.setVisibility(View.VISIBLE);
                        loadRefreshBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadRefreshBtn.setVisibility(View.GONE);
                                select();
                            }
                        });
                    }
                    return;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For order-detail links carrying both askId and contractId, or share links carrying
            // askId, returning true keeps the WebView on the current page. Ids that are not
            // numbers throw NumberFormatException from the parse calls.
            if (!TextUtils.isEmpty(url) && url.contains("order-detail?")) {
                Uri uri = Uri.parse(url);

                String askIdString = uri.getQueryParameter("askId");
                String contactIdString = uri.getQueryParameter("contractId");
                if (!TextUtils.isEmpty(askIdString) && !TextUtils.isEmpty(contactIdString)) {
                    long askId = Long.parseLong(askIdString);
                    int contactId = Integer.parseInt(contactIdString);

                    return true;
                }
            } else if (!TextUtils.isEmpty(url) && url.contains("share?")) {
                Uri uri = Uri.parse(url);

                String askIdString = uri.getQueryParameter("askId");
                String buyerString = uri.getQueryParameter("buyer");
                if (!TextUtils.isEmpty(askIdString)) {
                    long askId = Long.parseLong(askIdString);
                    boolean isBuyer = "1".equals(buyerString);

                    return true;
                }
            }
            // Any other URL, and any matching link missing its ids, goes to the bridge client's
            // handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Hides the progress bar at 100 and shows it again for any lower value, so a new load brings
     * it back.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(webView, newProgress);
        }

        /**
         * Returns true in every case, which tells the WebView the chooser is handled. When no
         * selection is left, filePathCallback is never invoked.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (leftSelectCount > 0) {
                openGallery(leftSelectCount, filePathCallback);
            }
            return true;

        }
    }

    private void openGallery(int leftSelectCount, ValueCallback<Uri[]> uploadMsg) {
    }

    /**
     * Returns an empty string in every case. Null data or data without a url stops before routing;
     * otherwise the raw data, progress dialog, WebView and current image file go along to the
     * router.
     */
    private String manageJsParam(Context context, String data) {
        JsCommonData responseData = new Gson().fromJson(data,
                JsCommonData.class);
        if (responseData == null || TextUtils.isEmpty(responseData.getUrl())) {
            return "";
        }
        CommonUtil.dealRoutUrl(context, responseData.getUrl(), mCommonProgressDialog, responseData.getParam(), data, jsWebView, mCurrentFile);
        return "";
    }

    /**
     * Reloads when loadUrl contains the posted URL, so a short fragment such as one path segment
     * matches many pages. A null refresh URL makes contains throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshWebEvent event) {
        if (loadUrl.contains(event.getRefreshUrl())) {
            jsWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareSuccessEvent event) {
    }

    /**
     * Splits on & and then on =, keeping only pairs that have a value. For example, a=1&b&c=2=3
     * gives {a=1, c=2}. Values are not URL-decoded, a later duplicate key overwrites an earlier
     * one, and a leading ? would become part of the first key.
     */
    public static Map<String, String> getQueryParameters(String str) {
        Map<String, String> queryParameters = new HashMap<>();
        String[] pairs = str.split("&");
        for (String pair : pairs) {
            String[] firstPair = pair.split("=");
            if (firstPair.length > 1) {
                String key = firstPair[0];
                String value = firstPair[1];
                queryParameters.put(key, value);
            }
        }
        return queryParameters;
    }

    /**
     * Only pages opened with a scene type step back through WebView history; all others close the
     * activity at once.
     */
    private void dealBack() {
        if (!TextUtils.isEmpty(sceneType)) {
            boolean canBack = jsWebView.canGoBack();
            if (canBack) {
                jsWebView.goBack();
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent refreshMarketEvent) {
    }

    /**
     * In cable mode, an image of 1920 pixels or more on either side is compressed and a smaller
     * one is uploaded as is; for example, 4000x3000 is compressed while 1080x1440 is not. Without
     * cable mode every image is compressed. The progress dialog shown here is dismissed by the
     * upload callbacks.
     */
    private void loadAiData() {
        if (!TextUtils.isEmpty(mAiFilePath)) {
            mCommonProgressDialog.show();
            mCurrentFile = new File(mAiFilePath);
            if (mCableMode) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true; // 只获取图片的宽高等信息，不加载到内存中
                // If the file cannot be decoded, outWidth and outHeight are -1, so the original
                // file is uploaded.
                BitmapFactory.decodeFile(mCurrentFile.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                if (width >= 1920 || height >= 1920) {
                    File compressFile = generateCompressFile();
                    compressSuccess(compressFile);
                } else {
                    compressSuccess(mCurrentFile);
                }
            } else {
                File compressFile = generateCompressFile();
                compressSuccess(compressFile);
            }
        }
    }

    /**
     * Limits both sides to 1920 at JPEG quality 100, so large images are scaled down rather than
     * compressed harder.
     */
    private File generateCompressFile() {
        File compressFile = new CompressHelper.Builder(getContext())
                .setMaxWidth(1920)
                .setMaxHeight(1920)
                .setQuality(100)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置默认压缩为jpg格式
                .build()
                .compressToFile(mCurrentFile);
        return compressFile;
    }

    /**
     * Uploads the chosen file. The file callback sends the uploaded URL to the page through
     * setGptImage, and onNext or onError stores the result JSON and answers any waiting getData
     * callback.
     */
    private void compressSuccess(File compressFile) {
        mCurrentFile = compressFile;
        RemoteTask.twoInOneFile(getContext(), null,
                compressFile, true, mCableMode, new UploadFileCallback() {
                    @Override
                    public void onFileFinish(String imageUrl) {
                        setGptImage(imageUrl);
                    }
                }).subscribe(new CommonSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                long endTime = System.currentTimeMillis();
                // Like every duration in this flow, this counts from fragment creation, not from
                // the upload start.
                long spendTime = endTime - startTime;
                SpendTimeBean spendTimeBean = new SpendTimeBean(spendTime, 1);
                spendTimeBean.setUploadChannel(getChannel());
                CommonUtil.setNetWorkInfoStatistic(getContext(), spendTimeBean);
                spendTimeBean.setStartTime(startTime);
                spendTimeBean.setUrl(MyApplication.getApplication().getCurrentDetectUrl());
                spendTimeBean.setUploadTime(MyApplication.getApplication().getUploadUseTime());
                if (e instanceof HttpServerError) {
                    spendTimeBean.setTraceId(((HttpServerError) e).getTraceId());
                }
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    spendTimeBean.setErrorInfo(e.getMessage());
                } else {
                    if (!TextUtils.isEmpty(MyApplication.getApplication().getErrorInfo())) {
                        spendTimeBean.setErrorInfo(MyApplication.getApplication().getErrorInfo());
                    }
                }

                StatisticUtil.eventWithJsonValue("ai_detect_time",
                        GsonUtil.getInstance().getmGson().toJson(spendTimeBean));
                mCommonProgressDialog.dismiss();
                mAiLoadFinish = true;
                // Even on failure the page receives a result with code 202 and a data map, so it
                // still gets the local image path. imageData carries the image as Base64 only when
                // no detect URL is recorded.
                RxHttpResult result = new RxHttpResult(202, null, "");
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("imagePath", mAiFilePath);
                dataMap.put("imageUrl", MyApplication.getApplication().getCurrentDetectUrl());
                if (TextUtils.isEmpty(MyApplication.getApplication().getCurrentDetectUrl())) {
                    dataMap.put("imageData", com.ai.renbero.util.CommonUtil.encodeImageToBase64(mAiFilePath));
                }
                result.setData(dataMap);
                String content = GsonUtil.getInstance().getmGson().toJson(result);
                mJsonData = content;
                if (mFunction != null) {
                    mFunction.onCallBack(content);
                }
            }

            @Override
            public void onNext(Object o) {
                if (o instanceof RxHttpResult) {
                    RxHttpResult result = (RxHttpResult) o;
                    // Success and failure are logged with status 0 and 1 respectively, and both
                    // attach the server trace id.
                    if (result.isSuccess()) {
                        long endTime = System.currentTimeMillis();
                        long spendTime = endTime - startTime;
                        SpendTimeBean spendTimeBean = new SpendTimeBean(spendTime, 0);
                        spendTimeBean.setUploadChannel(getChannel());
                        CommonUtil.setNetWorkInfoStatistic(getContext(), spendTimeBean);
                        spendTimeBean.setStartTime(startTime);
                        spendTimeBean.setUploadTime(MyApplication.getApplication().getUploadUseTime());
                        spendTimeBean.setUrl(MyApplication.getApplication().getCurrentDetectUrl());
                        spendTimeBean.setTraceId(result.getTraceId());
                        StatisticUtil.eventWithJsonValue("ai_detect_time",
                                GsonUtil.getInstance().getmGson().toJson(spendTimeBean));
                    } else {
                        long endTime = System.currentTimeMillis();
                        long spendTime = endTime - startTime;
                        SpendTimeBean spendTimeBean = new SpendTimeBean(spendTime, 1);
                        spendTimeBean.setUploadChannel(getChannel());
                        CommonUtil.setNetWorkInfoStatistic(getContext(), spendTimeBean);
                        spendTimeBean.setStartTime(startTime);
                        spendTimeBean.setUrl(MyApplication.getApplication().getCurrentDetectUrl());
                        spendTimeBean.setUploadTime(MyApplication.getApplication().getUploadUseTime());
                        spendTimeBean.setTraceId(result.getTraceId());
                        StatisticUtil.eventWithJsonValue("ai_detect_time",
                                GsonUtil.getInstance().getmGson().toJson(spendTimeBean));
                    }
                    // Adds the same image fields as the error path: to the server's map when one
                    // exists, otherwise to a new map set as the data.
                    if (result.getData() instanceof Map) {
                        Map<String, Object> dataMap = (Map<String, Object>) result.getData();
                        dataMap.put("imagePath", mAiFilePath);
                        dataMap.put("imageUrl", MyApplication.getApplication().getCurrentDetectUrl());
                        if (TextUtils.isEmpty(MyApplication.getApplication().getCurrentDetectUrl())) {
                            dataMap.put("imageData", com.ai.renbero.util.CommonUtil.encodeImageToBase64(mAiFilePath));
                        }
                    } else {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("imagePath", mAiFilePath);
                        dataMap.put("imageUrl", MyApplication.getApplication().getCurrentDetectUrl());
                        if (TextUtils.isEmpty(MyApplication.getApplication().getCurrentDetectUrl())) {
                            dataMap.put("imageData", com.ai.renbero.util.CommonUtil.encodeImageToBase64(mAiFilePath));
                        }
                        result.setData(dataMap);
                    }
                }
                // Runs for any emitted value, even one that is not an RxHttpResult, which is then
                // serialized as is for the page.
                mAiLoadFinish = true;

                // Writes 1 under the business detect-times key for each result.
                SharedPreferencesUtil.putInt("key_name_business_detect_times", 1);
                mCommonProgressDialog.dismiss();
                String content = GsonUtil.getInstance().getmGson().toJson(o);
                mJsonData = content;

                // Without a login token, remembers the uploaded image path for the guest.
                if (TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken()) && mCurrentFile != null) {
                    SharedPreferencesUtil.putString("key_name_guest_img_path", mCurrentFile.getAbsolutePath());
                }
                if (mFunction != null) {
                    mFunction.onCallBack(content);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Reports a failure with code 202 and no data map, and marks the AI step finished so a later
     * getData receives it.
     */
    private void compressError() {
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        SpendTimeBean spendTimeBean = new SpendTimeBean(spendTime, 1);
        StatisticUtil.eventWithJsonValue("ai_detect_time",
                GsonUtil.getInstance().getmGson().toJson(spendTimeBean));
        mCommonProgressDialog.dismiss();
        mAiLoadFinish = true;
        RxHttpResult result = new RxHttpResult(202, null, "");
        String content = GsonUtil.getInstance().getmGson().toJson(result);
        mJsonData = content;
        if (mFunction != null) {
            mFunction.onCallBack(content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuestLoginSuccess guestLoginSuccess) {
        // Rank tab pages reload entirely. Other pages are told through the setUserInfo handler
        // with empty data, and its reply is ignored.
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.contains("tabBar/Rank")) {
            jsWebView.reload();
        } else {
            jsWebView.callHandler("setUserInfo", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }

    /**
     * Media permission comes first. On grant, Glide downloads the bitmap and writes it as a JPEG
     * in the public Pictures directory, then a media-scan broadcast makes it visible to gallery
     * apps. On deny, the explanation dialog closes and the settings dialog may open.
     */
    public void saveImageToGallery(String imageUrl) {
        MyPermissionUtil.getInstance().requestMediaPermission(getContext(), false, getActivity(),
                new MyPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        Glide.with(getContext())
                                .asBitmap()
                                .load(imageUrl)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The file name is the current millisecond time plus .jpg.
                                        String fileName = System.currentTimeMillis() + ".jpg";
                                        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                        File file = new File(path, fileName);
                                        try {
                                            // Creates the Pictures directory when it is missing; a
                                            // failed open or write lands in the IOException branch
                                            // and shows the error toast.
                                            if (!path.exists()) {
                                                path.mkdirs();
                                            }
                                            FileOutputStream fos = new FileOutputStream(file);
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                            fos.flush();
                                            fos.close();
                                            try {
                                                // A failed broadcast shows the error toast, and the
                                                // success toast still follows because the file is
                                                // already written.
                                                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                            } catch (Exception e) {
                                                Toast.makeText(getContext(), R.string.share_save_gallery_error, Toast.LENGTH_SHORT).show();
                                            }
                                            Toast.makeText(getContext(), R.string.share_save_gallery_success, Toast.LENGTH_SHORT).show();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getContext(), R.string.share_save_gallery_error, Toast.LENGTH_SHORT).show();
                                        }
                                        // Runs after both success and IOException, so the dialog
                                        // opened before a snapshot always closes once a bitmap
                                        // arrives.
                                        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
                                            mCommonProgressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                    }

                    //用户拒绝开启权限
                    @Override
                    public void onDeny(boolean needShowSettingDialog) {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        if (needShowSettingDialog) {
                            CommonUtil.showSettingDialog(getContext());
                        }
                    }

                    @Override
                    public void onShowAllowPermission() {
                        // Closes any open explanation dialog before showing a new one of type 1,
                        // so only one is kept in mPermissionUseDialog.
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        mPermissionUseDialog = new PermissionUseDialog(getContext(), 1);
                        mPermissionUseDialog.show();
                    }
                });
    }

    /**
     * Returns true when it used the press to go back in WebView history; false leaves the press to
     * the caller.
     */
    @Override
    public boolean onMyBackPressed() {
        if (jsWebView != null && jsWebView.canGoBack()) {
            jsWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean isClickShareLink() {
        return clickShareLink;
    }

    public void setClickShareLink(boolean clickShareLink) {
        this.clickShareLink = clickShareLink;
    }

    /**
     * Steps back in history when possible and otherwise does nothing, unlike dealBack, which may
     * finish the activity.
     */
    public void chooseBack() {
        if (jsWebView != null && jsWebView.canGoBack()) {
            jsWebView.goBack();
        }
    }

    /**
     * With manual upload, upload_mode values 0 to 4 map onto fixed names; for example, 2 gives
     * FILE and any other number gives an empty string. Otherwise the app-wide upload channel is
     * used, then the one in the stored login data, else an empty string.
     */
    private String getChannel() {
        if (CommonUtil.isManualUpload()) {
            int uploadMode = SharedPreferencesUtil.getInt("upload_mode", 0);
            if (uploadMode == 0) {
                return "S3";
            } else if (uploadMode == 1) {
                return "URL";
            } else if (uploadMode == 2) {
                return "FILE";
            } else if (uploadMode == 3) {
                return "US_SERVER";
            } else if (uploadMode == 4) {
                return "US_SERVER_IP";
            } else {
                return "";
            }
        } else {
            if (MyApplication.getApplication() != null && !TextUtils.isEmpty(MyApplication.getApplication().getUploadChannel())) {
                return MyApplication.getApplication().getUploadChannel();
            } else {
                if (MyApplication.getApplication() != null && MyApplication.getApplication().getAppBaseInfo() != null
                        && MyApplication.getApplication().getAppBaseInfo().getUserInfoStr() != null) {
                    LoginRespData respData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                            LoginRespData.class);
                    if (respData != null) {
                        return respData.getUploadChannel();
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Sends the uploaded image URL and project name to the page's setGptImage handler and ignores
     * the reply.
     */
    private void setGptImage(String imageUrl) {
        String project;
        if (mCableMode) {
            project = "similar";
        } else {
            project = "classify";
        }
        GptImageData gptImageData = new GptImageData(imageUrl, project);
        String content = GsonUtil.getInstance().getmGson().toJson(gptImageData);
        jsWebView.callHandler("setGptImage", content, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }
}
