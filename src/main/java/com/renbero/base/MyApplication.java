package com.renbero.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.liulishuo.filedownloader.FileDownloader;
import com.renbero.bean.AppBaseInfo;
import com.renbero.util.MyLanguageUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application (manifest application). Holds the app-wide state the screens share: the
 * login (AppBaseInfo: token and user JSON, kept in SharedPreferences), the weight unit, whether
 * the home page is open, the share in progress, and what the last AI upload did. onCreate sets up
 * the preferences, the file downloader, statistics (Umeng pre-init), the WeChat API, the AI module's
 * settings and, once the user has agreed to the privacy policy, the SDKs that need that consent.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_CHANNEL = "GooglePlay";
    /** Preference set once the user agreed to the privacy policy (start-up dialog). */
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_SELECT_UNIT = "select_unit";

    private static MyApplication sApplication;

    private AppBaseInfo mAppBaseInfo;
    private IWXAPI mWxApi;

    private boolean haveHomePage;
    private long clickShareTime;
    private String shareType;
    private boolean finishMapReqPermission;
    private boolean checkLoginTag;
    private String albumFileUuid;

    // what the last AI upload did (RemoteTask.twoInOneFile), for the statistics
    private String uploadChannel;
    private String currentDetectUrl;
    private long uploadUseTime;
    private String errorInfo;

    public static MyApplication getApplication() {
        return sApplication;
    }

    public static Context getAppContext() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        SharedPreferencesUtil.init();
        FileDownloader.setup(this);
        // statistics may only start collecting after consent: pre-init now, init on consent
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        // the AI module (its language checks too) needs its settings from the start
        HostInteractCallback.install(this);
        if (isPrivacyAgreed()) {
            initAfterPrivacyAgreed();
        }
    }

    public boolean isPrivacyAgreed() {
        return SharedPreferencesUtil.getBoolean(KEY_PRIVACY_AGREED, false);
    }

    /**
     * Records the user's answer to the privacy policy; on consent starts what needs it.
     */
    public void setPrivacyAgreed(boolean agreed) {
        SharedPreferencesUtil.putBoolean(KEY_PRIVACY_AGREED, agreed);
        if (agreed) {
            initAfterPrivacyAgreed();
        }
    }

    private void initAfterPrivacyAgreed() {
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        SDKInitializer.setAgreePrivacy(this, true);
        SDKInitializer.initialize(this);
        LocationClient.setAgreePrivacy(true);
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    public AppBaseInfo getAppBaseInfo() {
        if (mAppBaseInfo == null) {
            mAppBaseInfo = new AppBaseInfo();
        }
        return mAppBaseInfo;
    }

    /**
     * The weight unit prices are shown in: "LBS" (default) or "MT".
     */
    public String getSelectUnit() {
        return SharedPreferencesUtil.getString(KEY_SELECT_UNIT, "LBS");
    }

    /**
     * from: 0 = logged out (default unit), 1 = from the user info, 3 = the user's choice. An empty
     * unit counts as the default "LBS".
     */
    public void setSelectUnit(String unit, int from) {
        if (TextUtils.isEmpty(unit)) {
            unit = "LBS";
        }
        Log.d(TAG, "select unit " + unit + " from " + from);
        SharedPreferencesUtil.putString(KEY_SELECT_UNIT, unit);
    }

    /** "China" or "English" (MyLanguageUtil). */
    public String getLanguage() {
        return MyLanguageUtil.getCurrentAppLanguage(this);
    }

    public boolean isHaveHomePage() {
        return haveHomePage;
    }

    public void setHaveHomePage(boolean haveHomePage) {
        this.haveHomePage = haveHomePage;
    }

    /** When the user last left for a share (epoch ms; 0 = none). */
    public long getClickShareTime() {
        return clickShareTime;
    }

    public void setClickShareTime(long clickShareTime) {
        this.clickShareTime = clickShareTime;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /** Whether the map's location permission request has finished. */
    public boolean isFinishMapReqPermission() {
        return finishMapReqPermission;
    }

    public void setFinishMapReqPermission(boolean finishMapReqPermission) {
        this.finishMapReqPermission = finishMapReqPermission;
    }

    /** Set when a screen sent the user to log in and wants to be told how it went. */
    public boolean isCheckLoginTag() {
        return checkLoginTag;
    }

    public void setCheckLoginTag(boolean checkLoginTag) {
        this.checkLoginTag = checkLoginTag;
    }

    public String getAlbumFileUuid() {
        return albumFileUuid;
    }

    public void setAlbumFileUuid(String albumFileUuid) {
        this.albumFileUuid = albumFileUuid;
    }

    /** The upload channel the server chose (RemoteTask.getUploadChannel); empty when unknown. */
    public String getUploadChannel() {
        return uploadChannel;
    }

    public void setUploadChannel(String uploadChannel) {
        this.uploadChannel = uploadChannel;
    }

    /** The URL of the last uploaded AI photo; empty when it was sent as a file. */
    public String getCurrentDetectUrl() {
        return currentDetectUrl;
    }

    public void setCurrentDetectUrl(String currentDetectUrl) {
        this.currentDetectUrl = currentDetectUrl;
    }

    /** How long the last AI upload took, in ms. */
    public long getUploadUseTime() {
        return uploadUseTime;
    }

    public void setUploadUseTime(long uploadUseTime) {
        this.uploadUseTime = uploadUseTime;
    }

    /** What went wrong in the last AI upload; empty when nothing did. */
    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
