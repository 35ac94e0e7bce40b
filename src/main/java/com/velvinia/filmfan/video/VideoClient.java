/*
 * Declares the POST endpoints for video detail, playback volume info, seasons, series, search,
 * genre options and filtered or related lists, and hands out one shared implementation built by
 * RetrofitController. Every endpoint takes a RequestBody the caller builds and returns an ApiCall
 * wrapping BaseResponseBody of the declared payload type.
 */
package com.velvinia.filmfan.video;

import com.base.common.apiData.EpisodeInfoBean;
import com.base.common.apiData.SeasonInfoBean;
import com.base.common.apiData.VideoDetailBean;
import com.base.common.apiData.VideoListData;
import com.base.common.apiData.VideoOptionsData;
import com.base.utils.helper.BaseResponseBody;
import com.lib.network.RetrofitController;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiCall;

public class VideoClient {

    /**
     * Stays null until getVideoService first runs, so reading the field directly before then gives
     * null.
     */
    public static VideoService videoService;

    public static VideoService getVideoService() {
        // Later calls reuse the first service built, so RetrofitController is asked only once.
        if (videoService == null) {
            videoService = RetrofitController.getInstance().getService(VideoService.class);
        }
        return videoService;
    }


    public interface VideoService {


        /**
         * Same path as getVideoDetail. Only the declared payload differs: Object here,
         * VideoDetailBean there.
         */
        @POST("vidapi/film/getinfo")
        ApiCall<BaseResponseBody<Object>> getVideoDetail1(@Body RequestBody body);

        @POST("vidapi/film/getinfo")
        ApiCall<BaseResponseBody<VideoDetailBean>> getVideoDetail(@Body RequestBody body);

        @POST("vidapi/film/getvolumeinfo")
        ApiCall<BaseResponseBody<Object>> videoPlay(@Body RequestBody body);

        /**
         * Method names and paths differ. getEpisodeInfo posts to getseasoninfo, and getSeasonInfo
         * below posts to getserieslist.
         */
        @POST("vidapi/film/getseasoninfo")
        ApiCall<BaseResponseBody<EpisodeInfoBean>> getEpisodeInfo(@Body RequestBody body);

        @POST("vidapi/film/getserieslist")
        ApiCall<BaseResponseBody<SeasonInfoBean>> getSeasonInfo(@Body RequestBody body);

        @POST("vidapi/film/getfindlist")
        ApiCall<BaseResponseBody<VideoListData>> searchVideo(@Body RequestBody body);

        @POST("ctapi/genre/getlist")
        ApiCall<BaseResponseBody<VideoOptionsData>> videoOptions(@Body RequestBody body);

        /**
         * 根据筛选条件请求影片列表
         */
        @POST("vidapi/film/getctelist")
        ApiCall<BaseResponseBody<VideoListData>> loadVideoByOptions(@Body RequestBody body);

        // 加载相关影片列表
        @POST("vidapi/film/getmatchlist")
        ApiCall<BaseResponseBody<VideoListData>> loadRelatedVideo(@Body RequestBody body);

    }
}
