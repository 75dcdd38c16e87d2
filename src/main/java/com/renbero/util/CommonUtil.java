package com.renbero.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renbero.R;
import com.renbero.activity.AddUserInfoActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.activity.UpgradeMembershipActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.JsCommonData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.SpendTimeBean;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.GuestLoginSuccess;
import com.renbero.event.RefreshBaseUserInfo;
import com.renbero.intf.CheckCallback;
import com.renbero.intf.QueryPurchasesCallback;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteService;
import com.renbero.task.RemoteTask;
import com.renbero.task.RetrofitService;
import com.renbero.task.RxHttpResultFun;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Common tools of the host app: language and display, the logged-in user's state, login, purchase
 * checks, link routing, contact and sharing, pickers and images. Methods that the AI module's
 * CommonUtil already has with the same shape call it, so both parts answer alike.
 */
public class CommonUtil {

    /**
     * Scheme of the app's own links (notifications, deep links, the web pages' openUrl).
     */
    public static final String APP_SCHEME = "renbero";
    /**
     * Host of an order link, e.g. renbero://order_detail?fixContractId=1&askId=2&contractId=3.
     */
    public static final String ROUTE_ORDER_DETAIL = "order_detail";
    /**
     * Mailbox that customer-service mails go to.
     */
    public static final String CUSTOMER_SERVICE_EMAIL = "support@appvendor.example";
    /**
     * The number the upgrade alerts dial, the same one the Mine tab's upgrade alert uses.
     */
    public static final String CUSTOMER_SERVICE_PHONE = "0000-00000000";
    private static final String TAG = "CommonUtil";

    // ---- language and display (shared with the AI module) ----

    public static void switchLanguage(Context context) {
        com.ai.renbero.util.CommonUtil.switchLanguage(context);
    }

    public static boolean isChineseLanguage() {
        return com.ai.renbero.util.CommonUtil.isChineseLanguage();
    }

    public static String getLanguagePreStrForHeader() {
        return com.ai.renbero.util.CommonUtil.getLanguagePreStrForHeader();
    }

    public static int getDimensionPx(Context context, int resId) {
        return com.ai.renbero.util.CommonUtil.getDimensionPx(context, resId);
    }

    public static void setDrawableCompatTint(Context context, Drawable drawable, int colorResId) {
        com.ai.renbero.util.CommonUtil.setDrawableCompatTint(context, drawable, colorResId);
    }

    /**
     * Server time (UTC, "yyyy-MM-dd HH:mm:ss") shown in the device's zone in the same pattern.
     */
    public static String transformLocalTime(String timeStr) {
        return com.ai.renbero.util.CommonUtil.transformLocalTime(timeStr);
    }

    /**
     * Server time (UTC, "yyyy-MM-dd HH:mm:ss") shown in the device's zone in the given pattern,
     * e.g. "2024-03-01 20:00:00" with "MM/dd/yyyy" gives "03/02/2024" on a UTC+8 device. Empty
     * input gives ""; text that does not parse is returned unchanged.
     */
    public static String transformLocalTime(String timeStr, String pattern) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = df.parse(timeStr);
            return new SimpleDateFormat(pattern).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static boolean isListEmpty(List list) {
        return com.ai.renbero.util.CommonUtil.isListEmpty(list);
    }

    public static Bitmap generateWatermarkBitmap(Context context, Bitmap uploadImgBitmap) {
        return com.ai.renbero.util.CommonUtil.generateWatermarkBitmap(context, uploadImgBitmap);
    }

    /**
     * Draws the app logo strip onto the canvas of the given bitmap, at its bottom-left corner, in
     * the language's version. The logo is scaled down when it is wider than the bitmap.
     */
    public static void drawStripLogo(Context context, Canvas canvas, Bitmap bitmap) {
        if (canvas == null || bitmap == null) {
            return;
        }
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(),
                isChineseLanguage() ? R.mipmap.ds_doctor_logo_ch : R.mipmap.ds_doctor_logo_en);
        if (logo == null) {
            return;
        }
        if (logo.getWidth() > bitmap.getWidth()) {
            int height = Math.max(1, logo.getHeight() * bitmap.getWidth() / logo.getWidth());
            logo = Bitmap.createScaledBitmap(logo, bitmap.getWidth(), height, true);
        }
        int top = Math.max(0, bitmap.getHeight() - logo.getHeight());
        canvas.drawBitmap(logo, 0, top, null);
    }

    /**
     * Writes text made from a format with one %s: the text in size/colour, the filled-in value
     * bold in valueSize/valueColor (sizes in sp). Without a %s the value is appended.
     */
    public static void setStyledPlaceholderText(TextView textView, String format, String value,
                                                int textSize, int textColor, int valueSize, int valueColor) {
        if (textView == null) {
            return;
        }
        String safeValue = value == null ? "" : value;
        String safeFormat = format == null ? "" : format;
        String text;
        int valueStart;
        int placeholder = safeFormat.indexOf("%s");
        if (placeholder >= 0) {
            text = safeFormat.substring(0, placeholder) + safeValue + safeFormat.substring(placeholder + 2);
            valueStart = placeholder;
        } else {
            text = safeFormat + safeValue;
            valueStart = safeFormat.length();
        }
        int valueEnd = valueStart + safeValue.length();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(textSize, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (valueEnd > valueStart) {
            spannable.setSpan(new AbsoluteSizeSpan(valueSize, true), valueStart, valueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(valueColor), valueStart, valueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), valueStart, valueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    // ---- user state ----

    public static boolean isBuyer() {
        return com.ai.renbero.util.CommonUtil.isBuyer();
    }

    public static boolean isVipUser(boolean shouldLog) {
        return com.ai.renbero.util.CommonUtil.isVipUser(shouldLog);
    }

    /**
     * A login token is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(MyApplication.getApplication().getAppBaseInfo().getToken());
    }

    /**
     * The stored user (saved by setBaseInfo), or null when none is stored.
     */
    public static LoginRespData getBaseInfo() {
        String userInfo = MyApplication.getApplication().getAppBaseInfo().getUserInfoStr();
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        try {
            return new Gson().fromJson(userInfo, LoginRespData.class);
        } catch (Exception e) {
            Log.e(TAG, "stored user info does not parse: " + e.getMessage());
            return null;
        }
    }

    /**
     * Stores the user as JSON in the app base info (it survives restarts), for the screens that
     * read it back.
     */
    public static void setBaseInfo(LoginRespData loginRespData) {
        if (loginRespData == null) {
            return;
        }
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(loginRespData));
    }

    /**
     * The stored user belongs to a company (team), so the Mine tab shows the enterprise block.
     */
    public static boolean isEnterpriseMode() {
        LoginRespData user = getBaseInfo();
        return user != null && user.getCompany() != null;
    }

    /**
     * A running membership order: the member status is 1 (active, renewing until its expire
     * time). Status 2 (ended at its end time) or no member is no order.
     */
    public static boolean haveOrder() {
        LoginRespData user = getBaseInfo();
        return user != null && user.getMember() != null && user.getMember().getStatus() == 1;
    }

    /**
     * A team member's membership comes with the company, so only a user outside a company can
     * upgrade on their own.
     */
    public static boolean canUpgradeMember() {
        return !isEnterpriseMode();
    }

    /**
     * The upload channel is chosen by hand (the "upload_mode" setting) instead of by the server.
     */
    public static boolean isManualUpload() {
        return MyApplication.getApplication().getAppBaseInfo().isManualControlUpload();
    }

    // ---- login ----

    /**
     * Logged in: goes on at once. Logged out: opens the login screen, marked as a login asked for
     * by an action, and the action is not run.
     */
    public static void loginCheck(Context context, CheckCallback callback) {
        if (isLogin()) {
            if (callback != null) {
                callback.onNext();
            }
            return;
        }
        startLogin(context);
    }

    private static void startLogin(Context context) {
        MyApplication.getApplication().setCheckLoginTag(true);
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("extra_check_not_enough", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Actions that show the user to others need a nickname. Logged out: the login screen. Logged
     * in without a nickname: a prompt that leads to the add-info screen. Otherwise the action
     * goes on.
     */
    public static void needAddUserInfo(final Context context, NeedFillUserInfoCallback callback) {
        if (!isLogin()) {
            startLogin(context);
            return;
        }
        LoginRespData user = getBaseInfo();
        if (user != null && TextUtils.isEmpty(user.getNickName())) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.tip_fill_user_info)
                    .setPositiveButton(R.string.dialog_fill_user_info, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AddUserInfoActivity.newInstance(context);
                        }
                    })
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show();
            return;
        }
        if (callback != null) {
            callback.actionNext();
        }
    }

    /**
     * Loads the user of the stored token from the server. The callback gets the user, or the
     * server's message (or the generic failure text) when the request fails.
     */
    public static void getUserInfoByToken(final Activity activity, final UserInfoCallback callback) {
        RemoteTask.getUserInfoV3(activity).subscribe(new Subscriber<LoginRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                String message = null;
                if (e instanceof HttpServerError && !TextUtils.isEmpty(e.getMessage())) {
                    message = e.getMessage();
                } else if (activity != null) {
                    message = activity.getString(R.string.onFailure);
                }
                if (callback != null) {
                    callback.onLoadFinish(false, null, message);
                }
            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                if (callback != null) {
                    callback.onLoadFinish(loginRespData != null, loginRespData, null);
                }
            }
        });
    }

    /**
     * After a login or sign-up: keeps the user (JSON, weight unit, account id), tells the app
     * (RefreshBaseUserInfo, GuestLoginSuccess) and closes the calling login screen when
     * closePage is set. Type 1 is an enterprise sign-up without an invitation code, which goes on
     * to the membership purchase; a user without a nickname is then asked for one.
     */
    public static void loginSuccess(Activity activity, LoginRespData loginRespData,
                                    CommonProgressDialog progressDialog, boolean closePage, int type) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (loginRespData == null) {
            return;
        }
        setBaseInfo(loginRespData);
        if (!TextUtils.isEmpty(loginRespData.getWeightType())) {
            MyApplication.getApplication().setSelectUnit(loginRespData.getWeightType(), 1);
        }
        if (!TextUtils.isEmpty(loginRespData.getUserId())) {
            try {
                DataUtil.getInstance().setAccountId(Integer.parseInt(loginRespData.getUserId()));
            } catch (NumberFormatException e) {
                Log.e(TAG, "user id is not a number: " + loginRespData.getUserId());
            }
        }
        MyApplication.getApplication().setCheckLoginTag(false);
        EventBus.getDefault().post(new RefreshBaseUserInfo());
        EventBus.getDefault().post(new GuestLoginSuccess());
        if (activity == null) {
            return;
        }
        if (type == 1) {
            activity.startActivity(new Intent(activity, UpgradeMembershipActivity.class));
        }
        if (TextUtils.isEmpty(loginRespData.getNickName())) {
            AddUserInfoActivity.newInstance(activity);
        }
        if (closePage) {
            activity.finish();
        }
    }

    /**
     * After a Google or WeChat login's token: the user info, then loginSuccess (closing activity)
     * as after the other logins. A failure shows its message, then runs failed (may be null).
     */
    public static void loginWithToken(final Activity activity, final CommonProgressDialog progressDialog,
                                      String token, final Runnable failed) {
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        getUserInfoByToken(activity, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean success, LoginRespData userInfo, String message) {
                if (success) {
                    loginSuccess(activity, userInfo, progressDialog, true, 0);
                    return;
                }
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                if (failed != null) {
                    failed.run();
                }
            }
        });
    }

    /**
     * Binds the WeChat account (union id) to the logged-in user. A failure only shows the
     * server's message.
     */
    public static void bindWx(final Activity activity, String unionId) {
        if (TextUtils.isEmpty(unionId)) {
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        RetrofitService.buildService(activity, RemoteService.class)
                .bindWechat(unionId, body)
                .flatMap(new RxHttpResultFun<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "bindWx failed: " + e.getMessage());
                        if (activity != null && e instanceof HttpServerError && !TextUtils.isEmpty(e.getMessage())) {
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.d(TAG, "bindWx done");
                        if (activity != null) {
                            Toast.makeText(activity, R.string.wx_chat_bind_ds, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // ---- purchases ----

    /**
     * Answers on the handler's thread: 1 when the user already has a running membership order
     * (it must be managed or cancelled in the store before buying again), else 0 (may buy).
     */
    public static void checkHaveOrder(final Activity activity, final QueryPurchasesCallback callback,
                                      android.os.Handler handler) {
        final boolean haveOrder = haveOrder();
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                if (haveOrder && activity != null) {
                    Toast.makeText(activity, R.string.cancel_subscription_first, Toast.LENGTH_SHORT).show();
                }
                if (callback != null) {
                    callback.onCallBack(haveOrder ? 1 : 0);
                }
            }
        };
        if (handler != null) {
            handler.post(answer);
        } else {
            answer.run();
        }
    }

    /**
     * Where the store's payment can't be used, a membership is upgraded through customer
     * service: the alert offers a call or a mail.
     */
    public static void showChinaPayAlertDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("发送邮件升级")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("打电话升级", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startSafely(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CUSTOMER_SERVICE_PHONE)));
                    }
                })
                .setNeutralButton("邮件联系升级", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openCustomerService(context, "示例应用咨询", "请求升级");
                    }
                })
                .show();
    }

    // ---- routes ----

    /**
     * Opens what a link names. http(s) links open in the app's web page screen. App links
     * (renbero://host?query) are read by host; an order link (order_detail: fixContractId, askId,
     * contractId) names the trading order screens, which this app doesn't have, so it is dropped
     * the way the web pages' order-detail links are. Returns whether a screen was opened.
     */
    public static boolean dealRoutUrl(Context context, String url, CommonProgressDialog progressDialog,
                                      JsCommonData.ParamData param, String json, BridgeWebView webView, File file) {
        if (context == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return false;
        }
        String link = url.trim();
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            if (context instanceof Activity) {
                MyJsWebViewActivity.newInstance(context, link);
            } else {
                Intent intent = new Intent(context, MyJsWebViewActivity.class);
                intent.putExtra("show_web_url", link);
                intent.putExtra("extra_show_title_bar", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return true;
        }
        if (APP_SCHEME.equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            if (ROUTE_ORDER_DETAIL.equals(host)) {
                Log.d(TAG, "order link dropped: askId=" + uri.getQueryParameter("askId")
                        + " contractId=" + uri.getQueryParameter("contractId")
                        + " fixContractId=" + uri.getQueryParameter("fixContractId"));
                return false;
            }
            Log.d(TAG, "no screen for app link " + link);
            return false;
        }
        Log.d(TAG, "link not routed: " + link);
        return false;
    }

    // ---- contact and sharing ----

    /**
     * A mail to customer service. A null subject or body takes the default customer-service text.
     */
    public static void openCustomerService(Context context, String subject, String content) {
        String mailSubject = subject != null ? subject : context.getString(R.string.business_contact_customer_service_subject);
        String mailContent = content != null ? content : context.getString(R.string.business_contact_customer_service_content);
        openEmail(context, mailSubject, mailContent, true);
    }

    /**
     * Opens a mail app with the subject and body filled in; toCustomerService also fills in the
     * customer-service address, otherwise the user picks the recipient.
     */
    public static void openEmail(Context context, String title, String content, boolean toCustomerService) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                toCustomerService ? CUSTOMER_SERVICE_EMAIL : "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startSafely(context, Intent.createChooser(intent, title));
    }

    /**
     * Mail with a file attached (shared through the app's FileProvider, authority
     * package + ".fileprovider"). A null file sends the mail without attachment; a null address
     * lets the user pick the recipient.
     */
    public static void openEmailWitchAttach(Context context, String title, String content, String emailAddress, File attach) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(attach != null ? "image/*" : "message/rfc822");
        if (!TextUtils.isEmpty(emailAddress)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        if (attach != null && attach.exists()) {
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", attach);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "attachment not shareable: " + e.getMessage());
            }
        }
        startSafely(context, Intent.createChooser(intent, title));
    }

    /**
     * Hands the text to a messaging app of the user's choice.
     */
    public static void sendMessage(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startSafely(context, Intent.createChooser(intent, null));
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copyContent(Context context, String content) {
        if (context == null) {
            return;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", content == null ? "" : content));
            Toast.makeText(context, R.string.toast_copy_succeed, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + e.getMessage());
        }
    }

    private static void startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app for " + intent.getAction());
        }
    }

    // ---- pickers, permissions, statistics, maps ----

    /**
     * PictureSelector's album, images only, up to max (one means single choice), no camera cell.
     */
    public static void openGalleryOnlyImg(Activity activity, int max, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new PictureSelectorEngineUtil())
                .setSelectionMode(max > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(Math.max(1, max))
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /**
     * A permission was refused for good: offers the app's system settings page.
     */
    public static void showSettingDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.open_write_permission_title)
                .setMessage(R.string.open_write_permission_content)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        startSafely(context, intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Fills the network details of a timing record: network type (WIFI, CELLULAR, ETHERNET,
     * OTHER or NONE), whether a VPN carries it (1) or not (0), and the mobile operator's code
     * and name.
     */
    public static void setNetWorkInfoStatistic(Context context, SpendTimeBean spendTimeBean) {
        if (context == null || spendTimeBean == null) {
            return;
        }
        String networkType = "NONE";
        int vpnType = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null) {
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = "WIFI";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkType = "CELLULAR";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    networkType = "ETHERNET";
                } else {
                    networkType = "OTHER";
                }
                vpnType = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "network state unavailable: " + e.getMessage());
        }
        spendTimeBean.setNetworkType(networkType);
        spendTimeBean.setVpnType(vpnType);
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                spendTimeBean.setNetworkOperatorCode(tm.getNetworkOperator());
                spendTimeBean.setNetworkOperatorName(tm.getNetworkOperatorName());
            }
        } catch (Exception e) {
            Log.e(TAG, "operator unavailable: " + e.getMessage());
        }
    }

    /**
     * Zoom buttons and compass on, and the camera on the user's last known position (the default
     * position until a fix arrives) at zoom 6.
     */
    public static void initGoogleMapInfo(GoogleMap googleMap) {
        if (googleMap == null) {
            return;
        }
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        try {
            double lat = Double.parseDouble(DataUtil.getInstance().getLatitude());
            double lon = Double.parseDouble(DataUtil.getInstance().getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 6));
        } catch (Exception e) {
            Log.e(TAG, "no position for the map: " + e.getMessage());
        }
    }

    /**
     * Posts the AI module's price-page refresh and the host's market refresh, so the price pages
     * of both parts reload.
     */
    public static void postRefreshAllPricePageEvent() {
        com.ai.renbero.util.CommonUtil.postRefreshAllPricePageEvent();
        EventBus.getDefault().post(new com.renbero.event.RefreshMarketEvent());
    }
}
