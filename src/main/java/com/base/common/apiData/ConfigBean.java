/*
 * Carries one setting read by Gson from min_interval; a missing key leaves the int at 0.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

public class ConfigBean {
    @SerializedName("min_interval")
    private int minInterval;

    public int getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(int minInterval) {
        this.minInterval = minInterval;
    }

}
