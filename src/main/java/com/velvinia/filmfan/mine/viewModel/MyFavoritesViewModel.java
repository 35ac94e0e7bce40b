package com.velvinia.filmfan.mine.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.VideoBean;
import com.base.utils.FileCacheUtil;
import com.base.viewModel.BaseMViewModel;

import java.util.ArrayList;

/**
 * Reads list type 1 through FileCacheUtil and publishes it with setValue, so callers must be on
 * the main thread.
 */
public class MyFavoritesViewModel extends BaseMViewModel {

    public ObservableBoolean loading = new ObservableBoolean(false);
    public MutableLiveData<ArrayList<VideoBean>> favorites = new MutableLiveData<>();
    public MutableLiveData<ArrayList<VideoBean>> favoriteListBackup = new MutableLiveData<>();

    // List type 1 holds the favorites
    public void loadFavorites(Context context) {

        // the binding ends the pull only when loading changes, so it goes false before it goes true
        loading.set(false);
        loading.set(true);

        favorites.setValue(FileCacheUtil.getVideoList(context, 1));
    }

    public MutableLiveData<ArrayList<VideoBean>> getFavorites() {
        return favorites;
    }

    /**
     * Performs the same read as loadFavorites but leaves loading unchanged.
     */
    public void refreshFavorites(Context context) {

        favorites.setValue(FileCacheUtil.getVideoList(context, 1));
    }
}
