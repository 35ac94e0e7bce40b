/*
 * Default settings that RetrofitController reads each time it builds an OkHttp client and Retrofit
 * instance: TLS setup, hostname check, header interceptor, authenticator, connection pool, Gson
 * converter and retry flag. Methods are public and non-final, so a subclass passed to
 * RetrofitController.initHttpConfig can override any of them. BASE_URL returns null here, so the
 * one-argument getService throws until a subclass supplies a URL.
 */
package com.lib.network;

import com.lib.network.interceptor.HeaderInterceptor;
import com.lib.network.ssl.MySSLSocketFactory;
import com.lib.network.ssl.SSLParams;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfig {
   public static String CONTENT_TYPE = "application/json; charset=utf-8";

   public SSLParams sSLParams() {
      SSLParams sslParams = new SSLParams();

      try {
         KeyManager[] keyManagers = null;
         // Trust the platform's default certificate store
         TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         trustManagerFactory.init((KeyStore) null);
         // Takes the first trust manager and casts it to X509TrustManager, because OkHttp's
         // sslSocketFactory needs both the factory and this manager.
         X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
         SSLContext sslContext = SSLContext.getInstance("TLS");
         sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
         SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
         sslParams.sSLSocketFactory = new MySSLSocketFactory(sslSocketFactory);
         sslParams.trustManager = trustManager;
         return sslParams;
      } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
         // These checked exceptions arise only if TLS or the default algorithm is missing; they
         // surface as an unchecked AssertionError.
         throw new AssertionError(e);
      }
   }

   public HostnameVerifier hostVerifier() {
      return (host, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
   }

   public Interceptor headerInterceptor() {
      return new HeaderInterceptor();
   }

   public Authenticator authenticator() {
      // Returning null tells OkHttp to make no retry after an authentication challenge such as a
      // 401.
      return (route, response) -> null;
   }

   public CookieJar cookieJar() {
      // RetrofitController skips a null cookie jar or cache, leaving OkHttp's own defaults in
      // place.
      return null;
   }

   public Cache cache() {
      return null;
   }

   public ConnectionPool connectionPool() {
      return new ConnectionPool();
   }

   public Converter.Factory converterFactory() {
      return GsonConverterFactory.create();
   }

   public String BASE_URL() {
      return null;
   }

   public boolean retryOnConnectionFailure() {
      return true;
   }
}
