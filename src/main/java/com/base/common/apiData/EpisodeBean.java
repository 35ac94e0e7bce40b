/*
 * Describes one episode parsed by Gson, with three link fields filled from link_url, link_url_high
 * and link_url_low; a SeasonBean holds a list of these in its episodeList. It implements
 * Serializable, and all its fields are Strings or a boolean, so an instance can go through Java
 * serialization.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpisodeBean implements Serializable {

    /**
     * The JSON id lands in code, so getCode returns the episode's id.
     */
    @SerializedName("id")
    private String code;
    @SerializedName("eps_name")
    private String name;
    @SerializedName("vid")
    private String vid;
    @SerializedName("seaid")
    private String seaid;
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("link_url_high")
    private String linkUrlHigh;
    @SerializedName("link_url_low")
    private String linkUrlLow;
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkUrlHigh() {
        return linkUrlHigh;
    }

    public String getLinkUrlLow() {
        return linkUrlLow;
    }

    public String getName() {
        return name;
    }

    public String getSeaid() {
        return seaid;
    }

    public String getVid() {
        return vid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkUrlHigh(String linkUrlHigh) {
        this.linkUrlHigh = linkUrlHigh;
    }

    public void setLinkUrlLow(String linkUrlLow) {
        this.linkUrlLow = linkUrlLow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeaid(String seaid) {
        this.seaid = seaid;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
