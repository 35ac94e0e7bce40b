/*
 * Groups one category with its videos as parsed by Gson: id, category_name and video_count fill
 * the String fields, and the rows array becomes a list of VideoBean.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeCateBean {

    @SerializedName("id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * The count arrives as a String, so it must be parsed before any arithmetic, and nothing here
     * ties it to videoList's size.
     */
    @SerializedName("video_count")
    private String count;
    @SerializedName("rows")
    private ArrayList<VideoBean> videoList;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCount() {
        return count;
    }

    public ArrayList<VideoBean> getVideoList() {
        return videoList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setVideoList(ArrayList<VideoBean> videoList) {
        this.videoList = videoList;
    }

}
