/*
 * Holds the full detail of one video as parsed by Gson: cast and director lists, related videos,
 * seasons with their episodes, and three playback links. Helper methods pick the first non-empty
 * link for the player, build a year and duration line, and decide whether playback is allowed from
 * the links, the forcePlay flag and SolarEngineHelper's attribution state. It is Serializable, and
 * each list it holds contains Serializable beans, so a whole detail object can go through Java
 * serialization.
 */
package com.base.common.apiData;

import android.text.TextUtils;

import com.base.utils.helper.SolarEngineHelper;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDetailBean implements Serializable {

    private boolean forcePlay = false;
    @SerializedName("actor_list")
    private ArrayList<PerformerBean> actorList;
    /**
     * Read here as a single String, while VideoBean reads the same key as a list of Strings.
     */
    @SerializedName("category_idn")
    private String categoryIdn;
    @SerializedName("country_idn")
    private String countryIdn;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("director_list")
    private ArrayList<PerformerBean> directorList;
    @SerializedName("intro_text")
    private String introText;
    /**
     * The two quality fields come from different keys, quality and video_quality, and are returned
     * separately.
     */
    @SerializedName("quality")
    private String quality;
    @SerializedName("related_vlist")
    private ArrayList<VideoBean> relatedList;
    @SerializedName("sea_list")
    private ArrayList<SeasonBean> seasonList;
    @SerializedName("store_count")
    private String storeNum;
    @SerializedName("video_cover_image")
    private String videoCoverImage;
    @SerializedName("video_duration")
    private String videoDuration;
    @SerializedName("title_name")
    private String videoName;
    @SerializedName("video_quality")
    private String videoQuality;
    @SerializedName("video_rating")
    private String videoRating;
    @SerializedName("link_url")
    private String videoUrl;
    @SerializedName("link_url_high")
    private String videoUrlHigh;
    @SerializedName("link_url_low")
    private String videoUrlLow;
    @SerializedName("year_name")
    private String year;

    /**
     * Maps null to an empty string so callers can use the result without a null check;
     * getCategoryIdn has no such guard.
     */
    public String getCountryIdn() {
        if (TextUtils.isEmpty(countryIdn)) {
            return "";
        }
        return countryIdn;
    }

    /**
     * Tries videoUrl, then videoUrlHigh, then videoUrlLow and returns the first non-empty one, or
     * an empty string when all three are empty; with only videoUrlLow set, the low link is
     * returned.
     */
    public String getPlayerVideoUrl() {
        if (!TextUtils.isEmpty(videoUrl)) {
            return videoUrl;
        } else if (!TextUtils.isEmpty(videoUrlHigh)) {
            return videoUrlHigh;
        } else if (!TextUtils.isEmpty(videoUrlLow)) {
            return videoUrlLow;
        } else {
            return "";
        }
    }

    /**
     * Joins year and duration with a middle dot only when both are present: year "2019" and
     * duration "95 min" give "2019·95 min", only the duration gives "95 min", and neither gives an
     * empty string.
     */
    public String showTime() {
        StringBuffer stringBuffer = new StringBuffer();
        // Records that year was written, so the separator goes in only between two parts.
        boolean b = false;
        if (!TextUtils.isEmpty(year)) {
            stringBuffer.append(year);
            b = true;
        }
        if (!TextUtils.isEmpty(videoDuration)) {
            if (b) {
                stringBuffer.append("·");
            }
            stringBuffer.append(videoDuration);
        }
        return stringBuffer.toString();
    }

    public ArrayList<PerformerBean> getActorList() {
        return actorList;
    }

    public String getCategoryIdn() {
        return categoryIdn;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public ArrayList<PerformerBean> getDirectorList() {
        return directorList;
    }

    public String getIntroText() {
        return introText;
    }

    public String getQuality() {
        return quality;
    }

    public ArrayList<VideoBean> getRelatedList() {
        return relatedList;
    }

    public ArrayList<SeasonBean> getSeasonList() {
        return seasonList;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getVideoCoverImage() {
        return videoCoverImage;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public String getVideoRating() {
        return videoRating;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlHigh() {
        return videoUrlHigh;
    }

    public String getVideoUrlLow() {
        return videoUrlLow;
    }

    public String getYear() {
        return year;
    }

    /**
     * Checks in a set order: with no link at all it returns false even when forcePlay is set; with
     * a link, forcePlay returns true; otherwise playback is allowed only when SolarEngineHelper
     * reports attribution as not empty.
     */
    public boolean isCanPlay() {
        if (isVideoUrlEmpty()) {
            return false;
        }
        if (forcePlay) {
            return true;
        }

        return !SolarEngineHelper.getInstance().attributionIsEmpty();
    }

    public boolean isForcePlay() {
        return forcePlay;
    }

    /**
     * True only when all three link fields are null or empty, the same case in which
     * getPlayerVideoUrl returns an empty string.
     */
    public boolean isVideoUrlEmpty() {
        return (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(videoUrlHigh) && TextUtils.isEmpty(videoUrlLow));
    }

    public void setActorList(ArrayList<PerformerBean> actorList) {
        this.actorList = actorList;
    }

    public void setCategoryIdn(String categoryIdn) {
        this.categoryIdn = categoryIdn;
    }

    public void setCountryIdn(String countryIdn) {
        this.countryIdn = countryIdn;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDirectorList(ArrayList<PerformerBean> directorList) {
        this.directorList = directorList;
    }

    public void setForcePlay(boolean forcePlay) {
        this.forcePlay = forcePlay;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRelatedList(ArrayList<VideoBean> relatedList) {
        this.relatedList = relatedList;
    }

    public void setSeasonList(ArrayList<SeasonBean> seasonList) {
        this.seasonList = seasonList;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoRating(String videoRating) {
        this.videoRating = videoRating;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlHigh(String videoUrlHigh) {
        this.videoUrlHigh = videoUrlHigh;
    }

    public void setVideoUrlLow(String videoUrlLow) {
        this.videoUrlLow = videoUrlLow;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
