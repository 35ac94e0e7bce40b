// Plain stand-in for the closed, unserved Facebook Audience Network SDK, written from this project's calls.
package com.facebook.ads;

public interface Ad {

    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
        LoadConfigBuilder withBid(String bid);

        LoadAdConfig build();
    }
}
