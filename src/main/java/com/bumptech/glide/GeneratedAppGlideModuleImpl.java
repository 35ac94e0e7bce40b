/*
 * Glide configuration is delegated to one GlideAppModel instance, which supplies the options and
 * the manifest parsing flag. Component registration runs the OkHttp integration module first and
 * then the app module, so the app's registrations apply last. No modules are excluded, and each
 * request manager comes from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.base.network.GlideAppModel;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide 4.16's annotation processor generates for the app's AppGlideModule
 * (com.base.network.GlideAppModel) and the indexed okhttp3-integration LibraryGlideModule. Glide
 * loads it by name; through GeneratedRequestManagerFactory every RequestManager is a
 * GlideRequests, which GlideApp.with casts to.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor; every app-level call goes through this instance.
   */
  private final GlideAppModel appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideAppModel();
    // The discovery messages are logged only when debug logging is enabled for the "Glide" tag.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.base.network.GlideAppModel");
      Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // A new OkHttp module instance is made on every call and is used only for this registration.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // The empty set means no module is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on every call.
    return new GeneratedRequestManagerFactory();
  }
}
