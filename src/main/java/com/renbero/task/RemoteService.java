/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each method mapped to a fixed
 * absolute URL. The endpoints cover file and image uploads, the AI two-in-one call,
 * verification-code, Google, WeChat and one-click login, account and member data, payment orders,
 * messages, albums and pictures, version checks and company edits. Nearly every method returns an
 * Observable of RxHttpResult, the server envelope with success flag, code, message, trace id and
 * data. RxHttpResultFun can turn that envelope into either the bare data or an HttpServerError.
 * The WeChat token call is the one exception and yields a raw Gson JsonObject.
 */
package com.renbero.task;

import com.renbero.bean.AiGalleryGroupResp;
import com.renbero.bean.AllGroupListRespData;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HtmlUpdateInfoRespData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.NoticeMessageCountRespData;
import com.renbero.bean.NoticeMessageRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RegisterCheckRespData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.VideoFileUploadedInfo;
import com.renbero.bean.WelfareData;
import com.renbero.bean.response.FileUploadResp;
import com.renbero.bean.response.LatestResp;
import com.renbero.bean.response.MarketInfoResp;
import com.renbero.bean.response.MemberInfoResp;
import com.renbero.bean.response.PackageListResp;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path here is a full URL, so Retrofit ignores the configured base URL for these methods and
 * the host comes from each annotation (gateway, message service, file storage, WeChat).
 */
public interface RemoteService {

    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://gateway.appvendor.example/api-tiny-saas/ai/twoInOne?")
    Observable<RxHttpResult<Object>> twoInOneFile(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part image);

    /**
     * Same timeout headers as twoInOneFile, but not multipart: the caller builds the whole
     * RequestBody, and it goes to the twoInOne/url sub-path.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @POST("https://gateway.appvendor.example/api-tiny-saas/ai/twoInOne/url?")
    Observable<RxHttpResult<Object>> twoInOneUrl(@Body RequestBody body);

    /**
     * Same path as twoInOneFile, but with a plain body and without the timeout headers, so it runs
     * under the client's default limits.
     */
    @POST("https://gateway.appvendor.example/api-tiny-saas/ai/twoInOne?")
    Observable<RxHttpResult<Object>> twoInOne(@Body RequestBody body);

    /**
     * One of two uploadFileV3 overloads; a call with exactly one Part, such as uploadFileV3(map,
     * part), resolves here, because Java prefers the fixed-arity overload before it considers
     * varargs.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://gateway.appvendor.example/api-tiny-saas/file/upload?")
    Observable<RxHttpResult<FileUploadResp>> uploadFileV3(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part image);

    /**
     * The varargs overload posts to uploadBatch and parses the data as a list of FileUploadedInfo;
     * Retrofit sends each array element as its own part. Two or more parts, or an explicit array,
     * select this method; a single part goes to the other overload.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://gateway.appvendor.example/api-tiny-saas/file/uploadBatch?")
    Observable<RxHttpResult<List<FileUploadedInfo>>> uploadFileV3(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part... images);

    /**
     * Same path and headers as the single-file uploadFileV3; only the type the response data is
     * parsed into differs, VideoFileUploadedInfo instead of FileUploadResp.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://gateway.appvendor.example/api-tiny-saas/file/upload?")
    Observable<RxHttpResult<VideoFileUploadedInfo>> uploadVideoV3(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part image);


    /**
     * checkEmail further down posts to this same path, so the two differ only in the body the
     * caller supplies.
     */
    @POST("https://gateway.appvendor.example/api-user/sendVerifyCode?")
    Observable<RxHttpResult<Object>> sendVerifyCode(@Body RequestBody body);

    /**
     * All input, including the code being checked, travels in the caller-built body; the result
     * data is left untyped as Object.
     */
    @POST("https://gateway.appvendor.example/api-user/checkVerifyCode?")
    Observable<RxHttpResult<Object>> checkVerificationCode(@Body RequestBody body);

    /**
     * A single call covers both registration and login; its response type is shared with
     * googleLogin, loginByWechat and oneClickLogin.
     */
    @POST("https://gateway.appvendor.example/api-user/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> registerOrLogin(@Body RequestBody body);

    /**
     * Parsed into the same LoginByVerifyCodeRespData as the code login, so callers can handle both
     * results alike.
     */
    @POST("https://gateway.appvendor.example/api-user/google/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> googleLogin(@Body RequestBody body);

    /**
     * Retrofit URL-encodes key before placing it in the path segment, so reserved characters in it
     * cannot change the path.
     */
    @GET("https://gateway.appvendor.example/api-tiny-saas/switch/getByKey/{key}?")
    Observable<RxHttpResult<WelfareData>> checkWelfare(@Path("key") String key);

    /**
     * Takes no arguments, and the envelope's data is a bare String rather than an object.
     */
    @GET("https://gateway.appvendor.example/api-user/getUploadChannel?")
    Observable<RxHttpResult<String>> getUploadChannel();

    //获取邮箱验证码
    @POST("https://gateway.appvendor.example/api-user/sendVerifyCode?")
    Observable<RxHttpResult<Object>> checkEmail(@Body RequestBody body);


    /**
     * Same multipart shape, timeout headers and FileUploadResp result as uploadFileV3, but the
     * request goes to the separate storage host.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://s3-app.appvendor.example/upload?")
    Observable<RxHttpResult<FileUploadResp>> uploadLocalFileV3(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part image);

    /**
     * Identical to uploadLocalFileV3 in parts, headers and response type; only the host differs, a
     * numeric address on port 3000.
     */
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @Multipart
    @POST("https://203.0.113.1:3000/upload?")
    Observable<RxHttpResult<FileUploadResp>> uploadLocalFileV3IP(@PartMap Map<String, RequestBody> headers, @Part MultipartBody.Part image);

    /**
     * Takes no arguments and returns LoginRespData, unlike the login calls, which return
     * LoginByVerifyCodeRespData.
     */
    @GET("https://gateway.appvendor.example/api-tiny-saas/getInfo?")
    Observable<RxHttpResult<LoginRespData>> getUserInfoV3();

    /**
     * unionId is URL-encoded into a path segment, and the remaining login fields travel in the
     * body.
     */
    @POST("https://gateway.appvendor.example/api-tiny-saas/account/login/wx/{unionId}?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> loginByWechat(@Path("unionId") String unionId, @Body RequestBody body);

    /**
     * A PUT with the same unionId path pattern as loginByWechat; unlike most paths here it has no
     * trailing question mark, and its data is untyped.
     */
    @PUT("https://gateway.appvendor.example/api-tiny-saas/user/info/bind/wx/{unionId}")
    Observable<RxHttpResult<Object>> bindWechat(@Path("unionId") String unionId, @Body RequestBody body);

    // WeChat's OAuth server: the code of a WeChat login answer for the user's unionid (plain JSON)
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<JsonObject> wxAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                         @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Unlike bindWechat, no unionId appears in the path, so the body alone carries whatever the
     * server needs.
     */
    @PUT("https://gateway.appvendor.example/api-tiny-saas/user/info/unbind/wx?")
    Observable<RxHttpResult<Object>> unbindWx(@Body RequestBody body);

    /**
     * Takes no arguments and returns the overview as one MarketInfoResp.
     */
    @GET("https://gateway.appvendor.example/api-tiny-saas/market/info/overview?")
    Observable<RxHttpResult<MarketInfoResp>> getMarketInfo();

    /**
     * The data is a List of PackageListResp, so one call returns every package the server sends.
     */
    @GET("https://gateway.appvendor.example/api-tiny-saas/package/list?")
    Observable<RxHttpResult<List<PackageListResp>>> getPackageList();

    /**
     * Returns untyped Object data, so any order details must be read out of it by the caller.
     */
    @POST("https://gateway.appvendor.example/api-tiny-saas/payment/google/createOrder?")
    Observable<RxHttpResult<Object>> createOrder(@Body RequestBody body);

    //修改用户名
    @PUT("https://gateway.appvendor.example/api-user/user/edit?")
    Observable<RxHttpResult<Object>> editUserInfo(@Body RequestBody body);

    //查询消息未读数量
    @POST("https://message.appvendor.example/api/message/getUnreadMessageCount?")
    Observable<RxHttpResult<NoticeMessageCountRespData>> getUnreadMessageCount(@Body RequestBody body);

    //获取信息数据
    @POST("https://message.appvendor.example/api/message/getSystemMessage?")
    Observable<RxHttpResult<NoticeMessageRespData>> getSystemMessage(@Body RequestBody body);

    //获取所有相册
    @GET("https://gateway.appvendor.example/api-tiny-saas/album/group?")
    Observable<RxHttpResult<AllGroupListRespData>> getAllGroupList();

    //获取所有相册-相册页面新
    @GET("https://gateway.appvendor.example/api-tiny-saas/album/category?")
    Observable<RxHttpResult<AiGalleryGroupResp>> getAllGroupListForGroup();

    //新建相册
    @POST("https://gateway.appvendor.example/api-tiny-saas/album/group?")
    Observable<RxHttpResult<GalleryGroup>> createGalleryGroup(@Body RequestBody body);

    //删除相册
    @DELETE("https://gateway.appvendor.example/api-tiny-saas/album/group/{albumGroupId}?")
    Observable<RxHttpResult<Boolean>> deleteGalleryGroup(@Path("albumGroupId") String albumGroupId);

    //修改相册
    @PUT("https://gateway.appvendor.example/api-tiny-saas/album/group")
    Observable<RxHttpResult<GalleryGroup>> editGalleryGroup(@Body RequestBody body);

    //删除图片
    @POST("https://gateway.appvendor.example/api-tiny-saas/album/photo/delete?")
    Observable<RxHttpResult<Boolean>> delPictures(@Body RequestBody body);

    //获取最新图片
    @GET("https://gateway.appvendor.example/api-tiny-saas/album/latest?")
    Observable<RxHttpResult<LatestResp>> getLatestImg();

    //获取图片详情
    @GET("https://gateway.appvendor.example/api-tiny-saas/picture/getPictureDetail/{id}?")
    Observable<RxHttpResult<PictureInfo>> getPictureDetail(@Path("id") int id);

    //获取最新版本
    @GET("https://gateway.appvendor.example/api-tiny-saas/app/version/last?")
    Observable<RxHttpResult<UpdateInfoRespData>> queryAppUpdateTips();

    //获取最新页面
    @GET("https://gateway.appvendor.example/api-tiny-saas/app/version/last?customPlatform=h5&path=103")
    Observable<RxHttpResult<HtmlUpdateInfoRespData>> queryHtmlUpdateTips();

    //修改图片收藏
    @POST("https://gateway.appvendor.example/api-tiny-saas/picture/editPicturesFavorite?")
    Observable<RxHttpResult<Boolean>> editPicturesFavorite(@Body RequestBody body);

    //修改图片分类
    @POST("https://gateway.appvendor.example/api-tiny-saas/picture/editPicturesCategory?")
    Observable<RxHttpResult<Boolean>> editPicturesCategory(@Body RequestBody body);


    //手动搬家
    @POST("https://gateway.appvendor.example/api-tiny-saas/album/photo/move?")
    Observable<RxHttpResult<Boolean>> groupMovePicture(@Body RequestBody body);

    /**
     * Body-only POST with untyped Object data and the client's default timeouts.
     */
    @POST("https://gateway.appvendor.example/api-tiny-saas/contributionRecord?")
    Observable<RxHttpResult<Object>> contributionRecord(@Body RequestBody body);

    //相册添加图片
    @POST("https://gateway.appvendor.example/api-tiny-saas/group/groupAddPicture?")
    Observable<RxHttpResult<Boolean>> groupAddPicture(@Body RequestBody body);

    //获取会员信息
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @GET("https://gateway.appvendor.example/api-tiny-saas/member/get?")
    Observable<RxHttpResult<MemberInfoResp>> getMemberInfo();


    //修改密码
    @POST("https://gateway.appvendor.example/api-user/resetPassword?")
    Observable<RxHttpResult<Object>> changePassword(@Body RequestBody body);


    //日志上传
    @POST("https://gateway.appvendor.example/api-user/func/log?")
    Observable<RxHttpResult<Object>> dsLog(@Body RequestBody body);

    //判断是新用户还是老用户
    @POST("https://gateway.appvendor.example/api-user/checkLogin?")
    Observable<RxHttpResult<RegisterCheckRespData>> checkRegister(@Body RequestBody body);

    //一键登录
    @POST("https://gateway.appvendor.example/api-user/oneClickLogin?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> oneClickLogin(@Body RequestBody body);


    /**
     * 编辑公司
     */

    //加入公司
    @POST("https://gateway.appvendor.example/api-tiny-saas/company/join?")
    Observable<RxHttpResult<Object>> joinCompany(@Body RequestBody body);


    //编辑公司名称
    @PUT("https://gateway.appvendor.example/api-tiny-saas/company")
    Observable<RxHttpResult<Object>> editCompanyName(@Body RequestBody body);


    //分页读取相册图片集
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @GET("https://gateway.appvendor.example/api-tiny-saas/album/photo/{albumGroupId}?")
    Observable<RxHttpResult<AllPictureListData>> getGroupPictureListV3(@Path("albumGroupId")String albumGroupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //分页读取子分类图片集
    @Headers({
            "CONNECT_TIMEOUT:" + 600 * 1000,
            "READ_TIMEOUT:" + 600 * 1000,
            "WRITE_TIMEOUT:" + 600 * 1000
    })
    @GET("https://gateway.appvendor.example/api-tiny-saas/album/photo/subCategory/{subCategoryId}?")
    Observable<RxHttpResult<AllPictureListData>> getSubCategoryIdPictureListV3(@Path("subCategoryId") String subCategoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
