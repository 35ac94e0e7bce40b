// Plain stand-in for the closed, unserved Google Mobile Ads SDK (play-services-ads), written from this project's calls; it never fills.
package com.google.android.gms.ads.query;

public final class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
