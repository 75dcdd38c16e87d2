package com.renbero.task.request;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The generic calls behind RetrofitManager: the URL (relative to its base URL, or absolute), the
 * parameters and the raw answer body, which RetrofitManager parses itself.
 */
public interface ApiService {

    /** POST with the parameters form-encoded. */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> enqueuePost(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, Object> params);

    /** POST with a JSON body; the parameters go in the query. */
    @POST
    Call<ResponseBody> reqPost(@Url String url, @Body RequestBody body, @QueryMap Map<String, Object> params);

    /** GET with the parameters in the query. */
    @GET
    Call<ResponseBody> enqueueGet(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, Object> params);

    /** Multipart POST of text parts and one file part. */
    @Multipart
    @POST
    Call<ResponseBody> uploadFileWithPartMap(@HeaderMap Map<String, String> headers, @Url String url,
                                             @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
