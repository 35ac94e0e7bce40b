/*
 * Holds one banner entry as parsed by Gson, each annotated field taking the JSON key named in its
 * @SerializedName; a BannerListData carries a list of these. Any field whose key is absent stays
 * null, and the getters and setters read and write the fields with no checks.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

public class BannerItemBean {

    @SerializedName("id")
    private String bannerId;
    @SerializedName("banner_value")
    private String bannerValue;
    @SerializedName("banner_image")
    private String imageUrl;
    @SerializedName("banner_type")
    private String clickType;
    @SerializedName("banner_name")
    private String title;
    private String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerValue() {
        return bannerValue;
    }

    public String getClickType() {
        return clickType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerValue(String bannerValue) {
        this.bannerValue = bannerValue;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
