/*
 * Lazily created singleton that builds Retrofit service proxies and caches them by base URL and
 * service interface. On a cache miss getService builds a new OkHttpClient and Retrofit from the
 * current HttpConfig, so each URL and class pair gets its own client; later calls reuse the cached
 * proxy. initHttpConfig should run before the first getService, because proxies already cached
 * keep the settings they were built with.
 */
package com.lib.network;

import android.text.TextUtils;

import com.lib.network.ssl.SSLParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitController {
   /**
    * All three timeouts are in milliseconds, 6 seconds each.
    */
   private static final long CONNECT_TIMEOUT = 6000L;
   private static final long READ_TIMEOUT = 6000L;
   private static final long WRITE_TIMEOUT = 6000L;
   private static volatile RetrofitController retrofitController;
   private static HttpConfig mHttpConfig = new HttpConfig();
   /**
    * Keys are the url joined to the class name: url "u/" and class "p.Api" give key "u/p.Api", so
    * the same interface under two urls gets two proxies.
    */
   private final Map<String, Object> mServiceMap = new ConcurrentHashMap<>();

   private RetrofitController() {
   }

   private Retrofit createRetrofit(String url) {
      SSLParams SSLParams = mHttpConfig.sSLParams();
      OkHttpClient.Builder okhttpBuilder = (new OkHttpClient.Builder())
              .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
              .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
              .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
              .addInterceptor(mHttpConfig.headerInterceptor())
              .authenticator(mHttpConfig.authenticator())
              .sslSocketFactory(SSLParams.sSLSocketFactory, SSLParams.trustManager)
              .hostnameVerifier(mHttpConfig.hostVerifier())
              .connectionPool(mHttpConfig.connectionPool())
              .retryOnConnectionFailure(mHttpConfig.retryOnConnectionFailure());
      // cache() and cookieJar() are each called twice, so an override should return the same
      // object on both calls.
      if (mHttpConfig.cache() != null) {
         okhttpBuilder.cache(mHttpConfig.cache());
      }

      if (mHttpConfig.cookieJar() != null) {
         okhttpBuilder.cookieJar(mHttpConfig.cookieJar());
      }

      OkHttpClient okHttpClient = okhttpBuilder.build();
      Retrofit retrofit = (new Retrofit.Builder())
              .client(okHttpClient)
              .baseUrl(url)
              .addConverterFactory(mHttpConfig.converterFactory())
              .addConverterFactory(ScalarsConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .build();

      return retrofit;
   }

   /**
    * Double-checked locking; the volatile field lets other threads see only a fully built
    * instance.
    */
   public static RetrofitController getInstance() {
      if (retrofitController == null) {
         synchronized(RetrofitController.class) {
            if (retrofitController == null) {
               retrofitController = new RetrofitController();
            }
         }
      }

      return retrofitController;
   }

   public <T> T getService(Class<T> serviceClass) {
      // A null or empty BASE_URL throws IllegalArgumentException.
      if (!TextUtils.isEmpty(mHttpConfig.BASE_URL())) {
         return this.getService(serviceClass, mHttpConfig.BASE_URL());
      } else {
         throw new IllegalArgumentException("url is Empty");
      }
   }

   @SuppressWarnings("unchecked")
   public <T> T getService(Class<T> serviceClass, String url) {
      Object service;
      // The lookup and the put are separate steps, so concurrent first calls may each build a
      // proxy, and the last put is the one kept.
      if (this.mServiceMap.containsKey(url + serviceClass.getName())) {
         service = this.mServiceMap.get(url + serviceClass.getName());
         if (service == null) {
            service = this.createRetrofit(url).create(serviceClass);
            this.mServiceMap.put(url + serviceClass.getName(), service);
         }
      } else {
         service = this.createRetrofit(url).create(serviceClass);
         this.mServiceMap.put(url + serviceClass.getName(), service);
      }

      return (T) service;
   }

   /**
    * Affects only proxies built after this call.
    */
   public static void initHttpConfig(HttpConfig httpConfig) {
      mHttpConfig = httpConfig;
   }
}
