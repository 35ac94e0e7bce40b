/*
 * Shows one video's detail page and launches its player. createView stacks six section adapters in
 * a single RecyclerView and fades the title bar in as the list scrolls. initData reads the video
 * id, observes the view model's detail and favorite LiveData, and starts both the detail load and
 * a native ad request. Each detail delivered fills the sections, and each favorite update sets the
 * state on the info and button sections. isVisible, kept by the lifecycle callbacks, stops a
 * late-loading ad from being placed after the activity stops.
 */
package com.velvinia.filmfan.video.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.base.common.apiData.PerformerBean;
import com.base.common.apiData.VideoDetailBean;
import com.base.common.event.ViewedHistoryEvent;
import com.base.common.ui.NativeAdData;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.utils.FileCacheUtil;
import com.base.utils.UIUtil;
import com.base.utils.helper.AdHelper;
import com.base.view.BaseActivity;
import com.base.view.virtuallayout.DelegateAdapter;
import com.base.view.virtuallayout.VirtualLayoutManager;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ActivityVideoDetailBinding;
import com.velvinia.filmfan.video.view.adapter.info.InfoBaseAdapter;
import com.velvinia.filmfan.video.view.adapter.info.OperateButtonAdapter;
import com.velvinia.filmfan.video.view.adapter.info.PerformersAdapter;
import com.velvinia.filmfan.video.view.adapter.info.RelatedVideosAdapter;
import com.velvinia.filmfan.video.view.adapter.info.SelectionsAdapter;
import com.velvinia.filmfan.video.view.adapter.videos.NativeAdAdapter;
import com.velvinia.filmfan.video.viewModel.VideoDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * 影视详情，播放
 */
@Route(path = "/video/VideoDetailActivity")
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding> {

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque black.
     */
    public int scrollThreshold = DensityUtil.dp2px(236);        // 滚动距离
    /**
     * Running sum of every dy from onScrolled, used as the list's scroll position.
     */
    public int scrollOffset = 0;                                // 滚动距离

    public VideoDetailViewModel viewModel;
    public String videoId;                                      // 视频id
    public VideoDetailBean videoDetail;                         // 影视信息
    public InfoBaseAdapter infoAdapter;                         // 基本信息
    public SelectionsAdapter selectionsAdapter;                 // 选集分季信息
    public OperateButtonAdapter operateButtonAdapter;           // 收藏，播放按钮信息
    public PerformersAdapter performersAdapter;                 // 演员
    public RelatedVideosAdapter relatedVideosAdapter;           // 相关视频

    /**
     * Set in onStart and onRestart, cleared in onStop; the ad callback fills its slot only while
     * this is true.
     */
    public boolean isVisible = true;

    public ATNative nativeAd;
    public NativeAdAdapter nativeAdAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.titleView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        // The order of the adapters added below is the order of the sections on screen: info,
        // seasons, action buttons, ad, people, related videos.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(infoAdapter = new InfoBaseAdapter());
        adapters.add(selectionsAdapter = new SelectionsAdapter());
        adapters.add(operateButtonAdapter = new OperateButtonAdapter());
        adapters.add(nativeAdAdapter = new NativeAdAdapter());
        adapters.add(performersAdapter = new PerformersAdapter());
        adapters.add(relatedVideosAdapter = new RelatedVideosAdapter());
        adapter.setAdapters(adapters);
        mBinding.mRecyclerView.setAdapter(adapter);
        // 滚动监听
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with scrollOffset at half of scrollThreshold, alpha = 0.5 * 255 =
                // 127.5, cast to 127, a half-transparent black bar; above the threshold it stays
                // fully opaque, and at or below zero fully transparent.
                scrollOffset += dy;
                if (scrollOffset <= 0) {
                    mBinding.titleView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else if (scrollOffset > 0 && scrollOffset <= scrollThreshold) {
                    float alphaPercentage = (float) scrollOffset / scrollThreshold * 255;
                    mBinding.titleView.setBackgroundColor(Color.argb((int)alphaPercentage, 0, 0, 0));
                } else {
                    mBinding.titleView.setBackgroundColor(Color.argb(255, 0, 0, 0));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void initData() {
        isVisible = true;
        // The id used for the detail load, the file cache and favorites, and passed on to the
        // player.
        videoId = getIntent().getStringExtra("param_id");
        viewModel = getViewModel(VideoDetailViewModel.class);
        viewModel.getDetailLiveData().observe(this, videoDetailBean -> {
            bindVideoDetail(videoDetailBean);
        });
        viewModel.getFavoriteLiveData().observe(this, isFavorite -> {
            updateFavoriteState(isFavorite);
        });

        // Results arrive through the two observers registered above, not from this call.
        viewModel.loadVideoDetail(videoId, this);

        // The ad request runs alongside the detail load; the ad slot stays empty until
        // onNativeAdLoaded fills it.
        loadNativeAd();
    }

    // 绑定影视详情
    private void bindVideoDetail(VideoDetailBean videoDetail) {
        this.videoDetail = videoDetail;
        // The info section is updated even for a null detail; action buttons are shown only when
        // the detail can be played.
        infoAdapter.setData(this.videoDetail);
        if (this.videoDetail != null && this.videoDetail.isCanPlay()) {
            operateButtonAdapter.setData(this.videoDetail);
        } else {
            operateButtonAdapter.setData(null);
        }
        // A null detail stops here: the seasons, people and related sections keep what they had,
        // and emptyView is not hidden.
        if (this.videoDetail == null) {
            return;
        }
        // Without seasons the selections section gets null, which openPlayer later reads through
        // selectionsAdapter.getData().
        selectionsAdapter.setData(DataUtil.isListNull(this.videoDetail.getSeasonList()) ? null : this.videoDetail);
        selectionsAdapter.setViewModel(viewModel);
        // Directors come first in the people list, then actors; either list may be missing.
        ArrayList<PerformerBean> performers = new ArrayList<>();
        if (!DataUtil.isListNull(this.videoDetail.getDirectorList())) {
            performers.addAll(this.videoDetail.getDirectorList());
        }
        if (!DataUtil.isListNull(this.videoDetail.getActorList())) {
            performers.addAll(this.videoDetail.getActorList());
        }
        performersAdapter.setData(performers);
        // An empty related list leaves the related section's earlier data in place.
        if (!DataUtil.isListNull(this.videoDetail.getRelatedList())) {
            relatedVideosAdapter.setData(this.videoDetail.getRelatedList());
        }
        mBinding.emptyView.setVisibility(View.GONE);
        // Every bind of a non-null detail saves the video to the file cache and posts
        // ViewedHistoryEvent for its subscribers.
        FileCacheUtil.saveVideo(this, 0, DataUtil.infoToListItem(videoDetail, videoId));
        EventBus.getDefault().post(new ViewedHistoryEvent());
    }

    // 收藏状态
    private void updateFavoriteState(Boolean isFavorite) {
        if (infoAdapter != null) {
            // A null favorite value counts as not favorite.
            infoAdapter.setEnabledState(isFavorite != null ? isFavorite.booleanValue() : false);
        }
        if (operateButtonAdapter != null) {
            operateButtonAdapter.setEnabledState(isFavorite != null ? isFavorite.booleanValue() : false);
        }
    }

    // 播放界面
    public void play() {
        openPlayer();
    }

    // 打开视频播放
    public final void openPlayer() {
        // Nothing happens until a detail with a non-empty player URL has been bound.
        if (videoDetail != null && !TextUtils.isEmpty(videoDetail.getPlayerVideoUrl())) {
            ARouter.getInstance().build("/video/VideoPlayerActivity")
                    .withSerializable("param_detail", videoDetail)
                    .withString("param_data", videoDetail.getPlayerVideoUrl())
                    .withString("param_id", videoId)
                    .withString("param_data1", videoDetail.getVideoUrlHigh())
                    .withString("param_data2", videoDetail.getVideoUrlLow())
                    .withString("param_name", videoDetail.getVideoName())
                    .withBoolean("param_bool", selectionsAdapter != null && selectionsAdapter.getData() != null)
                    .withString("param_cover_image", videoDetail.getVideoCoverImage())
                    .navigation();
        }
    }

    // 加载广告
    public final void loadNativeAd() {
        // The ATNative object is built once and reused; every call still sets the size extras and
        // makes a new request.
        if (nativeAd == null) {
            nativeAd = AdHelper.getInstance().getNativeAd(this, "YOUR_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Skipped when the activity has stopped or the ad is not ready, so no ad is
                    // placed into a page the user has left.
                    if (isVisible && nativeAd != null && nativeAd.checkAdStatus().isReady()) {
                        nativeAdAdapter.setData(new NativeAdData(nativeAd.getNativeAd()));
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {}
            }, new ATAdSourceStatusListener() {
                @Override
                public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {}
                @Override
                public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {}
                @Override
                public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {}
                @Override
                public void onAdSourceAttempt(ATAdInfo atAdInfo) {}
                @Override
                public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {}
                @Override
                public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {}
            });
        }
        if (nativeAd != null) {
            // Example: on a screen 1080 pixels wide, if dp2px(20) returns 40, width is 1040 and
            // height is 1040 * 3 / 4 = 780, a 4:3 slot.
            int width = UIUtil.getScreenWidth(this) - DensityUtil.dp2px(20);
            int height = width * 3 / 4;
            Map<String, Object> localParams = new HashMap<>();
            localParams.put("key_width", width);
            localParams.put("key_height", height);
            nativeAd.setLocalExtra(localParams);
            nativeAd.makeAdRequest();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isVisible = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

    public void onBack(View view) {
        finish();
    }

    public void onFavorite(View view) {
        // Toggles the favorite: only a stored true value removes it; false, null or no value yet
        // saves it, along with whatever detail the view model currently holds.
        if (viewModel.getFavoriteLiveData() != null
                && viewModel.getFavoriteLiveData().getValue() != null
                && viewModel.getFavoriteLiveData().getValue().booleanValue()) {
            viewModel.removeFavorite(videoId, this);
        } else {
            viewModel.saveFavorite(videoId, viewModel.getDetailLiveData().getValue(), this);
        }
    }
}
