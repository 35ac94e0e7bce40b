/*
 * At process start, registers one lifecycle callback that adds each created activity to AppManager
 * and removes each destroyed one. The other callbacks are empty only because the interface
 * requires them.
 */
package com.base.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Application base: keeps AppManager's activity stack in step with the activities the system
 * creates and destroys. App set-up (network, router, preferences) is done by the subclass.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, before any activity is created, so the first activity is tracked
        // as well.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // A recreated activity, for example after rotation, is a new Activity object and
                // is added as a new entry, while the old object leaves through
                // onActivityDestroyed.
                AppManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.removeActivity(activity);
            }
        });
    }
}
