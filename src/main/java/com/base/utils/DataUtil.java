package com.base.utils;

import android.text.TextUtils;

import com.base.common.apiData.SeasonBean;
import com.base.common.apiData.VideoBean;
import com.base.common.apiData.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    /**
     * True for a null or empty list.
     */
    public static boolean isListNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The list's size, 0 for null.
     */
    public static int listSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Turns a detail into the list item kept in viewed history and favorites (null for a null
     * detail). id is the video id the detail was requested with. A series takes tvShow and
     * epsCount from its first season; the single category_idn becomes the item's category list.
     */
    public static VideoBean infoToListItem(VideoDetailBean detail, String id) {
        if (detail == null) {
            return null;
        }
        VideoBean item = new VideoBean();
        item.setVideoId(id);
        item.setVideoName(detail.getVideoName());
        item.setImgUrl(!TextUtils.isEmpty(detail.getCoverImage()) ? detail.getCoverImage() : detail.getVideoCoverImage());
        item.setDuration(detail.getVideoDuration());
        item.setQuality(!TextUtils.isEmpty(detail.getVideoQuality()) ? detail.getVideoQuality() : detail.getQuality());
        item.setRating(detail.getVideoRating());
        item.setReleaseTime(detail.getYear());
        item.setInfo(detail.getIntroText());
        item.setStoreNum(detail.getStoreNum());
        if (!TextUtils.isEmpty(detail.getCategoryIdn())) {
            ArrayList<String> categorys = new ArrayList<>();
            categorys.add(detail.getCategoryIdn());
            item.setCategorys(categorys);
        }
        if (!isListNull(detail.getSeasonList())) {
            SeasonBean season = detail.getSeasonList().get(0);
            if (season != null) {
                item.setTvShow(season.getTvShow());
                item.setEpsCount(season.getEpsCount());
            }
        }
        return item;
    }
}
