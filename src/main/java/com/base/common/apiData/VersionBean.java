/*
 * Holds version data parsed by Gson from version_code, version_minimum, version_name and remark.
 * All four are Strings, so comparing codes as numbers means parsing them first, and any missing
 * key leaves its field null.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

public class VersionBean {

    @SerializedName("version_code")
    private String versionCode;
    /**
     * Kept apart from versionCode; this class itself never compares the two.
     */
    @SerializedName("version_minimum")
    private String versionMinimum;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("remark")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionMinimum() {
        return versionMinimum;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionMinimum(String versionMinimum) {
        this.versionMinimum = versionMinimum;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
