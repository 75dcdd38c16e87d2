package com.renbero.task;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one server setting: the Java system property {@code renbero.server} (for example
 * {@code http://127.0.0.1:8765}). When it is set, every API request, whatever host the code
 * names, goes to that server with its path and query kept; when it is unset, the code's own hosts
 * stand. The property is read on every request, so it can be set or cleared at any time.
 * Every Retrofit builder of the app (RetrofitService here, the AI module's RetrofitService and
 * request.RetrofitManager) adds {@link #interceptor()}.
 */
public final class ServerSetting {
    public static final String PROPERTY = "renbero.server";

    private static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl target = redirect(request.url());
            if (target != request.url()) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    };

    private ServerSetting() {
    }

    /**
     * The server the property names, or null when it is unset, blank or not an http(s) URL.
     */
    public static HttpUrl getServer() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }

    public static boolean isSet() {
        return getServer() != null;
    }

    /**
     * Moves url onto the server (scheme, host, port; a path the server URL has is put in front),
     * keeping path, query and fragment. Returns url itself when the setting is off.
     */
    public static HttpUrl redirect(HttpUrl url) {
        HttpUrl server = getServer();
        if (server == null || url == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port());
        String prefix = server.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        if (!prefix.isEmpty()) {
            builder.encodedPath(prefix + url.encodedPath());
        }
        return builder.build();
    }

    /**
     * The OkHttp interceptor that applies {@link #redirect(HttpUrl)} to each request.
     */
    public static Interceptor interceptor() {
        return INTERCEPTOR;
    }
}
