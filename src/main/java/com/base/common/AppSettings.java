package com.base.common;

/**
 * Process-wide app settings; holds whether the ad SDK reported the user as EU traffic.
 */
public class AppSettings {

    private static final AppSettings instance = new AppSettings();

    private volatile boolean euTraffic;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return instance;
    }

    public void setEuTraffic(boolean euTraffic) {
        this.euTraffic = euTraffic;
    }
}
