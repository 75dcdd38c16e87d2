/*
 * Retrofit declarations for the app's remote calls, each returning an RxJava Observable of an
 * RxHttpResult wrapping a typed payload. Every endpoint is an absolute URL, so the base URL of the
 * Retrofit instance that builds this interface is overridden per call, and the calls span three
 * hosts. Bodies arrive as prebuilt RequestBody objects, and uploads are multipart with a named
 * part map plus one file part. Lookups use query or path parameters. No request is sent until the
 * returned Observable is subscribed, for example with CommonSubscriber.
 */
package com.ai.renbero.task;

import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AllPictureListData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.renbero.task.RxHttpResult;

import java.util.ArrayList;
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
 * Method names don't reveal the host, and some pairs hit the same path with different payload
 * types. Examples are aiPictureCategoryRecognition against its Obj variant, and
 * aiGetSubCategoryList against aiGetCategoryList, so choose by the result type you need.
 */
public interface RemoteService {

    /**
     * ai 模块上传图片获取推荐品类
     */
    @POST("https://ai.recycler.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<AiRecognitionRespData>> aiPictureCategoryRecognition(
            @Body RequestBody body);

    /**
     * ai 模块上传图片获取推荐品类
     */
    @POST("https://ai.recycler.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<Object>> aiPictureCategoryRecognitionObj(
            @Body RequestBody body);

    /**
     * ai 模块上传图片获取品检
     */
    @POST("https://ai.recycler.example/api/ai/targetDetection?")
    Observable<RxHttpResult<PhotoInspectRespData>> aiTargetDetection(
            @Body RequestBody body);

    /**
     * ai 模块转发识别请求
     */
    @POST("https://ai.recycler.example/api/ai/forward?")
    Observable<RxHttpResult<AiRecognitionRespDataDirect>> aiPictureCategoryRecognitionDirect(
            @Body RequestBody body);

    /**
     * ai 模块上传图片获取人工寻价
     */
    @POST("https://ai.recycler.example/api/ai/findSimilar?")
    Observable<RxHttpResult<ManualAnalyzeRespData>> aiFindSimilar(
            @Body RequestBody body);

    /**
     * ai 模块上传图片获取寻价
     */
    @POST("https://ai.recycler.example/api/ai/calculatePrice?")
    Observable<RxHttpResult<AskPriceRespData>> aiCalculatePrice(
            @Body RequestBody body);

    /**
     * ai 模块上传图片获取剖面测算
     */
    @POST("https://ai.recycler.example/api/ai/detectContent?")
    Observable<RxHttpResult<CrossSectionCalculateRespData>> aiDetectContent(
            @Body RequestBody body);


    /**
     * ai 模块更新品类
     */
    @POST("https://ai.recycler.example/api/ai/updateAiCategory?")
    Observable<RxHttpResult<Object>> updateAiCategory(
            @Body RequestBody requestParams);

    /**
     * 品类 simplify
     */
    @GET("https://server.recycler.example/api/ask/wikiOverview?")
    Observable<RxHttpResult<AiWikiSimplifyRespData>> getCategoryWikiSimplify(
            @Query("categoryId") int categoryId
            , @Query("askId") int askId
    );


    /**
     * Multipart upload to the ai host. partMap supplies the form fields keyed by part name, and
     * file is sent as a single part whose name and filename the caller builds.
     */
    @Multipart
    @POST("https://ai.recycler.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileSingleV3(
            @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * Retrofit sends these as ordinary request headers named CONNECT_TIMEOUT, READ_TIMEOUT and
     * WRITE_TIMEOUT with value 600000. They alter timeouts only if something in the OkHttp chain
     * reads and applies them.
     */
    @Headers({"CONNECT_TIMEOUT:600000",
            "READ_TIMEOUT:600000",
            "WRITE_TIMEOUT:600000"
    })
    @Multipart
    @POST("https://server.recycler.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForDs(
            @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * Same multipart shape as the other uploads but sent to the saas host and without the timeout
     * headers.
     */
    @Multipart
    @POST("https://saas.recycler.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForScrapPro(
            @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);


    /**
     * Same headers and multipart shape as uploadFileForDs, but posted under the v2 recycle path on
     * the server host.
     */
    @Headers({"CONNECT_TIMEOUT:600000",
            "READ_TIMEOUT:600000",
            "WRITE_TIMEOUT:600000"
    })
    @Multipart
    @POST("https://server.recycler.example/v2/recycle/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForDs1(
            @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);


    /**
     * Posts a caller-built body to the server host and gets an ArrayList<Long> payload back.
     */
    @POST("https://server.recycler.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesRespLong(
            @Body RequestBody body);

    /**
     * Same request and response shape as uploadPicturesRespLong, on the v2 recycle path.
     */
    @POST("https://server.recycler.example/v2/recycle/picture/uploadPictures?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesRespLong1(
            @Body RequestBody body);


    /**
     * Takes no parameters; the request is a bare GET whose payload is parsed as
     * GalleryDefaultInfoRespData.
     */
    @GET("https://saas.recycler.example/api/album/default?")
    Observable<RxHttpResult<GalleryDefaultInfoRespData>> aiDefaultPhoto(
    );

    /**
     * Identical URL and parameters to aiGetCategoryList. Retrofit omits a null sceneType from the
     * query, while parentId and status are always sent.
     */
    @GET("https://ai.recycler.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetSubCategoryList(
            @Query("parentId") int parentId
            , @Query("status") int status
            , @Query("sceneType") String sceneType
    );

    /**
     * 获取最近两次询价记录
     * <p>
     * subCategoryId 品类id
     * itemId 规格id
     */
    @GET("https://saas.recycler.example/api/price/log/recentlyTwoPrices?")
    Observable<RxHttpResult<RecentTwoRespData>> getRecentlyTwoPrices(
            @Query("subCategoryId") int subCategoryId
            , @Query("itemId") int itemId
    );


    /**
     * Category edit is a PUT whose whole payload is the caller-built RequestBody.
     */
    @PUT("https://saas.recycler.example/api/picture/category?")
    Observable<RxHttpResult<Object>> editCategory(@Body RequestBody requestParams);

    /**
     * ids is substituted into one path segment, so joining several ids into a single string is
     * left to the caller.
     */
    @DELETE("https://saas.recycler.example/api/picture/{ids}?")
    Observable<RxHttpResult<Object>> deleteImages(@Path("ids") String ids);


    /**
     * categoryId, subCategoryId and the two date strings are nullable, and Retrofit drops a query
     * parameter whose value is null, so each filter is optional. For example, (5, 1, 20, null,
     * null, null, null) requests photos/5 with only pageNum=1 and pageSize=20.
     */
    @GET("https://saas.recycler.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPhotoImgRespData>> getImageListByGroupId(@Path("groupId") final int groupId,
                                                                        @Query("pageNum") final int pageNum,
                                                                        @Query("pageSize") final int pageSize,
                                                                        @Query("categoryId") final Integer categoryId,
                                                                        @Query("subCategoryId") final Integer subCategoryId,
                                                                        @Query("beginTakenDate") final String beginTakenDate,
                                                                        @Query("endTakenDate") final String endTakenDate
    );

    /**
     * Same path shape as getImageListByGroupId but on the server host, paging only, with
     * AllPictureListData as the payload.
     */
    @GET("https://server.recycler.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPictureListData>> getGroupPictureListV3(@Path("groupId") final int groupId,
                                                                       @Query("pageNum") final int pageNum,
                                                                       @Query("pageSize") final int pageSize);

    /**
     * Same request as aiGetSubCategoryList, so either method returns the same category list for
     * the same arguments.
     */
    @GET("https://ai.recycler.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetCategoryList(
            @Query("parentId") int parentId
            , @Query("status") int status
            , @Query("sceneType") String sceneType
    );

    /**
     * Same body-in, ArrayList<Long>-out shape as uploadPicturesRespLong, sent to the saas host.
     */
    @POST("https://saas.recycler.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> aiUpLoadToGallery(
            @Body RequestBody body);

    /**
     * Login credentials travel in the caller-built body, and the result is parsed as
     * AiPlatformLoginRespData.
     */
    @POST("https://ai.recycler.example/api/login?")
    Observable<RxHttpResult<AiPlatformLoginRespData>> aiBaseLogin(
            @Body RequestBody body);

    /**
     * Refresh also takes a caller-built body; its payload is untyped Object, so callers must
     * inspect it themselves.
     */
    @POST("https://ai.recycler.example/api/refresh?")
    Observable<RxHttpResult<Object>> aiBaseRefresh(
            @Body RequestBody body);
}
