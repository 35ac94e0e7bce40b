/*
 * Holds episode fields parsed by Gson with the same link keys as EpisodeBean, but the name is read
 * from episode_name instead of eps_name and the id is kept under id. It is not Serializable and
 * has no selection flag, so it cannot stand in for EpisodeBean inside a SeasonBean's episode list.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

public class EpisodeInfoBean {

    @SerializedName("id")
    private String id;
    @SerializedName("episode_name")
    private String episodeName;
    @SerializedName("vid")
    private String vid;
    @SerializedName("seaid")
    private String seaid;
    /**
     * The three link fields are independent; nothing here picks one of them, and any may be null
     * when its key is missing.
     */
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("link_url_high")
    private String linkUrlHigh;
    @SerializedName("link_url_low")
    private String linkUrlLow;

    public String getEpisodeName() {
        return episodeName;
    }

    public String getId() {
        return id;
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

    public String getSeaid() {
        return seaid;
    }

    public String getVid() {
        return vid;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSeaid(String seaid) {
        this.seaid = seaid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
