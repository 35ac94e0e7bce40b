/*
 * Fetches a video's detail, episode info and season info from VideoClient's service, and tracks in
 * a local file cache whether the video is a favorite. loadVideoDetail posts the detail to
 * detailLiveData and then calls checkFavorite, so the favorite flag is refreshed after each
 * successful detail load. saveFavorite and removeFavorite write the cache, set favoriteLiveData
 * and post a FavoriteEvent on the default EventBus. Episode and season lookups hand their result
 * to a caller-supplied callback instead of LiveData.
 */
package com.velvinia.filmfan.video.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.EpisodeInfoBean;
import com.base.common.apiData.SeasonInfoBean;
import com.base.common.apiData.VideoBean;
import com.base.common.apiData.VideoDetailBean;
import com.base.common.event.FavoriteEvent;
import com.base.utils.DataUtil;
import com.base.utils.FileCacheUtil;
import com.base.utils.helper.ResponseHelper;
import com.base.viewModel.BaseMViewModel;
import com.velvinia.filmfan.video.VideoClient;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailViewModel extends BaseMViewModel {
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    /**
     * Receives whatever bean reaches onSuccess in loadVideoDetail, which can be null; nothing is
     * posted on failure.
     */
    public MutableLiveData<VideoDetailBean> detailLiveData = new MutableLiveData<>();
    /**
     * Set true by checkFavorite on a match and by saveFavorite; set false only by removeFavorite.
     */
    public MutableLiveData<Boolean> favoriteLiveData = new MutableLiveData<>();

    /**
     * Invoked only from the success path of loadEpisodeInfo.
     */
    public interface EpisodeInfoCallback {
        void onEpisodeInfoLoaded(EpisodeInfoBean response);
    }

    /**
     * Invoked only from the success path of loadSeasonInfo.
     */
    public interface SeasonInfoCallback {
        void onSeasonInfoLoaded(SeasonInfoBean response);
    }

    /**
     * context is held by the anonymous ResponseHelper until the response arrives, because
     * checkFavorite needs it at that point.
     */
    public void loadVideoDetail(String videoId, Context context) {
        startLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("id", videoId);
        VideoClient.getVideoService().getVideoDetail(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers()).subscribe(new ResponseHelper<VideoDetailBean>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                // On failure detailLiveData keeps its previous value and checkFavorite is not run.
                VideoDetailViewModel.this.showToast(code, errorMsg);
                VideoDetailViewModel.this.dismissLoading();
            }

            @Override
            public void onSuccess(VideoDetailBean videoDetailBean) {
                // When the bean reports an empty video URL and has seasons, the first episode of
                // the first season supplies the normal, low and high links. For example, seasons
                // [S1: [E1, E2]] copy E1's three links. A first season with no episodes leaves the
                // URLs as returned.
                if (videoDetailBean != null && videoDetailBean.isVideoUrlEmpty() && !DataUtil.isListNull(videoDetailBean.getSeasonList())) {
                    if (!DataUtil.isListNull(videoDetailBean.getSeasonList().get(0).getEpisodeList())) {
                        videoDetailBean.setVideoUrl(videoDetailBean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrl());
                        videoDetailBean.setVideoUrlLow(videoDetailBean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrlLow());
                        videoDetailBean.setVideoUrlHigh(videoDetailBean.getSeasonList().get(0).getEpisodeList().get(0).getLinkUrlHigh());
                    }
                }
                // Loading is dismissed and the detail is posted before the favorite lookup, so
                // observers of detailLiveData see the bean first. A null bean is still posted and
                // still triggers checkFavorite.
                VideoDetailViewModel.this.dismissLoading();
                VideoDetailViewModel.this.detailLiveData.setValue(videoDetailBean);
                VideoDetailViewModel.this.checkFavorite(videoId, context);
            }
        });
    }

    /**
     * The flag is posted before the cache write, and FavoriteEvent only after the cache call
     * returns. The list key 1 is shared with removeFavorite and checkFavorite.
     */
    public void saveFavorite(String videoId, VideoDetailBean videoDetailBean, Context context) {
        this.favoriteLiveData.setValue(true);
        FileCacheUtil.saveVideo(context, 1, DataUtil.infoToListItem(videoDetailBean, videoId));
        EventBus.getDefault().post(new FavoriteEvent());
    }

    /**
     * Mirrors saveFavorite: the flag goes false first, the entry for videoId is removed from cache
     * list 1, then FavoriteEvent is posted.
     */
    public void removeFavorite(String videoId, Context context) {
        this.favoriteLiveData.setValue(false);
        FileCacheUtil.removeVideo(context, 1, videoId);
        EventBus.getDefault().post(new FavoriteEvent());
    }

    /**
     * Scans cached list 1 for a VideoBean whose id equals videoId; TextUtils.equals treats two
     * nulls as equal. The first match posts true and stops the scan. With no match, or when
     * DataUtil.isListNull reports the list, favoriteLiveData is left unchanged.
     */
    public void checkFavorite(String videoId, Context context) {
        ArrayList instance = FileCacheUtil.getVideoList(context, 1);
        if (!DataUtil.isListNull(instance)) {
            Iterator it = instance.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(videoId, ((VideoBean) it.next()).getVideoId())) {
                    this.favoriteLiveData.setValue(true);
                    return;
                }
            }
        }
    }

    /**
     * Arguments map to keys out of order: videoId is sent as "vid", seasonId as "seaid" and
     * episodeCode as "id".
     * A null callback still dismisses loading. On failure the callback is not called.
     */
    public void loadEpisodeInfo(String videoId, String seasonId, String episodeCode, EpisodeInfoCallback episodeInfoCallback) {
        // dismissLoading runs on both the success and failure paths, pairing with this
        // startLoading.
        startLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("id", episodeCode);
        hashMap.put("vid", videoId);
        hashMap.put("seaid", seasonId);
        VideoClient.getVideoService().getEpisodeInfo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<EpisodeInfoBean>()  {

            @Override
            public void onFailure(int code, String errorMsg) {
                showToast(code, errorMsg);
                dismissLoading();
            }

            @Override
            public void onSuccess(EpisodeInfoBean response) {
                dismissLoading();
                if (episodeInfoCallback != null) {
                    episodeInfoCallback.onEpisodeInfoLoaded(response);
                }

            }

        });
    }

    /**
     * videoId is sent as "vid" and seasonCode as "id". The callback may be null and is not called on
     * failure.
     */
    public void loadSeasonInfo(String videoId, String seasonCode, SeasonInfoCallback seasonInfoCallback) {
        // As in loadEpisodeInfo, each callback path calls dismissLoading once to balance this
        // startLoading.
        startLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("id", seasonCode);
        hashMap.put("vid", videoId);
        VideoClient.getVideoService().getSeasonInfo(DataFormat.toJsonBody(hashMap)).compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<SeasonInfoBean>()  {

            @Override
            public void onFailure(int code, String errorMsg) {
                showToast(code, errorMsg);
                dismissLoading();
            }

            @Override
            public void onSuccess(SeasonInfoBean response) {
                dismissLoading();
                if (seasonInfoCallback != null) {
                    seasonInfoCallback.onSeasonInfoLoaded(response);
                }
            }

        });
    }

    /**
     * Returns the same instance as the public field, so observers can attach through either one.
     */
    public MutableLiveData<VideoDetailBean> getDetailLiveData() {
        return this.detailLiveData;
    }

    public MutableLiveData<Boolean> getFavoriteLiveData() {
        return this.favoriteLiveData;
    }
}
