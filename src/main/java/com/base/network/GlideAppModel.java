/*
 * Configures Glide for the app. applyOptions sizes the memory cache, the bitmap pool and a disk
 * cache, and sets default request options. registerComponents swaps the network stream loader for
 * one backed by an OkHttp client, which getUnsafeOkHttpClient builds from the platform's default
 * trust manager. Manifest scanning for modules is turned off.
 */
package com.base.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.base.utils.FileCacheUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.lib.network.ssl.MySSLSocketFactory;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GlideAppModel extends AppGlideModule {

    /**
     * Builds a new client on each call, with 20-second connect and read timeouts. The socket
     * factory is wrapped in MySSLSocketFactory and paired with the same X509 trust manager OkHttp
     * uses for certificate checks. Checked crypto exceptions become AssertionError, while
     * defaultTrustManager's IllegalStateException passes through unchanged.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            X509TrustManager trustManager = defaultTrustManager();
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(new MySSLSocketFactory(sslContext.getSocketFactory()), trustManager);
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        // A null KeyStore makes the factory use the system's default trust store; the first
        // X509TrustManager found is returned.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // One eighth of the heap limit: a 256 MB maxMemory gives 32 MB. The bitmap pool gets the
        // same size, so together the two may hold a quarter of the heap.
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);

        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));

        String cacheDir = FileCacheUtil.getCacheFolder(context, "image"); //磁盘缓存文件夹
        //200M
        int cacheSize = 200 * 1024 * 1024;
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir, cacheSize));

        // DATA caches the fetched source bytes rather than transformed results. PREFER_RGB_565
        // asks for 2 bytes per pixel instead of 4 where possible, and disallowHardwareConfig keeps
        // bitmaps in ordinary memory.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig();
        builder.setDefaultRequestOptions(requestOptions);

        builder.setLogLevel(android.util.Log.DEBUG);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient = getUnsafeOkHttpClient();
        // replace rather than append, so each GlideUrl-to-stream load goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then relies only on this annotated module.
        return false;
    }

}
