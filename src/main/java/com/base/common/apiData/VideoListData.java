/*
 * Holds one page of a video list response as Gson fills it: a total count plus the item rows,
 * which arrive under the JSON key rows.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 电影列表请求的结果数据
 */
public class VideoListData {

    private int count;

    @SerializedName("rows")
    private ArrayList<VideoBean> videoList;

    public int getCount() {
        return count;
    }

    public ArrayList<VideoBean> getVideoList() {
        return videoList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVideoList(ArrayList<VideoBean> videoList) {
        this.videoList = videoList;
    }
}
