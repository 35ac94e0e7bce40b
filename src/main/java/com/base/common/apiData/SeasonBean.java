/*
 * Describes one season parsed by Gson, carrying its episodes as a list of EpisodeBean from
 * episode_list; VideoDetailBean holds a list of these. It is Serializable, and since EpisodeBean
 * is too, a whole season with its episodes can go through Java serialization.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SeasonBean implements Serializable {

    /**
     * The JSON id is stored as code and vid as seasonVId, so the getter names differ from the
     * keys.
     */
    @SerializedName("id")
    private String code;
    @SerializedName("season_name")
    private String name;
    @SerializedName("vid")
    private String seasonVId;
    @SerializedName("tv_show")
    private String tvShow;
    @SerializedName("eps_count")
    private String epsCount;
    @SerializedName("episode_list")
    private ArrayList<EpisodeBean> episodeList;
    /**
     * Set only through setSelected or an isSelected JSON key; starts false.
     */
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public ArrayList<EpisodeBean> getEpisodeList() {
        return episodeList;
    }

    public String getEpsCount() {
        return epsCount;
    }

    public String getName() {
        return name;
    }

    public String getSeasonVId() {
        return seasonVId;
    }

    public String getTvShow() {
        return tvShow;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEpisodeList(ArrayList<EpisodeBean> episodeList) {
        this.episodeList = episodeList;
    }

    public void setEpsCount(String epsCount) {
        this.epsCount = epsCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeasonVId(String seasonVId) {
        this.seasonVId = seasonVId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTvShow(String tvShow) {
        this.tvShow = tvShow;
    }

}
