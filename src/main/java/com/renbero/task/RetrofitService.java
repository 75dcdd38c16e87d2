/*
 * Hands out Retrofit service proxies that all share one lazily built Retrofit instance and OkHttp
 * client. Each request passes through three application interceptors in the order they are added.
 * The first adds the login token. The second turns per-call timeout headers into the chain's
 * timeouts and strips them. The third, from ServerSetting, may rewrite the URL's scheme, host and
 * port last.
 */
package com.renbero.task;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.base.MyApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the host app (RemoteService). RemoteService names absolute
 * URLs, so the base URL only fills in for relative ones. Each request gets the login token, the
 * per-call timeouts RemoteService declares in headers, and the server setting (ServerSetting).
 */
public class RetrofitService {
    public static final String BASE_URL = "https://gateway.appvendor.example/";
    public static final String HEADER_TOKEN = "Authorization";
    public static final String TOKEN_PREFIX = "Bearer ";
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    /**
     * Built once in getRetrofit and then reused, so the client and interceptor setup is fixed at
     * first use.
     */
    private static Retrofit sRetrofit;

    public static <T> T buildService(Context context, Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each build a client.
     * Because the redirect interceptor runs after the token one, a redirected request still
     * carries the token.
     */
    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new TimeoutInterceptor())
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

    /**
     * Adds "Authorization: Bearer &lt;token&gt;" while a login token is stored.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = null;
            if (MyApplication.getApplication() != null && MyApplication.getApplication().getAppBaseInfo() != null) {
                token = MyApplication.getApplication().getAppBaseInfo().getToken();
            }
            // A header the caller already set wins over the stored token. With no stored token, or
            // an empty one, the request goes out unchanged.
            if (!TextUtils.isEmpty(token) && request.header(HEADER_TOKEN) == null) {
                request = request.newBuilder().header(HEADER_TOKEN, TOKEN_PREFIX + token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Turns the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers (milliseconds) into this
     * call's timeouts and removes them from the request.
     */
    static class TimeoutInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Example: a "READ_TIMEOUT: 30000" header gives this call a 30 000 ms read timeout. A
            // missing or unparsable value keeps the chain's current timeout.
            int connect = parse(request.header(CONNECT_TIMEOUT), chain.connectTimeoutMillis());
            int read = parse(request.header(READ_TIMEOUT), chain.readTimeoutMillis());
            int write = parse(request.header(WRITE_TIMEOUT), chain.writeTimeoutMillis());
            // These headers only carry settings for this interceptor, so they are removed before
            // the request reaches the network.
            request = request.newBuilder()
                    .removeHeader(CONNECT_TIMEOUT)
                    .removeHeader(READ_TIMEOUT)
                    .removeHeader(WRITE_TIMEOUT)
                    .build();
            return chain.withConnectTimeout(connect, TimeUnit.MILLISECONDS)
                    .withReadTimeout(read, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(write, TimeUnit.MILLISECONDS)
                    .proceed(request);
        }

        /**
         * The value is trimmed first, so " 5000 " gives 5000. Text such as "5s" throws
         * NumberFormatException and yields the fallback.
         */
        private static int parse(String value, int fallback) {
            if (TextUtils.isEmpty(value)) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }
}
