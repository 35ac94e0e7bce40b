package com.lib.network.interceptor;

import com.lib.network.HttpConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Default headers of every request: JSON is accepted, and JSON is declared as the content type.
 * OkHttp replaces the Content-Type with the body's own type when the body has one.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request()
                .newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", HttpConfig.CONTENT_TYPE)
                .build();
        return chain.proceed(request);
    }
}
