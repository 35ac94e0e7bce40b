/*
 * Supplies HttpConfig with a base URL, taken from the filmfan.api.base_url system property with a
 * fallback, and an interceptor that sets JSON headers.
 */
package com.base.network;

import com.lib.network.HttpConfig;

import okhttp3.Interceptor;

public class NetworkHttpConfig extends HttpConfig {

    @Override
    public String BASE_URL() {
        return System.getProperty("filmfan.api.base_url", "http://www.appserver.example/");
    }

    @Override
    public Interceptor headerInterceptor() {
        // addHeader appends, so a header already on the request gets a second value; the method
        // and body are carried over unchanged.
        return chain -> chain.proceed(chain
                .request()
                .newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", CONTENT_TYPE)
                .method(chain.request().method(), chain.request().body())
                .build());
    }
}
