/*
 * Loads a category's videos page by page from loadVideoByOptions, with country_id and year_id
 * fixed at "-1". loadVideos and reloadVideos both reset to page 1 and publish to refreshList.
 * loadMoreVideos advances pageNumber, publishes to loadMoreList and steps back on failure.
 * categoryId, pageNumber and noMoreData are shared by all three, so a load-more after a refresh
 * continues from page 2. loadVideos goes through startLoading and the overridden dismissLoading,
 * while reloadVideos toggles refreshDone directly.
 */
package com.velvinia.filmfan.video.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.VideoBean;
import com.base.common.apiData.VideoListData;
import com.base.utils.DataUtil;
import com.base.utils.helper.ResponseHelper;
import com.base.viewModel.BaseMViewModel;
import com.velvinia.filmfan.video.VideoClient;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;

import java.util.ArrayList;
import java.util.HashMap;

import android.text.TextUtils;

public class VideoListViewModel extends BaseMViewModel {
    /**
     * Set through setCategoryId or setCategory before loading; sent as category_id.
     */
    public String categoryId;
    public ObservableBoolean refreshDone = new ObservableBoolean(false);
    public ObservableBoolean loadMoreDone = new ObservableBoolean(false);
    /**
     * True once a page returns fewer than pageSize items; reset to false when a full page arrives.
     */
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
    /**
     * Written only by setCategory in this class and exposed for observers to react to.
     */
    public ObservableBoolean forceReload = new ObservableBoolean(false);
    public MutableLiveData<ArrayList<VideoBean>> loadMoreList = new MutableLiveData<>();
    /**
     * 1-based page number sent as page_number; reset to 1 by loadVideos and reloadVideos.
     */
    public int pageNumber = 1;
    public int pageSize = 12;
    public MutableLiveData<ArrayList<VideoBean>> refreshList = new MutableLiveData<ArrayList<VideoBean>>();

    public MutableLiveData<ArrayList<VideoBean>> getLoadMoreList() {
        return this.loadMoreList;
    }

    public MutableLiveData<ArrayList<VideoBean>> getRefreshList() {
        return this.refreshList;
    }

    @Override
    public void dismissLoading() {
        // Sets refreshDone as well, so both loadVideos callbacks also end the refresh state
        // through this call; super still runs the base dismissal.
        this.refreshDone.set(true);
        super.dismissLoading();
    }

    public void loadVideos() {
        // When TextUtils.isEmpty holds for categoryId, no request is made and no state changes.
        if (TextUtils.isEmpty(this.categoryId)) {
            return;
        }
        startLoading();
        this.pageNumber = 1;
        HashMap hashMap = new HashMap();
        hashMap.put("category_id", this.categoryId);
        hashMap.put("country_id", "-1");
        hashMap.put("year_id", "-1");
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().loadVideoByOptions(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                VideoListViewModel.this.dismissLoading();
                // A null response, or a list that DataUtil.isListNull reports, posts null rather
                // than a list, so observers must handle null.
                if (videoListData != null && !DataUtil.isListNull(videoListData.getVideoList())) {
                    refreshList.setValue(videoListData.getVideoList());
                    // A short page ends paging: with pageSize 12, a page of 7 sets noMoreData
                    // true, while a page of 12 sets it false.
                    if (DataUtil.listSize(videoListData.getVideoList()) < pageSize) {
                        noMoreData.set(true);
                    } else {
                        noMoreData.set(false);
                    }
                } else {
                    refreshList.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                VideoListViewModel.this.dismissLoading();
                // On failure the list is also cleared by posting null.
                refreshList.setValue(null);
                VideoListViewModel.this.showToast(code, errorMsg);
            }
        });
    }

    /**
     * pageNumber is advanced before the request so page_number names the next page; after a
     * refresh it goes from 1 to 2. categoryId is sent as it stands, with no emptiness check.
     */
    public void loadMoreVideos() {
        this.loadMoreDone.set(false);
        this.pageNumber++;
        HashMap hashMap = new HashMap();
        hashMap.put("category_id", this.categoryId);
        hashMap.put("country_id", "-1");
        hashMap.put("year_id", "-1");
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().loadVideoByOptions(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                loadMoreDone.set(true);
                // An empty or null page posts nothing and leaves noMoreData as it was, while
                // pageNumber keeps its advanced value.
                if (videoListData != null && !DataUtil.isListNull(videoListData.getVideoList())) {
                    loadMoreList.setValue(videoListData.getVideoList());
                    if (DataUtil.listSize(videoListData.getVideoList()) < pageSize) {
                        noMoreData.set(true);
                    } else {
                        noMoreData.set(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Stepping back lets the next call ask for the same page again: a failed page 3
                // restores 2, and the retry requests 3.
                VideoListViewModel.this.pageNumber--;
                loadMoreDone.set(true);
                VideoListViewModel.this.showToast(code, errorMsg);
            }
        });
    }

    /**
     * Works like loadVideos but without startLoading and without the categoryId check. refreshDone
     * is cleared here and set again in both callbacks.
     */
    public void reloadVideos() {
        this.refreshDone.set(false);
        this.pageNumber = 1;
        HashMap hashMap = new HashMap();
        hashMap.put("category_id", this.categoryId);
        hashMap.put("country_id", "-1");
        hashMap.put("year_id", "-1");
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().loadVideoByOptions(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                refreshDone.set(true);
                if (videoListData != null && !DataUtil.isListNull(videoListData.getVideoList())) {
                    refreshList.setValue(videoListData.getVideoList());
                    if (DataUtil.listSize(videoListData.getVideoList()) < pageSize) {
                        noMoreData.set(true);
                    } else {
                        noMoreData.set(false);
                    }
                } else {
                    refreshList.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                refreshDone.set(true);
                refreshList.setValue(null);
                VideoListViewModel.this.showToast(code, errorMsg);
            }
        });
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Unlike setCategoryId, also records whether the caller wants a forced reload; no request is
     * made here.
     */
    public void setCategory(String categoryId, boolean forceReload) {
        this.categoryId = categoryId;
        this.forceReload.set(forceReload);
    }
}
