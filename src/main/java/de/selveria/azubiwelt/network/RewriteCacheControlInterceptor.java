package de.selveria.azubiwelt.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that lets the HTTP cache keep every response for a fixed time, whatever
 * cache headers the server sent.
 */
public class RewriteCacheControlInterceptor implements Interceptor {

    private final int cacheSeconds;

    /**
     * @param cacheSeconds how long a response may be served from the cache
     */
    public RewriteCacheControlInterceptor(int cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + cacheSeconds)
                .build();
    }
}
