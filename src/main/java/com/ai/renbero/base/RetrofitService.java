package com.ai.renbero.base;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.task.ServerSetting;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the AI module's Retrofit services: Gson bodies, RxJava 1 observables, the AI platform
 * token as an "Authorization: Bearer ..." header and the host's session token as a "token" header
 * when they are held, and the app's server setting
 * (ServerSetting, the renbero.server property) so every absolute URL of RemoteService can be sent
 * to one server. The client is built once and shared.
 */
public class RetrofitService {
    /**
     * Only a placeholder: every RemoteService path is an absolute URL.
     */
    private static final String BASE_URL = "https://ai.recycler.example/";
    private static Retrofit sRetrofit;

    private RetrofitService() {
    }

    public static <T> T buildService(Context context, Class<T> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            Interceptor tokenInterceptor = chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String token = AiProperty.getInstance().getAiToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", "Bearer " + token);
                }
                // The host's own session token, for the gallery and file endpoints of its servers.
                String hostToken = AiProperty.getInstance().getRenbeRoToken();
                if (!TextUtils.isEmpty(hostToken)) {
                    builder.header("token", hostToken);
                }
                return chain.proceed(builder.build());
            };
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(tokenInterceptor)
                    .addInterceptor(ServerSetting.interceptor())
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }
}
