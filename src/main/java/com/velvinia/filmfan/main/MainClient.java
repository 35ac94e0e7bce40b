/*
 * Gives the main module one shared Retrofit-backed MainService for its four POST endpoints
 * covering home data, banners, version info and config.
 */
package com.velvinia.filmfan.main;

import com.base.common.apiData.BannerListData;
import com.base.common.apiData.ConfigBean;
import com.base.common.apiData.HomeCateBean;
import com.base.common.apiData.VersionBean;
import com.base.utils.helper.BaseResponseBody;
import com.lib.network.RetrofitController;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiCall;

public class MainClient {
    public static MainService service;

    public static MainService getMainService() {
        // Created through the RetrofitController singleton on first use and kept in the static
        // field for later calls.
        if (service == null) {
            service = RetrofitController.getInstance().getService(MainService.class);
        }
        return service;
    }

    /**
     * Each method posts to a path relative to the Retrofit base URL and wraps its typed result in
     * BaseResponseBody. getHomeBannerData is the only one sent without a request body.
     */
    public interface MainService {

        @POST("vidapi/film/getfirlist")
        ApiCall<BaseResponseBody<ArrayList<HomeCateBean>>> getHomeFloorData(@Body RequestBody body);

        @POST("wbapi/ads/getadslist")
        ApiCall<BaseResponseBody<BannerListData>> getHomeBannerData();

        @POST("suapi/softupdate/getinfo")
        ApiCall<BaseResponseBody<VersionBean>> getVersionInfo(@Body RequestBody body);

        @POST("suapi/softupdate/getglconfig")
        ApiCall<BaseResponseBody<ConfigBean>> getConfig(@Body RequestBody body);
    }
}
