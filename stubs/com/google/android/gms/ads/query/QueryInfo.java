// Plain stand-in for the closed, unserved Google Mobile Ads SDK (play-services-ads), written from this project's calls; it never fills.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    // This stand-in has no ad server to sign a query for, so generation always fails.
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Query info is not available"));
    }

    public String getQuery() {
        return query;
    }
}
