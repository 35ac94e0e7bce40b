package com.velvinia.filmfan.mine.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.VideoBean;
import com.base.utils.FileCacheUtil;
import com.base.viewModel.BaseMViewModel;

import java.util.ArrayList;

/**
 * Both load methods read list type 0 through FileCacheUtil and publish it at once with setValue,
 * so callers must be on the main thread.
 */
public class HistoryViewModel extends BaseMViewModel {

    public ObservableBoolean loading = new ObservableBoolean(false);
    public MutableLiveData<ArrayList<VideoBean>> videoList = new MutableLiveData<>();

    // List type 0 holds the viewed history
    public void loadVideos(Context context) {

        // the binding ends the pull only when loading changes, so it goes false before it goes true
        loading.set(false);
        loading.set(true);
        videoList.setValue(FileCacheUtil.getVideoList(context, 0));
    }

    public MutableLiveData<ArrayList<VideoBean>> getVideoList() {
        return videoList;
    }

    /**
     * Performs the same read as loadVideos but leaves loading unchanged.
     */
    public void refreshVideos(Context context) {

        videoList.setValue(FileCacheUtil.getVideoList(context, 0));
    }
}
