// Plain stand-in for the closed, unserved Google Mobile Ads SDK (play-services-ads), written from this project's calls; it never fills.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public final String requestAgent;
    public final AdInfo adInfo;

    AdRequest(Builder builder) {
        this.requestAgent = builder.requestAgent;
        this.adInfo = builder.adInfo;
    }

    public static class Builder {
        private String requestAgent;
        private AdInfo adInfo;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
