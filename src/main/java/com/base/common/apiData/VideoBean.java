/*
 * Describes one video entry as parsed by Gson, used in HomeCateBean rows and VideoDetailBean's
 * related list. Besides plain getters, a few methods derive display values: the first category,
 * all categories joined with a slash, an upper-cased tvShow, and flags for whether the entry is a
 * show and whether an episode count should appear. It is Serializable, with only String,
 * list-of-String and boolean fields.
 */
package com.base.common.apiData;

import android.text.TextUtils;

import com.base.utils.DataUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoBean implements Serializable {

    @SerializedName("id")
    private String videoId;
    @SerializedName("title_name")
    private String videoName;
    @SerializedName("cover_image")
    private String imgUrl;
    @SerializedName("video_duration")
    private String duration;
    @SerializedName("intro_text")
    private String info;
    /**
     * A missing category_idn key leaves this null, which getFirstCategory and getShowAllCategory
     * check through DataUtil.isListNull before reading it.
     */
    @SerializedName("category_idn")
    private ArrayList<String> categorys;
    @SerializedName("tv_show")
    private String tvShow;
    @SerializedName("eps_count")
    private String epsCount;
    @SerializedName("release_time")
    private String releaseTime;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Counts arrive as Strings and are returned unchanged, with no number formatting here.
     */
    @SerializedName("play_count")
    private String playNum;
    @SerializedName("like_count")
    private String collectNum;
    @SerializedName("store_count")
    private String storeNum;
    @SerializedName("video_rating")
    private String rating;
    @SerializedName("video_quality")
    private String quality;
    /**
     * Public and unannotated, so Gson maps it from an isAd key; it can also be set through setAd
     * or by direct field access.
     */
    public boolean isAd;


    /**
     * Returns an empty string when DataUtil.isListNull(categorys) holds, else the first name; for
     * ["Drama", "Comedy"] it gives "Drama".
     */
    public String getFirstCategory() {
        if (DataUtil.isListNull(categorys)) {
            return "";
        } else {
            return categorys.get(0);
        }
    }

    /**
     * Puts a slash between neighbours and none at the end: ["Drama", "Comedy"] yields
     * "Drama/Comedy", a single name stays as it is, and a list DataUtil.isListNull rejects yields
     * an empty string.
     */
    public String getShowAllCategory() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!DataUtil.isListNull(categorys)) {
            for (int i = 0; i < categorys.size(); i++) {
                stringBuffer.append(categorys.get(i));
                if (i < categorys.size() - 1) {
                    stringBuffer.append("/");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Upper-cases a non-empty value, so "abc" becomes "ABC"; null and empty values come back as
     * they are.
     */
    public String getTvShow() {
        if (!TextUtils.isEmpty(tvShow)) {
            return tvShow.toUpperCase();
        } else {
            return tvShow;
        }
    }

    public ArrayList<String> getCategorys() {
        return categorys;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getEpsCount() {
        return epsCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getQuality() {
        return quality;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public boolean isAd() {
        return isAd;
    }

    /**
     * Tests the raw field, so any non-empty tv_show value, whatever its case, marks the entry as a
     * show.
     */
    public boolean isTV() {
        return !TextUtils.isEmpty(tvShow);
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setCategorys(ArrayList<String> categorys) {
        this.categorys = categorys;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEpsCount(String epsCount) {
        this.epsCount = epsCount;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public void setTvShow(String tvShow) {
        this.tvShow = tvShow;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * True only when both eps_count and tv_show are non-empty; an entry with an episode count but
     * no tv_show returns false.
     */
    public boolean showEpsCount() {
        return !TextUtils.isEmpty(epsCount) && !TextUtils.isEmpty(tvShow);
    }

}
