/*
 * Holds one country option parsed by Gson from id and country_name, plus a selection flag. Unlike
 * VideoCateBean it does not implement IFilterOptionData, so it cannot be passed where that
 * interface is expected.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

public class VideoCountryBean {

    @SerializedName("id")
    private String countryId;
    @SerializedName("country_name")
    private String countryName;
    private boolean isSelected;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
