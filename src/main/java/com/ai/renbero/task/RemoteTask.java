/*
 * Wraps the backend calls for login, file upload, picture recognition, price calculation, category
 * lists and gallery edits as RxJava 1 Observables. Almost every method follows the same path: it
 * builds a body from a raw JSON string, a JSONObject, Gson or multipart parts, calls a
 * RemoteService method obtained from RetrofitService.buildService, and unwraps each RxHttpResult
 * envelope with RxHttpResultFun. It then applies SchedulerTransformer and, in some methods,
 * retryWhen(RetryHandler). The AiProperty singleton is shared state: login writes the token into
 * it, and uploads read the RenbeRoUid and the location callback from it. The composite flows chain
 * an upload into recognition, feeding each uploaded file's generateUrl to a recognition call.
 */
package com.ai.renbero.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.base.RetrofitService;
import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AiRequestParamData;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiTopCallback;
import com.ai.renbero.common.RetryHandler;
import com.renbero.task.RxHttpResult;
import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * All members are static. Only dealAiDetect subscribes by itself; every other method hands its
 * chain back to the caller, who decides when and where to subscribe.
 */
public class RemoteTask {
    /**
     * Log tag, used by the two category-list calls.
     */
    public static final String TAG = "ZuoMu";

    /**
     * userInfo is posted unchanged as the JSON body, so the caller must pass an already serialized
     * JSON string.
     */
    public static Observable<AiPlatformLoginRespData> aiPlatformLogin(Context context, String userInfo) {
        // A null or empty login response still reaches doOnNext, and then the stored token is set
        // to null rather than left as it was.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo);
        return RetrofitService.buildService(context, RemoteService.class).aiBaseLogin(requestBody)
                .flatMap(new RxHttpResultFun<AiPlatformLoginRespData>())
                // The token of a successful login is kept for the next requests' header.
                .doOnNext(loginRespData -> AiProperty.getInstance().setAiToken(loginRespData != null ? loginRespData.getToken() : null))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends the files one at a time and emits one FileUploadedInfo per file, in list order. An
     * empty list emits nothing and just completes.
     */
    public static Observable<FileUploadedInfo> uploadV3(Context context, List<File> fileList) {
        // One map, holding one accountId part, is shared by every per-file request built in the
        // loop below.
        Map<String, RequestBody> fileUploadMap = new HashMap<>();
        RequestBody originValue = RequestBody.create(MediaType.parse("multipart/form-data"),
                DataUtil.getInstance().getAccountId() + "");
        fileUploadMap.put("accountId", originValue);

        List<Observable<RxHttpResult<FileUploadedInfo>>> allFileUpload = new ArrayList<>();
        // Only the requests are built here, one per file. No file is read or sent until the
        // concatenated Observable is subscribed.
        for (File originFile : fileList) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), originFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",
                    originFile.getName(), requestFile);
            Observable<RxHttpResult<FileUploadedInfo>> singleUpload = RetrofitService.buildService(context, RemoteService.class).uploadFileSingleV3(fileUploadMap, filePart);
            allFileUpload.add(singleUpload);
        }

        // concat subscribes to the next upload only after the previous one completes, which keeps
        // the uploads sequential. Because retryWhen sits outside concat, a retry resubscribes the
        // whole sequence, so files that were already uploaded are sent again.
        return Observable.concat(allFileUpload)
                .flatMap(new RxHttpResultFun<FileUploadedInfo>())
                .compose(new SchedulerTransformer<FileUploadedInfo>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Same sequential upload as uploadV3, but accountId comes from AiProperty's RenbeRoUid
     * instead of DataUtil, it goes to uploadFileForDs, and there is no retry.
     */
    public static Observable<FileUploadedInfo> uploadForScrapPro(Context context, List<File> fileList) {
        Map<String, RequestBody> fileUploadMap = new HashMap<>();
        RequestBody originValue = RequestBody.create(MediaType.parse("multipart/form-data"), AiProperty.getInstance().getRenbeRoUid() + "");
        fileUploadMap.put("accountId", originValue);

        List<Observable<RxHttpResult<FileUploadedInfo>>> allFileUpload = new ArrayList<>();
        // As in uploadV3, each file becomes its own multipart request, and every request shares
        // the single accountId map built above.
        for (File originFile : fileList) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), originFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", originFile.getName(), requestFile);
            Observable<RxHttpResult<FileUploadedInfo>> singleUpload = RetrofitService.buildService(context, RemoteService.class).uploadFileForDs(fileUploadMap, filePart);
            allFileUpload.add(singleUpload);
        }

        return Observable.concat(allFileUpload)
                .flatMap(new RxHttpResultFun<FileUploadedInfo>())
                .compose(new SchedulerTransformer<FileUploadedInfo>());
    }

    /**
     * 批量上传图片接口（空 groupId）
     */
    public static Observable<ArrayList<Long>> uploadPicturesEmptyGroup(Context context, List<UploadPicture> galleryDataList,
                                                                       boolean addToUnCategorized) {
        // The body always carries groupId 0 and a pictureRequestList. Pictures whose getJsonObject
        // returns null are left out of that list.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accountId", AiProperty.getInstance().getRenbeRoUid());
            jsonObject.put("groupId", 0);
            JSONArray pictureJSArray = new JSONArray();
            for (UploadPicture ufi : galleryDataList) {
                // When the callback supplies a location, index 0 is written to latitude and index
                // 1 to longitude. This overwrites the fields on the caller's UploadPicture
                // objects, so every picture in the batch gets the same position.
                if (AiProperty.getInstance().getInteractCallback() != null &&
                        AiProperty.getInstance().getInteractCallback().getLocationInfo() != null) {
                    ufi.latitude = AiProperty.getInstance().getInteractCallback().getLocationInfo()[0];
                    ufi.longitude = AiProperty.getInstance().getInteractCallback().getLocationInfo()[1];
                }
                JSONObject ufiObj = ufi.getJsonObject();
                if (ufiObj != null) {
                    // A categoryId of 0 means the picture has no category, so both categoryId and
                    // subCategoryId are removed from the JSON; the subcategory is dropped even
                    // when it is non-zero.
                    if (ufi.categoryId == 0) {
                        ufiObj.remove("categoryId");
                        ufiObj.remove("subCategoryId");
                    }
                    pictureJSArray.put(ufiObj);
                }
            }
            jsonObject.put("pictureRequestList", pictureJSArray);
            // When addToUnCategorized is true the body gets setUnCategorized set to false. When it
            // is false the key is not sent at all.
            if (addToUnCategorized) {
                jsonObject.put("setUnCategorized", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String postBody = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody);

        return RetrofitService.buildService(context, RemoteService.class).uploadPicturesRespLong(requestBody)
                .flatMap(new RxHttpResultFun<ArrayList<Long>>())
                .compose(new SchedulerTransformer<ArrayList<Long>>());
    }

    /**
     * scrapParam is sent unchanged as the JSON body. The envelope is unwrapped into a typed
     * AiRecognitionRespData.
     */
    public static Observable<AiRecognitionRespData> pictureCategoryRecognition(Context context, String scrapParam) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scrapParam);
        return RetrofitService.buildService(context, RemoteService.class).aiPictureCategoryRecognition(requestBody)
                .flatMap(new RxHttpResultFun<AiRecognitionRespData>())
                .compose(new SchedulerTransformer<AiRecognitionRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Same pattern as pictureCategoryRecognition, but on the Obj endpoint, with the unwrapped
     * payload left as a plain Object for the caller to interpret.
     */
    public static Observable<Object> pictureCategoryRecognitionObj(Context context, String scrapParam) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scrapParam);
        return RetrofitService.buildService(context, RemoteService.class).aiPictureCategoryRecognitionObj(requestBody)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Posts scrapParam unchanged to the Direct endpoint. aiRecDir uses it with a body wrapping
     * data, url and sceneType.
     */
    public static Observable<AiRecognitionRespDataDirect> pictureCategoryRecognitionDirect(Context context, String scrapParam) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scrapParam);
        return RetrofitService.buildService(context, RemoteService.class).aiPictureCategoryRecognitionDirect(requestBody)
                .flatMap(new RxHttpResultFun<AiRecognitionRespDataDirect>())
                .compose(new SchedulerTransformer<AiRecognitionRespDataDirect>())
                .retryWhen(new RetryHandler());
    }

    /**
     * scrapParam is posted unchanged; the response is unwrapped into
     * CrossSectionCalculateRespData.
     */
    public static Observable<CrossSectionCalculateRespData> detectContent(Context context, String scrapParam) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), scrapParam);
        return RetrofitService.buildService(context, RemoteService.class).aiDetectContent(requestBody)
                .flatMap(new RxHttpResultFun<CrossSectionCalculateRespData>())
                .compose(new SchedulerTransformer<CrossSectionCalculateRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Gson serializes the picture and coordinates into the body and, by default, leaves out any
     * field that is null.
     */
    public static Observable<ManualAnalyzeRespData> findSimilar(Context context, String picture, List<Integer> coordinates) {
        AiRequestParamData aiRequestParamData = new AiRequestParamData();
        aiRequestParamData.setPicture(picture);
        aiRequestParamData.setCoordinates(coordinates);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(aiRequestParamData));
        return RetrofitService.buildService(context, RemoteService.class).aiFindSimilar(requestBody)
                .flatMap(new RxHttpResultFun<ManualAnalyzeRespData>())
                .compose(new SchedulerTransformer<ManualAnalyzeRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Only the picture is set on the request object before Gson serializes it, so coordinates is
     * not filled in for this call.
     */
    public static Observable<PhotoInspectRespData> targetDetection(Context context, String picture) {
        AiRequestParamData aiRequestParamData = new AiRequestParamData();
        aiRequestParamData.setPicture(picture);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(aiRequestParamData));
        return RetrofitService.buildService(context, RemoteService.class).aiTargetDetection(requestBody)
                .flatMap(new RxHttpResultFun<PhotoInspectRespData>())
                .compose(new SchedulerTransformer<PhotoInspectRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Builds the same body as aiCalculatePrice and posts it to the same service call. For example,
     * categoryId 3, subCategoryId 7, marketLevel "A" and one impurity with content "x" and
     * categoryId 5 give a body like
     * {"categoryId":3,"subCategoryId":7,"discount":"A","recoveryRequestList":[{"content":"x","elementId":5}]}.
     */
    public static Observable<AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float weight, String marketLevel, List<CategoryInfo> impurityList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("subCategoryId", subCategoryId);
            // A null or empty marketLevel leaves out the discount key rather than sending an empty
            // string.
            if (!TextUtils.isEmpty(marketLevel))
                jsonObject.put("discount", marketLevel);
            // A null or empty impurity list leaves out recoveryRequestList entirely.
            if (impurityList != null && impurityList.size() > 0) {
                JSONArray impurityArray = new JSONArray();
                boolean notEmpty = false;
                for (CategoryInfo categoryInfo : impurityList) {
                    JSONObject impurityJSParam = new JSONObject();
                    impurityJSParam.put("content", categoryInfo.content);
                    // Each impurity's categoryId is sent under the key elementId.
                    impurityJSParam.put("elementId", categoryInfo.categoryId);
                    impurityArray.put(impurityJSParam);
                    notEmpty = true;
                }
                if (notEmpty) {
                    jsonObject.put("recoveryRequestList", impurityArray);
                }
            }
        } catch (Exception e) {
            // A JSON failure is only logged, and the partly built body is still posted.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).aiCalculatePrice(requestBody)
                .flatMap(new RxHttpResultFun<AskPriceRespData>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * Builds the same body as calculatePrice, and its keys and omissions follow the same rules as
     * the example there.
     */
    public static Observable<AskPriceRespData> aiCalculatePrice(Context context, int categoryId, int subCategoryId, float weight, String marketLevel, List<CategoryInfo> impurityList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("subCategoryId", subCategoryId);
            if (!TextUtils.isEmpty(marketLevel))
                jsonObject.put("discount", marketLevel);
            if (impurityList != null && impurityList.size() > 0) {
                JSONArray impurityArray = new JSONArray();
                boolean notEmpty = false;
                for (CategoryInfo categoryInfo : impurityList) {
                    JSONObject impurityJSParam = new JSONObject();
                    impurityJSParam.put("content", categoryInfo.content);
                    impurityJSParam.put("elementId", categoryInfo.categoryId);
                    impurityArray.put(impurityJSParam);
                    notEmpty = true;
                }
                if (notEmpty) {
                    jsonObject.put("recoveryRequestList", impurityArray);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return RetrofitService.buildService(context, RemoteService.class).aiCalculatePrice(requestBody)
                .flatMap(new RxHttpResultFun<AskPriceRespData>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * The first two query values are fixed at 0 and the source string at "AI". Results are retried
     * through RetryHandler.
     */
    public static Observable<List<CategoryInfo>> getCategoryList(Context context) {
        Log.d(TAG, "getCategoryList");
        return RetrofitService.buildService(context, RemoteService.class).aiGetCategoryList(0, 0, "AI")
                .flatMap(new RxHttpResultFun<List<CategoryInfo>>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Same request as getCategoryList, except that categoryId takes the place of the first fixed
     * 0.
     */
    public static Observable<List<CategoryInfo>> getSubCategoryList(Context context, int categoryId) {
        Log.d(TAG, "getSubCategoryList");
        return RetrofitService.buildService(context, RemoteService.class).aiGetSubCategoryList(categoryId, 0, "AI")
                .flatMap(new RxHttpResultFun<List<CategoryInfo>>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Takes no parameters and does not retry.
     */
    public static Observable<GalleryDefaultInfoRespData> getDefaultPhotoInfo(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).aiDefaultPhoto()
                .flatMap(new RxHttpResultFun<GalleryDefaultInfoRespData>())
                .compose(new SchedulerTransformer<GalleryDefaultInfoRespData>());
    }

    /**
     * An empty keyword or sort is passed on as null rather than as an empty string. The other
     * filters are forwarded exactly as given, including null.
     */
    public static Observable<Object> getAllImageByGroupId(Context context, int groupId, int pageNo, int pageSize,
                                                          Integer FilterType, Integer searchType, String keyword, String sort) {
        // The four filters are the category, sub category and taken-date range; null or an empty
        // date drops one.
        return RetrofitService.buildService(context, RemoteService.class).getImageListByGroupId(groupId, pageNo, pageSize,
                        FilterType, searchType, TextUtils.isEmpty(keyword) ? null : keyword, TextUtils.isEmpty(sort) ? null : sort)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * The id string is passed straight to the service's deleteImages call.
     */
    public static Observable<Object> deleteImages(Context context, String id) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        return RetrofitService.buildService(context, RemoteService.class).deleteImages(id)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * updateParam is sent unchanged as the JSON body.
     */
    public static Observable<Object> editCategory(Context context, String updateParam) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateParam);
        return RetrofitService.buildService(context, RemoteService.class).editCategory(requestBody)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Results reach aiTopCallback rather than a returned Observable. Each uploaded file starts its
     * own recognition subscription, so onFinish is called once per recognized file and the calls
     * may arrive out of upload order. An empty picList calls neither onFinish nor onError.
     */
    public static void dealAiDetect(Context context, List<File> picList, AiTopCallback aiTopCallback) {
        uploadV3(context, picList).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                // Any failure reports onError with an empty message. Since several uploads and
                // recognitions may fail, onError can fire more than once.
                super.onError(e);
                aiTopCallback.onError("");
            }

            // Left empty, so the callback gets no signal when all uploads are done.
            @Override
            public void onCompleted() {

            }

            // Recognition of this file starts as soon as its upload is emitted, while the later
            // files are still uploading.
            @Override
            public void onNext(FileUploadedInfo uploadRespDataResult) {
                AiRequestParamData aiRequestParamData = new AiRequestParamData();
                aiRequestParamData.setPicture(uploadRespDataResult.generateUrl);
                pictureCategoryRecognitionObj(context, new Gson().toJson(aiRequestParamData))
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                aiTopCallback.onError("");
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(Object aiRecognitionRespDataResult) {
                                aiTopCallback.onFinish(aiRecognitionRespDataResult);
                            }
                        });

            }
        });
    }

    public static Observable<Object> uploadAndAiDetect(Context context, File file) {

        Map<String, RequestBody> fileUploadMap = new HashMap<>();
        RequestBody originValue = RequestBody.create(MediaType.parse("multipart/form-data"),
                DataUtil.getInstance().getAccountId() + "");
        fileUploadMap.put("accountId", originValue);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",
                file.getName(), requestFile);
        Observable<RxHttpResult<FileUploadedInfo>> singleUpload = RetrofitService.buildService(context, RemoteService.class).uploadFileSingleV3(fileUploadMap, filePart);
        // The upload RxHttpResult is unwrapped here with getData() directly. Only the recognition
        // response passes through RxHttpResultFun. retryWhen wraps the whole chain, so a retry
        // uploads the file again before recognizing it.
        return singleUpload
                .flatMap(fileUploadedInfoResult -> {
                    AiRequestParamData aiRequestParamData = new AiRequestParamData();
                    // If getData() returns null, the NullPointerException thrown inside this
                    // lambda reaches the chain as an error and so passes through retryWhen below.
                    aiRequestParamData.setPicture(fileUploadedInfoResult.getData().generateUrl);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(aiRequestParamData));
                    return RetrofitService.buildService(context, RemoteService.class).aiPictureCategoryRecognitionObj(requestBody);
                })
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>())
                .retryWhen(new RetryHandler());
    }

    /**
     * The same financialValue is passed as both request arguments.
     */
    public static Observable<RecentTwoRespData> getRecentlyTwoPrices(Context context, int financialValue) {
        return RetrofitService.buildService(context, RemoteService.class).getRecentlyTwoPrices(financialValue, financialValue)
                .flatMap(new RxHttpResultFun<RecentTwoRespData>())
                .compose(new SchedulerTransformer<RecentTwoRespData>());
    }

    /**
     * concatMap subscribes to each recognition only after the previous one completes, so results
     * come out in the same order as the files. Both the upload chain and each recognition call
     * have their own retryWhen.
     */
    public static Observable<AiRecognitionRespDataDirect> aiRecDir(Context context, List<File> picList) {
        return uploadV3(context, picList)
                .concatMap(new Func1<FileUploadedInfo, Observable<AiRecognitionRespDataDirect>>() {
                    @Override
                    public Observable<AiRecognitionRespDataDirect> call(FileUploadedInfo uploadRespDataResult) {
                        AiRequestParamData aiRequestParamData = new AiRequestParamData();
                        aiRequestParamData.setPicture(uploadRespDataResult.generateUrl);
                        // The body is nested: data holds imgPath, the uploaded file's URL, and url
                        // and sceneType are fixed values. A JSON failure here is only logged, and
                        // the partial object is still sent.
                        JSONObject js = new JSONObject();
                        JSONObject data = new JSONObject();
                        try {
                            data.put("imgPath", uploadRespDataResult.generateUrl);
                            js.put("data", data);
                            js.put("url", "/tyzlAi/saas/classify_ret_name");
                            js.put("sceneType", "ASK");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return pictureCategoryRecognitionDirect(context, js.toString());
                    }
                });
    }

    /**
     * Both ids are passed straight through, with no retry.
     */
    public static Observable<AiWikiSimplifyRespData> getCategoryWikiSimplify(Context context, int categoryId, int subCategoryId) {
        return RetrofitService.buildService(context, RemoteService.class).getCategoryWikiSimplify(categoryId, subCategoryId)
                .flatMap(new RxHttpResultFun<AiWikiSimplifyRespData>())
                .compose(new SchedulerTransformer<AiWikiSimplifyRespData>());
    }

    /**
     * param is posted unchanged as the JSON body, and the unwrapped response is returned as a
     * plain Object.
     */
    public static Observable<Object> updateAiCategory(Context context, String param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        return RetrofitService.buildService(context, RemoteService.class).updateAiCategory(requestBody)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }
}
