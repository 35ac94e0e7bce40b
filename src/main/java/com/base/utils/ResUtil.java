package com.base.utils;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resolves app resources without a Context at hand; initRes must run at application start.
 */
public class ResUtil {

    private static Application sApp;

    public static void initRes(Application app) {
        sApp = app;
    }

    public static String getString(int resId) {
        return sApp.getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(sApp, resId);
    }
}
