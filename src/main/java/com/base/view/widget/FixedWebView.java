/*
 * WebView subclass whose constructors all pass the caller's context through getFixedContext before
 * it reaches WebView, so the view is built on a derived configuration context rather than the one
 * it was given.
 */
package com.base.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView created on a configuration context built from a default Configuration.
 */
public class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new context from the given one by calling createConfigurationContext with a newly
     * constructed Configuration; the argument is dereferenced, so it must be non-null.
     */
    public static Context getFixedContext(Context context) {
        return(context.createConfigurationContext(new Configuration()));
    }
}
