/*
 * Loads pages of videos related to videoId from loadRelatedVideo and reports a play to videoPlay.
 * reloadRelated resets to page 1 and publishes to refreshList. loadMoreRelated advances
 * pageNumber, publishes to loadMoreList and steps back on failure. setVideoId must run before
 * either load sends a request. Neither related-video load calls startLoading or dismissLoading,
 * and loadMoreDone is the only completion flag they write.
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

public class VideoPlayerViewModel extends BaseMViewModel {
    public ObservableBoolean reloadDone = new ObservableBoolean(false);
    public ObservableBoolean loadMoreDone = new ObservableBoolean(false);
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
    public MutableLiveData<ArrayList<VideoBean>> loadMoreList = new MutableLiveData<>();
    public int pageNumber = 1;
    public int pageSize = 12;
    public MutableLiveData<ArrayList<VideoBean>> refreshList = new MutableLiveData<ArrayList<VideoBean>>();
    /**
     * Sent as id; an empty value makes both related-video loads return early.
     */
    public String videoId;

    public MutableLiveData<ArrayList<VideoBean>> getLoadMoreList() {
        return this.loadMoreList;
    }

    public MutableLiveData<ArrayList<VideoBean>> getRefreshList() {
        return this.refreshList;
    }

    public void loadMoreRelated() {
        // With no videoId, loadMoreDone is set true so a waiting load-more indicator is released,
        // and pageNumber is not touched.
        if (TextUtils.isEmpty(this.videoId)) {
            this.loadMoreDone.set(true);
            return;
        }
        this.loadMoreDone.set(false);
        // pageNumber moves ahead before the request; after reloadRelated it goes from 1 to 2.
        this.pageNumber++;
        HashMap hashMap = new HashMap();
        hashMap.put("id", this.videoId);
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().loadRelatedVideo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                VideoPlayerViewModel.this.loadMoreDone.set(true);
                if (videoListData != null && !DataUtil.isListNull(videoListData.getVideoList())) {
                    VideoPlayerViewModel.this.loadMoreList.setValue(videoListData.getVideoList());
                    // With pageSize 12, a page of 5 sets noMoreData true, while a full page of 12
                    // keeps paging open. An empty page changes neither the list nor the flag.
                    if (DataUtil.listSize(videoListData.getVideoList()) < VideoPlayerViewModel.this.pageSize) {
                        VideoPlayerViewModel.this.noMoreData.set(true);
                    } else {
                        VideoPlayerViewModel.this.noMoreData.set(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Undo the increment so a retry asks for the same page again.
                VideoPlayerViewModel.this.pageNumber--;
                VideoPlayerViewModel.this.loadMoreDone.set(true);
                VideoPlayerViewModel.this.showToast(code, errorMsg);
            }
        });
    }

    public void reloadRelated() {
        // An empty videoId returns without posting anything, leaving refreshList as it was.
        if (TextUtils.isEmpty(this.videoId)) {
            return;
        }
        this.pageNumber = 1;
        HashMap hashMap = new HashMap();
        hashMap.put("id", this.videoId);
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        // Only this page-1 request carries video_type; loadMoreRelated omits it.
        hashMap.put("video_type", "1");
        VideoClient.getVideoService().loadRelatedVideo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {

            @Override
            public void onSuccess(VideoListData videoListData) {
                if (videoListData != null && !DataUtil.isListNull(videoListData.getVideoList())) {
                    refreshList.setValue(videoListData.getVideoList());
                    if (DataUtil.listSize(videoListData.getVideoList()) < pageSize) {
                        noMoreData.set(true);
                    } else {
                        noMoreData.set(false);
                    }
                } else {
                    // A null or empty response clears the list by posting null; failure does the
                    // same.
                    refreshList.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                refreshList.setValue(null);
                VideoPlayerViewModel.this.showToast(code, errorMsg);
            }
        });
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Reports a play of videoId; channelCode is sent as volume_id and channelSubCode as
     * volume_name. Both callbacks are empty, so nothing in this class reacts to the response or
     * the error, and the paging state is untouched.
     */
    public void playVideo(String videoId, String channelCode, String channelSubCode) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", videoId);
        hashMap.put("volume_id", channelCode);
        hashMap.put("volume_name", channelSubCode);
        VideoClient.getVideoService().videoPlay(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<Object>() {

            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onSuccess(Object response) {
            }
        });
    }
}
