/*
 * Holds a season parsed by Gson with the same keys as SeasonBean for id, season_name, vid,
 * eps_count and episode_list, minus tv_show and the selection flag. It is not Serializable,
 * although its episode list holds Serializable EpisodeBean items.
 */
package com.base.common.apiData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeasonInfoBean {
    @SerializedName("id")
    private String id;
    @SerializedName("season_name")
    private String seasonName;
    @SerializedName("vid")
    private String vid;
    /**
     * Kept as a String, and nothing here ties it to episodeList's size.
     */
    @SerializedName("eps_count")
    private String epsCount;
    @SerializedName("episode_list")
    private ArrayList<EpisodeBean> episodeList;

    public ArrayList<EpisodeBean> getEpisodeList() {
        return episodeList;
    }

    public String getEpsCount() {
        return epsCount;
    }

    public String getId() {
        return id;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getVid() {
        return vid;
    }

    public void setEpisodeList(ArrayList<EpisodeBean> episodeList) {
        this.episodeList = episodeList;
    }

    public void setEpsCount(String epsCount) {
        this.epsCount = epsCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
