// Plain stand-in for the closed, unserved Google Mobile Ads SDK (play-services-ads), written from this project's calls; it never fills.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
