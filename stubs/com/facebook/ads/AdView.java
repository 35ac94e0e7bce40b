// Plain stand-in for the closed, unserved Facebook Audience Network SDK, written from this project's calls.
package com.facebook.ads;

public class AdView {

    public interface AdViewLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }
}
