/*
 * Runs keyword searches through searchVideo, with paging. searchVideos, which uses the loading
 * indicator, and reloadSearch, which uses reloadDone, both restart at page 1 and publish to
 * refreshList. loadMoreResults advances pageNumber, publishes to loadMoreList and rolls back on
 * failure. keyword, pageNumber and noMoreData are shared by the three, so setKeyword should come
 * before a search, and a load-more continues from the last page fetched.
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

public class VideoSearchModel extends BaseMViewModel {
    public ObservableBoolean reloadDone = new ObservableBoolean(false);
    public ObservableBoolean loadMoreDone = new ObservableBoolean(false);
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
    public MutableLiveData<ArrayList<VideoBean>> loadMoreList = new MutableLiveData<>();
    public int pageNumber = 1;
    /**
     * Ten results per page, used both as page_size and as the short-page threshold for noMoreData.
     */
    public int pageSize = 10;
    public MutableLiveData<ArrayList<VideoBean>> refreshList = new MutableLiveData<ArrayList<VideoBean>>();
    /**
     * Sent as keyword; set through setKeyword.
     */
    public String keyword;

    public MutableLiveData<ArrayList<VideoBean>> getRefreshList() {
        return refreshList;
    }

    public MutableLiveData<ArrayList<VideoBean>> getLoadMoreList() {
        return loadMoreList;
    }

    public void searchVideos() {
        // When TextUtils.isEmpty holds for keyword, the results are cleared by posting null and no
        // request is made.
        if (TextUtils.isEmpty(this.keyword)) {
            this.refreshList.setValue(null);
            return;
        }
        startLoading();
        // A new search restarts paging, so a later loadMoreResults asks for page 2.
        this.pageNumber = 1;
        HashMap hashMap = new HashMap();
        hashMap.put("keyword", this.keyword);
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().searchVideo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {

            @Override
            public void onSuccess(VideoListData videoListData) {
                dismissLoading();
                // Null or empty responses post null. Otherwise a page shorter than 10, such as 4
                // results, sets noMoreData true, while exactly 10 leaves paging open.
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
                dismissLoading();
                // Failure also clears the results by posting null after loading is dismissed.
                refreshList.setValue(null);
                showToast(code, errorMsg);
            }
        });
    }

    /**
     * Has no keyword check, so the current keyword is sent as it stands. pageNumber is incremented
     * before the request, so from page 1 the request asks for page 2.
     */
    public void loadMoreResults() {
        this.loadMoreDone.set(false);
        this.pageNumber++;
        HashMap hashMap = new HashMap();
        hashMap.put("keyword", this.keyword);
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().searchVideo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                loadMoreDone.set(true);
                // An empty page adds nothing and leaves noMoreData unchanged.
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
                // Roll back so a retry fetches the same page: a failed page 3 leaves pageNumber at
                // 2.
                VideoSearchModel.this.pageNumber--;
                loadMoreDone.set(true);
                showToast(code, errorMsg);
            }
        });
    }

    /**
     * Signals completion through reloadDone instead of the loading indicator.
     */
    public void reloadSearch() {
        // With no keyword, reloadDone is set true at once so a waiting refresh indicator ends, and
        // the results are cleared.
        if (TextUtils.isEmpty(this.keyword)) {
            this.reloadDone.set(true);
            this.refreshList.setValue(null);
            return;
        }
        this.reloadDone.set(false);
        this.pageNumber = 1;
        HashMap hashMap = new HashMap();
        hashMap.put("keyword", this.keyword);
        hashMap.put("page_size", this.pageSize);
        hashMap.put("page_number", this.pageNumber);
        VideoClient.getVideoService().searchVideo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoListData>() {
            @Override
            public void onSuccess(VideoListData videoListData) {
                reloadDone.set(true);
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
                // Both callbacks set reloadDone true before publishing, matching the false set
                // before the request.
                reloadDone.set(true);
                refreshList.setValue(null);
                showToast(code, errorMsg);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
