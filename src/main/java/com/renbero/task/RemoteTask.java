package com.renbero.task;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.base.MyApplication;
import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.DsLogData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HtmlUpdateInfoRespData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.MessageListReqData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RegisterCheckRespData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.WelfareData;
import com.renbero.bean.param.EditCompany;
import com.renbero.bean.request.ContributionReq;
import com.renbero.bean.request.DelPhotoReq;
import com.renbero.bean.request.EditUserReq;
import com.renbero.bean.request.GoogleLoginReq;
import com.renbero.bean.request.TwoInOneReq;
import com.renbero.bean.response.FileUploadResp;
import com.renbero.bean.response.LatestResp;
import com.renbero.bean.response.MemberInfoResp;
import com.renbero.bean.response.PackageListResp;
import com.renbero.intf.UploadFileCallback;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static factories for the host app's requests. Each builds its body, maps the answer through a
 * result function (data on success, HttpServerError otherwise, ReLoginEvent on 401/3007), runs
 * on the io scheduler and delivers on the main thread, so callers only subscribe. The
 * observables are cold: every subscription sends the request again.
 */
public class RemoteTask {
    public static final String CHANNEL_S3 = "S3";
    public static final String CHANNEL_URL = "URL";
    public static final String CHANNEL_FILE = "FILE";
    public static final String CHANNEL_US_SERVER = "US_SERVER";
    public static final String CHANNEL_US_SERVER_IP = "US_SERVER_IP";

    /** Page size used when getAllPictureList walks the "all photos" album. */
    static final int ALL_PICTURE_PAGE_SIZE = 200;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.parse("multipart/form-data");

    private static RemoteService service(Context context) {
        return RetrofitService.buildService(context, RemoteService.class);
    }

    private static RequestBody json(String json) {
        return RequestBody.create(JSON, json == null ? "{}" : json);
    }

    private static RequestBody json(Object bean) {
        return json(new Gson().toJson(bean));
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> call(Observable<RxHttpResult<T>> request) {
        return io(request.flatMap(new RxHttpResultFun<T>()));
    }

    // ---------------------------------------------------------------- account

    /** json: SendVerifyCodeParam (phoneCountry + phoneNumber, or email). */
    public static Observable<Object> sendVerifyCode(Context context, String json) {
        return call(service(context).sendVerifyCode(json(json)));
    }

    /** Sends the e-mail code of the reset-password flow. */
    public static Observable<Object> checkEmail(Context context, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        return call(service(context).checkEmail(json(body.toString())));
    }

    public static Observable<Object> checkVerificationCode(Context context, String email, String verifyCode) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("verifyCode", verifyCode);
        return call(service(context).checkVerificationCode(json(body.toString())));
    }

    /** json: RegisterParam. Logs in, registering a new account first when needed. */
    public static Observable<LoginByVerifyCodeRespData> registerOrLogin(Context context, String json) {
        return call(service(context).registerOrLogin(json(json)));
    }

    public static Observable<Object> changePassword(Context context, String email, String password, String verifyCode) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("verifyCode", verifyCode);
        return call(service(context).changePassword(json(body.toString())));
    }

    /** json: {phoneCountry, phoneNumber} or {email}; tells whether the account exists. */
    public static Observable<RegisterCheckRespData> checkRegister(Context context, String json) {
        return call(service(context).checkRegister(json(json)));
    }

    public static Observable<LoginByVerifyCodeRespData> googleLogin(Context context, GoogleLoginReq req) {
        return call(service(context).googleLogin(json(req)));
    }

    public static Observable<LoginByVerifyCodeRespData> loginByWechat(Context context, String unionId) {
        return call(service(context).loginByWechat(unionId, json("{}")));
    }

    /** The WeChat user's union id for the code of a WeChat login answer (SendAuth.Resp). */
    public static Observable<String> wxUnionId(Context context, String code) {
        return io(service(context).wxAccessToken(MyApplication.WX_APP_ID, MyApplication.WX_APP_SECRET, code, "authorization_code")
                .map(answer -> {
                    if (!answer.has("unionid")) {
                        throw new IllegalStateException("WeChat: " + answer.get("errmsg"));
                    }
                    return answer.get("unionid").getAsString();
                }));
    }

    public static Observable<Object> bindWechat(Context context, String unionId) {
        return call(service(context).bindWechat(unionId, json("{}")));
    }

    public static Observable<Object> unbindWx(Context context) {
        return call(service(context).unbindWx(json("{}")));
    }

    public static Observable<LoginRespData> getUserInfoV3(Context context) {
        return call(service(context).getUserInfoV3());
    }

    public static Observable<Object> editUserInfo(Context context, EditUserReq req) {
        return call(service(context).editUserInfo(json(req)));
    }

    /**
     * RemoteService has no endpoint of its own for the unit: the unit is the user's weightType,
     * so it is changed through the user edit endpoint (PUT /api-user/user/edit, {"weightType"}).
     */
    public static Observable<Object> changeWeightUnit(Context context, String unit) {
        JsonObject body = new JsonObject();
        body.addProperty("weightType", unit);
        return call(service(context).editUserInfo(json(body.toString())));
    }

    /** Uploads one file (gateway file upload) and gives its URL. */
    public static Observable<FileUploadResp> uploadFile(Context context, File file) {
        long start = System.currentTimeMillis();
        return io(service(context).uploadFileV3(accountPart(), filePart(file))
                .flatMap(new MyRxHttpResultFun<FileUploadResp>(start, 1)));
    }

    // ---------------------------------------------------------------- company, member, payment

    public static Observable<Object> joinCompany(Context context, String invitationCode) {
        JsonObject body = new JsonObject();
        body.addProperty("invitationCode", invitationCode);
        return call(service(context).joinCompany(json(body.toString())));
    }

    public static Observable<Object> editCompanyName(Context context, EditCompany editCompany) {
        return call(service(context).editCompanyName(json(editCompany)));
    }

    public static Observable<MemberInfoResp> getMemberInfo(Context context) {
        return call(service(context).getMemberInfo());
    }

    public static Observable<List<PackageListResp>> getPackageList(Context context) {
        return call(service(context).getPackageList());
    }

    /**
     * Records a Google Play purchase on the server: the purchase's original JSON (orderId,
     * productId, purchaseToken, ...) with "subscription" telling a subscription from a one-time
     * product.
     */
    public static Observable<Object> createOrder(Context context, String purchaseJson, boolean subscription) {
        JsonObject body;
        try {
            body = JsonParser.parseString(purchaseJson).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
            body.addProperty("originalJson", purchaseJson);
        }
        body.addProperty("subscription", subscription);
        return call(service(context).createOrder(json(body.toString())));
    }

    public static Observable<Object> contributionRecord(Context context, ContributionReq req) {
        return call(service(context).contributionRecord(json(req)));
    }

    // ---------------------------------------------------------------- messages, app, statistics

    public static Observable<NoticeMessageCountRespData> getUnreadMessageCount(Context context, MessageListReqData req) {
        return call(service(context).getUnreadMessageCount(json(req)));
    }

    public static Observable<NoticeMessageRespData> getSystemMessage(Context context, MessageListReqData req) {
        return call(service(context).getSystemMessage(json(req)));
    }

    public static Observable<UpdateInfoRespData> queryAppUpdateTips(Context context) {
        return call(service(context).queryAppUpdateTips());
    }

    public static Observable<HtmlUpdateInfoRespData> queryHtmlUpdateTips(Context context) {
        return call(service(context).queryHtmlUpdateTips());
    }

    /** The newest photo of my gallery (the AI camera's gallery cover). */
    public static Observable<LatestResp> getLatestImg(Context context) {
        return call(service(context).getLatestImg());
    }

    public static Observable<WelfareData> checkWelfare(Context context, String key) {
        return call(service(context).checkWelfare(key));
    }

    /** The upload channel the server chooses (S3, URL, FILE, US_SERVER, US_SERVER_IP). */
    public static Observable<String> getUploadChannel(Context context) {
        return call(service(context).getUploadChannel());
    }

    public static Observable<Object> dsLogInfo(Context context, String key, String value) {
        return call(service(context).dsLog(json(new DsLogData(key, value))));
    }

    // ---------------------------------------------------------------- gallery

    public static Observable<AllGroupListRespData> getAllGroupList(Context context) {
        return call(service(context).getAllGroupList());
    }

    /** The server knows the account from the login token; accountId is not sent. */
    public static Observable<AiGalleryGroupResp> getAllCategoryGroupList(Context context, int accountId) {
        return call(service(context).getAllGroupListForGroup());
    }

    public static Observable<GalleryGroup> createGalleryGroup(Context context, String albumGroupName) {
        JsonObject body = new JsonObject();
        body.addProperty("albumGroupName", albumGroupName);
        return call(service(context).createGalleryGroup(json(body.toString())));
    }

    public static Observable<GalleryGroup> editGalleryGroup(Context context, String albumGroupId, String albumGroupName) {
        JsonObject body = new JsonObject();
        body.addProperty("albumGroupId", albumGroupId);
        body.addProperty("albumGroupName", albumGroupName);
        return call(service(context).editGalleryGroup(json(body.toString())));
    }

    public static Observable<Boolean> deleteGalleryGroup(Context context, String albumGroupId) {
        return call(service(context).deleteGalleryGroup(albumGroupId));
    }

    /**
     * One page of a group's pictures. A group opened from the category tab carries only a
     * (sub-)category id, and is read from the sub-category endpoint. subCategoryId or
     * albumGroupId, when given, take the place of the group's own ids.
     */
    public static Observable<AllPictureListData> getGroupPictureList(Context context, GalleryGroup group, String subCategoryId,
                                                                     int pageNum, int pageSize, String albumGroupId) {
        String groupId = !TextUtils.isEmpty(albumGroupId) ? albumGroupId : (group == null ? null : group.getAlbumGroupId());
        String categoryId = !TextUtils.isEmpty(subCategoryId) ? subCategoryId : (group == null ? null : group.getCategoryId());
        if (TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(categoryId)) {
            return call(service(context).getSubCategoryIdPictureListV3(categoryId, pageNum, pageSize));
        }
        return call(service(context).getGroupPictureListV3(groupId, pageNum, pageSize));
    }

    /**
     * Every picture of the account, for the map. RemoteService has no endpoint for it: the
     * pictures are those of the "all photos" album (albumType 0, GET album/photo/{albumGroupId}),
     * read page by page. The album id comes from the group cache, or from the group list when the
     * cache is empty.
     */
    public static Observable<AllPictureListData> getAllPictureList(final Context context) {
        Observable<String> albumId;
        GalleryGroup cached = GalleryHttpUtil.getInstance().getAllPhotoGroup();
        if (cached != null && !TextUtils.isEmpty(cached.getAlbumGroupId())) {
            albumId = Observable.just(cached.getAlbumGroupId());
        } else {
            albumId = service(context).getAllGroupList()
                    .flatMap(new RxHttpResultFun<AllGroupListRespData>())
                    .map(groups -> {
                        if (groups != null && groups.getRows() != null) {
                            for (GalleryGroup group : groups.getRows()) {
                                if (group.getAlbumType() == 0) {
                                    GalleryHttpUtil.getInstance().setAllPhotoGroup(group);
                                    return group.getAlbumGroupId();
                                }
                            }
                        }
                        return null;
                    });
        }
        return io(albumId.flatMap(id -> {
            if (TextUtils.isEmpty(id)) {
                return Observable.just(new AllPictureListData());
            }
            return readAllPages(context, id, 1, new AllPictureListData());
        }));
    }

    private static Observable<AllPictureListData> readAllPages(final Context context, final String albumGroupId,
                                                               final int pageNum, final AllPictureListData sum) {
        return service(context).getGroupPictureListV3(albumGroupId, pageNum, ALL_PICTURE_PAGE_SIZE)
                .flatMap(new RxHttpResultFun<AllPictureListData>())
                .flatMap(page -> {
                    List<PictureInfo> rows = page == null ? null : page.getRows();
                    if (rows != null) {
                        sum.getRows().addAll(rows);
                    }
                    sum.setTotal(page == null ? sum.getRows().size() : page.getTotal());
                    if (rows == null || rows.isEmpty() || sum.getRows().size() >= sum.getTotal()) {
                        return Observable.just(sum);
                    }
                    return readAllPages(context, albumGroupId, pageNum + 1, sum);
                });
    }

    public static Observable<Boolean> delPictures(Context context, List<PictureInfo> pictures) {
        DelPhotoReq req = new DelPhotoReq();
        req.setAlbumFileIds(albumFileIds(pictures));
        return call(service(context).delPictures(json(req)));
    }

    public static Observable<Boolean> groupMovePicture(Context context, String albumGroupId, List<PictureInfo> pictures) {
        Map<String, Object> body = new HashMap<>();
        body.put("albumGroupId", albumGroupId);
        body.put("albumFileIds", albumFileIds(pictures));
        return call(service(context).groupMovePicture(json(body)));
    }

    private static List<String> albumFileIds(List<PictureInfo> pictures) {
        List<String> ids = new ArrayList<>();
        if (pictures != null) {
            for (PictureInfo info : pictures) {
                ids.add(info.getAlbumFileId());
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- AI recognition upload

    /**
     * Uploads a photo for AI recognition ("two in one": store the photo and recognise it).
     * twoInOneReq: album group / category to store it in (null from the AI page). forAiPage:
     * true when the AI result page asks, which wants the whole RxHttpResult (code, msg, data),
     * also on a failed code; false gives the data. cableMode: null when not known; true asks for
     * similar pictures ("similar"), false for a classification ("classify").
     * The channel is the manual choice (pref "upload_mode") while manual upload is on, else the
     * server's (MyApplication upload channel, then the user info's):
     * S3 and US_SERVER upload to the s3-app host, US_SERVER_IP to the fixed-IP upload server,
     * URL to the gateway's file upload; these three then send the URL to ai/twoInOne/url and call
     * callback.onFileFinish(url). FILE (and no channel) sends the file to ai/twoInOne itself.
     * MyApplication keeps the detect URL, the upload time and the last error for the statistics.
     */
    public static Observable<Object> twoInOneFile(final Context context, final TwoInOneReq twoInOneReq, final File file,
                                                  final boolean forAiPage, final Boolean cableMode,
                                                  final UploadFileCallback callback) {
        final MyApplication app = MyApplication.getApplication();
        final long start = System.currentTimeMillis();
        final String channel = chooseUploadChannel();
        app.setCurrentDetectUrl("");
        app.setErrorInfo("");
        app.setUploadUseTime(0);
        final TwoInOneReq req = twoInOneReq != null ? twoInOneReq : new TwoInOneReq(null, null);
        if (cableMode != null) {
            req.setProject(cableMode ? "similar" : "classify");
        }

        Observable<RxHttpResult<Object>> request;
        Observable<RxHttpResult<FileUploadResp>> upload = null;
        if (CHANNEL_S3.equals(channel) || CHANNEL_US_SERVER.equals(channel)) {
            upload = service(context).uploadLocalFileV3(accountPart(), filePart(file));
        } else if (CHANNEL_US_SERVER_IP.equals(channel)) {
            upload = service(context).uploadLocalFileV3IP(accountPart(), filePart(file));
        } else if (CHANNEL_URL.equals(channel)) {
            upload = service(context).uploadFileV3(accountPart(), filePart(file));
        }
        if (upload != null) {
            request = upload.flatMap(new RxHttpResultFun<FileUploadResp>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(resp -> {
                        String url = resp == null ? null : resp.getUrl();
                        app.setCurrentDetectUrl(url == null ? "" : url);
                        app.setUploadUseTime(System.currentTimeMillis() - start);
                        if (callback != null && !TextUtils.isEmpty(url)) {
                            callback.onFileFinish(url);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(resp -> {
                        req.setUrl(resp == null ? null : resp.getUrl());
                        return service(context).twoInOneUrl(json(req));
                    });
        } else {
            Map<String, RequestBody> parts = accountPart();
            putPart(parts, "albumGroupId", req.getAlbumGroupId());
            putPart(parts, "categoryId", req.getCategoryId());
            putPart(parts, "project", req.getProject());
            request = service(context).twoInOneFile(parts, filePart(file))
                    .doOnNext(result -> app.setUploadUseTime(System.currentTimeMillis() - start));
        }

        Observable<Object> result;
        if (forAiPage) {
            result = request.<Object>flatMap(new RxHttpResultFunFullData());
        } else {
            result = request.flatMap(new MyRxHttpResultFun<Object>(start, 2));
        }
        return io(result.doOnError(e -> app.setErrorInfo(channel + ": " + (e == null ? "" : e.getMessage()))));
    }

    /** Same choice as the AI page's statistics (MyJsWebViewFragment.getChannel). */
    static String chooseUploadChannel() {
        MyApplication app = MyApplication.getApplication();
        if (app.getAppBaseInfo().isManualControlUpload()) {
            switch (SharedPreferencesUtil.getInt("upload_mode", 0)) {
                case 0:
                    return CHANNEL_S3;
                case 1:
                    return CHANNEL_URL;
                case 3:
                    return CHANNEL_US_SERVER;
                case 4:
                    return CHANNEL_US_SERVER_IP;
                default:
                    return CHANNEL_FILE;
            }
        }
        if (!TextUtils.isEmpty(app.getUploadChannel())) {
            return app.getUploadChannel();
        }
        String userInfo = app.getAppBaseInfo().getUserInfoStr();
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                LoginRespData user = new Gson().fromJson(userInfo, LoginRespData.class);
                if (user != null && !TextUtils.isEmpty(user.getUploadChannel())) {
                    return user.getUploadChannel();
                }
            } catch (RuntimeException ignored) {
            }
        }
        return CHANNEL_FILE;
    }

    private static Map<String, RequestBody> accountPart() {
        Map<String, RequestBody> parts = new HashMap<>();
        putPart(parts, "accountId", "" + DataUtil.getInstance().getAccountId());
        return parts;
    }

    private static void putPart(Map<String, RequestBody> parts, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            parts.put(key, RequestBody.create(FORM, value));
        }
    }

    private static MultipartBody.Part filePart(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(FORM, file));
    }
}
