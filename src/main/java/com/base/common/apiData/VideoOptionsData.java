/*
 * Carries the three filter option lists a response supplies (countries, categories and years),
 * read through getters and settable by hand for building options locally.
 */
package com.base.common.apiData;

import com.base.utils.DataUtil;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoOptionsData {

    @SerializedName("country_list")
    private ArrayList<VideoCountryBean> countryList;

    @SerializedName("category_list")
    private ArrayList<VideoCateBean> videoCateList;

    @SerializedName("year_list")
    private ArrayList<VideoYearBean> yearList;

    public ArrayList<VideoCountryBean> getCountryList() {
        return countryList;
    }

    public ArrayList<VideoCateBean> getVideoCateList() {
        return videoCateList;
    }

    public ArrayList<VideoYearBean> getYearList() {
        return yearList;
    }

    /**
     * True only when DataUtil.isListNull holds for all three lists; if it fails for any single
     * list, for example only the year list, the result is false.
     */
    public boolean isEmpty(){
        return DataUtil.isListNull(videoCateList) && DataUtil.isListNull(countryList) && DataUtil.isListNull(yearList);
    }

    public void setCountryList(ArrayList<VideoCountryBean> countryList) {
        this.countryList = countryList;
    }

    public void setVideoCateList(ArrayList<VideoCateBean> videoCateList) {
        this.videoCateList = videoCateList;
    }

    public void setYearList(ArrayList<VideoYearBean> yearList) {
        this.yearList = yearList;
    }
}
