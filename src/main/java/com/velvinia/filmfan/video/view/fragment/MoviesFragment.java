/*
 * Shows a three-column grid of videos from VideosViewModel in series mode "0", with native ad
 * placeholders spliced into each page, plus a filter panel, a search shortcut and a banner in
 * contentContainer. LiveData from the view model drives the grid: a full list replaces the data
 * and a next page is appended, each after an ad placeholder bean is inserted. The filter panel's
 * reset and confirm rewrite the view model's selection map in place and reload. Every reload or
 * page load also requests a native ad, which the grid adapter inserts once it is ready. On
 * re-entry or resume the fragment retries loading when options finished without a filter list, and
 * it reloads the banner after a long absence.
 */
package com.velvinia.filmfan.video.view.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.base.common.apiData.VideoBean;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.utils.helper.AdHelper;
import com.base.utils.helper.DecorationHelper;
import com.base.view.BaseFragment;
import com.base.view.adapter.VideosWithAdGridAdapter;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.FragmentMoviesBinding;
import com.velvinia.filmfan.video.view.adapter.videos.VideoFilterAdapter;
import com.velvinia.filmfan.video.viewModel.VideosViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FilterPanel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered with ARouter under this route path.
 */
@Route(path = "/video/AllMoviesFragment")
public class MoviesFragment extends BaseFragment<FragmentMoviesBinding> {


    /**
     * Built once in loadNativeAd and reused for every later request; dropped in onDestroy.
     */
    public ATNative nativeAd = null;
    public VideosWithAdGridAdapter gridAdapter;
    public FilterPanel filterPanel;
    public VideosViewModel viewModel;
    public ATBannerView bannerView = null;
    /**
     * Banner height in pixels, computed once; 0 means not yet computed.
     */
    public int bannerHeight = 0;

    /**
     * Replaces the grid's data. With more than 8 items an ad placeholder bean is inserted at index
     * 9. A list of 20 becomes 21 with the ad as the tenth entry, a list of exactly 9 gets the ad
     * appended, and 8 or fewer get none. The list from the LiveData is modified in place.
     */
    private void setVideoListWithAd(ArrayList listData) {
        if (DataUtil.listSize(listData) > 8) {
            VideoBean videoBean = new VideoBean();
            videoBean.setAd(true);
            listData.add(9, videoBean);
        }
        gridAdapter.setListData(listData);
    }

    /**
     * Opens the panel, then fills it with the view model's filter list and its current selection
     * map, so the panel starts from the choices last applied.
     */
    private void onFilterClicked(View view) {
        filterPanel.show();
        if (viewModel != null && viewModel.getFilterList() != null) {
            filterPanel.setFilterList((ArrayList) viewModel.getFilterList().getValue());
        }
        filterPanel.setSelectedOptions((HashMap) viewModel.getSelectedOptions().getValue());
    }

    /**
     * Static, so it needs no fragment state; opens the search screen through ARouter by route
     * path.
     */
    public static void onSearchClick(View view) {
        ARouter.getInstance().build("/video/VideoSearchActivity").navigation();
    }

    /**
     * Tapping the title drops every filter choice and reloads the list.
     */
    private void onRetryClick(View view) {
        viewModel.clearSelectedOptions();
        viewModel.reloadVideos();
    }

    /**
     * A null value counts as no selection: the header is hidden and the filter icon is tinted
     * white instead of the accent colour.
     */
    private void updateFilterIndicator(Boolean hasSelection) {
        mBinding.headerLayout.setVisibility(hasSelection != null && hasSelection ? View.VISIBLE : View.GONE);
        mBinding.topIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, hasSelection != null && hasSelection ? R.color.color_efa525 : R.color.white)));
    }

    /**
     * Adds a loaded page after the existing items. With more than 8 items the placeholder goes at
     * index 9, as in setVideoListWithAd. With 4 to 8 items it is appended last, so a page of 5
     * shows the ad sixth. With 3 or fewer items no ad is added.
     */
    private void appendVideosWithAd(ArrayList listData) {
        if (DataUtil.listSize(listData) > 8) {
            VideoBean videoBean = new VideoBean();
            videoBean.setAd(true);
            listData.add(9, videoBean);
        } else if (DataUtil.listSize(listData) > 3) {
            VideoBean videoBean = new VideoBean();
            videoBean.setAd(true);
            listData.add(videoBean);
        }
        gridAdapter.addAllData(listData);
    }

    /**
     * Both callbacks first strip ad placeholders and request a fresh native ad, so the reloaded
     * list can show one. Reset empties the view model's selection map. Confirm empties it and then
     * copies in the panel adapter's map, so groups cleared in the panel don't linger. The map is
     * edited in place before reloadVideos runs.
     */
    public final void initFilterPanel() {
        filterPanel = new FilterPanel(activity);
        filterPanel.setOnFilterListener(new FilterPanel.OnFilterListener() {
            @Override
            public void onReset(VideoFilterAdapter adapter) {
                if (gridAdapter!=null) {
                    gridAdapter.cleanAdData();
                }
                loadNativeAd();
                ((HashMap) viewModel.getSelectedOptions().getValue()).clear();
                viewModel.reloadVideos();
            }

            @Override
            public void onConfirm(VideoFilterAdapter adapter) {
                if (gridAdapter!=null) {
                    gridAdapter.cleanAdData();
                }
                loadNativeAd();
                ((HashMap) viewModel.getSelectedOptions().getValue()).clear();
                ((HashMap) viewModel.getSelectedOptions().getValue()).putAll(adapter.getSelectedOptions());
                viewModel.reloadVideos();
            }
        });
    }

    /**
     * True only when the view model exists, options are flagged as loaded, and the filter list
     * value passes DataUtil.isListNull; callers then retry the option and video loads.
     */
    public final boolean shouldReloadData() {
        return viewModel != null && viewModel.isOptionsLoaded() && viewModel.getFilterList() != null && DataUtil.isListNull((List) viewModel.getFilterList().getValue());
    }

    @Override
    public void createView(View view, Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.divider);
        mBinding.searchIcon.setOnClickListener(view1 -> {
            onSearchClick(view1);
        });
        mBinding.topIcon.setOnClickListener(view1 -> {
            onFilterClicked(view1);
        });
        mBinding.titleText.setOnClickListener(view1 -> {
            onRetryClick(view1);
        });
        initFilterPanel();
        gridAdapter = new VideosWithAdGridAdapter();
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Load more requests another native ad before fetching the next page. Pull-to-refresh also
        // strips existing ad placeholders first, then reloads from the start.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNativeAd();
                viewModel.loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                gridAdapter.cleanAdData();
                loadNativeAd();
                viewModel.loadInitial();
            }
        });
        mBinding.moviesList.addItemDecoration(new DecorationHelper.Builder(1.0F).build());
        mBinding.moviesList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.moviesList.setAdapter(gridAdapter);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(VideosViewModel.class);
        mBinding.setViewModel(viewModel);
        // The series mode is set before any of the loads below are started.
        viewModel.setSeriesMode("0");
        viewModel.getHasSelection().observe(this, this::updateFilterIndicator);
        viewModel.getVideoList().observe(this, this::setVideoListWithAd);
        viewModel.getNextVideoList().observe(this, this::appendVideosWithAd);
        // Resetting the flag first keeps shouldReloadData false until the flag is set to true
        // again.
        viewModel.setOptionsLoaded(false);
        viewModel.loadOptions();
        viewModel.applyFilters("-1", "-1", "-1");
        loadNativeAd();
        loadBannerAd();
    }

    public final void loadNativeAd(){
        // Skips the request when the grid adapter reports it needs no ad; with no adapter yet, the
        // request still goes ahead.
        if (gridAdapter!=null && !gridAdapter.needRequestAd()){
            return;
        }
        if (nativeAd == null) {
            // The ad object and its listeners are created only once; later calls reuse it and just
            // issue a new request below.
            nativeAd = AdHelper.getInstance().getNativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoadFail(AdError error) {
                }

                @Override
                public void onNativeAdLoaded() {
                    // Inserted only when the ad status is ready; load failures and ad source
                    // events leave the grid unchanged.
                    if (nativeAd != null && nativeAd.checkAdStatus().isReady()){
                        gridAdapter.insertAd(nativeAd.getNativeAd());
                    }
                }
            }, new ATAdSourceStatusListener() {
                @Override
                public void onAdSourceBiddingAttempt(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdSourceBiddingFilled(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdSourceBiddingFail(ATAdInfo atAdInfo, AdError adError) {

                }

                @Override
                public void onAdSourceAttempt(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

                }
            });
        }
        if (nativeAd!=null) {

            // The requested size follows the screen. On a 1080 px wide screen where 20 dp is 60
            // px, width is 1020 and height is 1020*3/4 = 765.
            int width = UIUtil.getScreenWidth(activity)- DensityUtil.dp2px(20.0F);
            int height = width*3/4;
            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", width);
            localExtra.put("key_height", height);
            nativeAd.setLocalExtra(localExtra);
            nativeAd.makeAdRequest();
        }
    }

    public final void loadBannerAd(){
        if (bannerView==null) {
            // Load shows the banner and its container and failure hides both. Close detaches the
            // banner from its parent and hides the container, which lets onCreateAnimation load it
            // again later.
            bannerView = AdHelper.getInstance().getBannerAd(activity, "YOUR_BANNER_PLACEMENT_ID", new ATBannerExListener() {
                @Override
                public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

                @Override
                public void onBannerLoaded() {

                    if (mBinding != null && mBinding.contentContainer != null) {
                        bannerView.setVisibility(View.VISIBLE);
                        mBinding.contentContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    if (mBinding != null && mBinding.contentContainer != null) {
                        bannerView.setVisibility(View.GONE);
                        mBinding.contentContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {
                    if (bannerView != null && bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    mBinding.contentContainer.setVisibility(View.GONE);
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {
                    
                }
            });
        }
        if (bannerView !=null) {
            mBinding.contentContainer.setVisibility(View.VISIBLE);
            // The reused banner is detached from any previous parent and the container emptied,
            // since a view can have only one parent.
            if (bannerView != null && bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            mBinding.contentContainer.removeAllViews();
            int w = UIUtil.getScreenWidth(activity);
            // Height is worked out once from the screen width and reused: 1080 px wide gives
            // (int)(1080 / 8.088889) = 133.
            if (bannerHeight == 0) {
                bannerHeight = (int) (w / 8.088889f);
            }

            bannerView.setLayoutParams(new FrameLayout.LayoutParams(w, bannerHeight));
            mBinding.contentContainer.setLayoutParams(new LinearLayout.LayoutParams(w, bannerHeight));
            mBinding.contentContainer.addView(bannerView);
            bannerView.loadAd();
            // Stay hidden until the banner reports it has loaded.
            bannerView.setVisibility(View.GONE);
            mBinding.contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movies;
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // On entry, retry the loads if options produced no filter list, then check the banner; on
        // exit, record the time for that check.
        if (enter) {
            if (shouldReloadData()) {
                if (gridAdapter!=null) {
                    gridAdapter.cleanAdData();
                }
                loadNativeAd();
                viewModel.setOptionsLoaded(false);
                viewModel.loadOptions();
                viewModel.applyFilters("-1", "-1", "-1");
            }
            // Reload the banner when the fragment was hidden for more than 15 minutes.
            if (lastHiddenTime > 0) {
                // 15 minutes is 900,000 ms; even then the banner is rebuilt only when it is
                // missing or detached, for example after onBannerClose removed it.
                if (System.currentTimeMillis() - lastHiddenTime > 15 * 60 * 1000) {
                    if (bannerView == null || bannerView.getParent() == null) {
                        loadBannerAd();
                    }
                }
                // Reset so each absence is checked only once.
                lastHiddenTime = 0;
            }
        } else {
            lastHiddenTime = System.currentTimeMillis();
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Time in ms of the last exit animation; 0 when there is no absence to check.
     */
    public long lastHiddenTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment retries the loads, matching the entry check in
        // onCreateAnimation.
        if (isVisible()) {
            if (shouldReloadData()) {
                if (gridAdapter!=null) {
                    gridAdapter.cleanAdData();
                }
                loadNativeAd();
                viewModel.setOptionsLoaded(false);
                viewModel.loadOptions();
                viewModel.applyFilters("-1", "-1", "-1");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and both ad references are dropped, so any later loadNativeAd or
        // loadBannerAd builds new objects.
        if (null != bannerView) {
            bannerView.destroy();
            bannerView = null;
        }
        nativeAd = null;
        super.onDestroy();
    }
}
