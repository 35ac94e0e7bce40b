// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError("no_fill", "No fill: the ad SDK stand-in never serves ads");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + desc;
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
