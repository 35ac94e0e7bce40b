/*
 * Shows a filterable, paged three-column grid of TV series with native ads mixed into the list and
 * a banner ad above it. The view model's LiveData drives the list: a first page replaces the
 * adapter data and later pages are appended, and each list of more than three items gets an ad
 * placeholder. Filter confirm or reset, pull-to-refresh and the reload paths in onCreateAnimation
 * and onResume first clear the adapter's ad data and request a native ad, then reload videos. The
 * banner and the native ad objects are created once and reused until onDestroy releases them.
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
import java.util.Map;

import unnamed.FilterPanel;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/video/AllTvSeriesFragment")
public class TVSeriesFragment extends BaseFragment<FragmentMoviesBinding> {
    /**
     * Created in createView, so any callback that touches it must run after that.
     */
    public VideosWithAdGridAdapter videoAdapter;
    /**
     * Assigned in initData; the click and refresh handlers call it without null checks, so they
     * rely on initData having run.
     */
    public VideosViewModel viewModel;
    public FilterPanel filterDialog;

    /**
     * Built lazily on the first loadNativeAd call and reused for every later request.
     */
    public ATNative nativeAd = null;
    public ATBannerView bannerView = null;
    /**
     * Time the fragment was last hidden, in epoch milliseconds; zero means no pending check on the
     * next enter animation.
     */
    public long lastHiddenTime;
    /**
     * Banner height in pixels, computed once from the screen width and reused on later banner
     * loads.
     */
    public int bannerHeight = 0;


    /**
     * Replaces the whole adapter list with a first page, adding one ad placeholder when the page
     * has at least nine items.
     */
    private void setVideos(ArrayList<VideoBean> list) {
        //添加广告数据
        if (DataUtil.listSize(list) > 8) {
            VideoBean video = new VideoBean();
            video.setAd(true);
            // Index 9 is valid because the size is at least nine; with exactly nine items the
            // placeholder goes at the end, and with 20 items it becomes the tenth entry of 21.
            list.add(9, video);
        }
        videoAdapter.setListData(list);
    }

    /**
     * The panel is shown first and then filled with the current filter list and the currently
     * selected options.
     */
    private void onFilterClick(View view) {
        filterDialog.show();//打开筛选 dialog
        if (viewModel != null && viewModel.getFilterList() != null) {
            filterDialog.setFilterList(viewModel.getFilterList().getValue());
        }
        filterDialog.setSelectedOptions(viewModel.getSelectedOptions().getValue());
    }

    public static void onSearchClick(View view) {
        ARouter.getInstance().build("/video/VideoSearchActivity").navigation();
    }

    /**
     * Clearing the options alone does not refresh the grid, so a reload follows.
     */
    private void onClearClick(View view) {
        viewModel.clearSelectedOptions();
        viewModel.reloadVideos();
    }

    /**
     * The header is shown only when a selection exists, and the top icon is tinted to match.
     */
    private void onHasSelectionChanged(Boolean hasSelection) {
        mBinding.headerLayout.setVisibility(hasSelection != null && hasSelection ? View.VISIBLE : View.GONE);
        mBinding.topIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, hasSelection ? R.color.color_efa525 : R.color.white)));
    }

    /**
     * Appends a further page and places one ad placeholder by page size: at index 9 for nine or
     * more items, at the end for four to eight, none for three or fewer.
     */
    private void appendVideos(ArrayList<VideoBean> list) {
        if (DataUtil.listSize(list) > 8) {
            VideoBean video = new VideoBean();
            video.setAd(true);
            list.add(9, video);

        } else if (DataUtil.listSize(list) > 3) {
            VideoBean video = new VideoBean();
            video.setAd(true);
            list.add(video);

        }
        videoAdapter.addAllData(list);
    }


    /**
     * Both panel actions follow the same order: drop old ad data, request a fresh native ad,
     * update the selected options, then reload.
     */
    public final void initFilterDialog() {
        filterDialog = new FilterPanel(activity);

        filterDialog.setOnFilterListener(new FilterPanel.OnFilterListener() {
            @Override
            public void onConfirm(VideoFilterAdapter adapter) {
                //确定
                if (null != videoAdapter) {
                    videoAdapter.cleanAdData();
                }
                loadNativeAd();
                // The selected-options map is changed in place; no new value is posted through the
                // LiveData.
                viewModel.getSelectedOptions().getValue().clear();
                // After the clear, the map holds exactly the adapter's choices and nothing from
                // the previous filter.
                viewModel.getSelectedOptions().getValue().putAll(adapter.getSelectedOptions());
                viewModel.reloadVideos();
            }

            @Override
            public void onReset(VideoFilterAdapter adapter) {
                //重置
                if (null != videoAdapter) {
                    videoAdapter.cleanAdData();
                }
                loadNativeAd();
                // Reset differs from confirm only in leaving the options map empty.
                viewModel.getSelectedOptions().getValue().clear();
                viewModel.reloadVideos();
            }
        });
    }

    /**
     * Shared by onCreateAnimation and onResume to decide whether the options and videos must be
     * requested again.
     */
    public final boolean shouldReload() {
        // Reload only when the options request has finished and no filter list arrived.
        return viewModel != null && viewModel.isOptionsLoaded() && viewModel.getFilterList() != null && DataUtil.isListNull(viewModel.getFilterList().getValue());
    }

    /**
     * Requests a native ad and hands it to the adapter once it is ready, which fills a waiting
     * placeholder.
     */
    public final void loadNativeAd() {
        // When the adapter exists and needs no ad, nothing is requested; with no adapter yet, the
        // request still goes ahead.
        if (null != videoAdapter && !videoAdapter.needRequestAd()) return;
        if (null == nativeAd) {
            nativeAd = AdHelper.getInstance().getNativeAd(activity, "NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // The ready check guards against the load callback firing after onDestroy has
                    // cleared nativeAd.
                    if (nativeAd != null && nativeAd.checkAdStatus().isReady()) {
                        videoAdapter.insertAd(nativeAd.getNativeAd());
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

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
        if (null != nativeAd) {
            //设置局部参数
            int withPx = UIUtil.getScreenWidth(activity) - DensityUtil.dp2px(20);
            // Integer math: with a width of 1020 px, 1020 * 3 / 4 gives 765 px.
            int heightPx = withPx * 3 / 4;
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", withPx);
            localMap.put("key_height", heightPx);
            nativeAd.setLocalExtra(localMap);


            // A new request is made on every call, even when the ATNative object is reused.
            nativeAd.makeAdRequest();
        }
    }

    /**
     * Places the banner in contentContainer and loads it; the container stays hidden until
     * onBannerLoaded shows it.
     */
    public final void loadBannerAd() {
        if (null == bannerView) {
            bannerView = AdHelper.getInstance().getBannerAd(activity, "BANNER_PLACEMENT_ID", new ATBannerExListener() {
                @Override
                public void onBannerLoaded() {
                    if (null != mBinding && null != mBinding.contentContainer) {
                        bannerView.setVisibility(View.VISIBLE);
                        mBinding.contentContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    // On failure both the banner and its container collapse so no empty gap is
                    // left above the list.
                    if (null != mBinding && null != mBinding.contentContainer) {
                        bannerView.setVisibility(View.GONE);
                        mBinding.contentContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {
                    // A closed banner is detached, so bannerView.getParent() returns null and the
                    // 15-minute check in onCreateAnimation can load it again.
                    if (bannerView != null && bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    mBinding.contentContainer.setVisibility(View.GONE);
                }

                @Override
                public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            });
        }
        if (null != bannerView) {
            mBinding.contentContainer.setVisibility(View.VISIBLE);
            // An Android view can have only one parent, so the banner is detached before addView;
            // without this addView would throw.
            if (bannerView != null && bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            mBinding.contentContainer.removeAllViews();
            int screenWidth = UIUtil.getScreenWidth(activity);
            // Example: on a 1080 px screen, 1080 / 8.088889 gives about 133.5, which the int cast
            // truncates to 133.
            if (bannerHeight == 0) bannerHeight = (int) (screenWidth / 8.088889f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, bannerHeight);
            bannerView.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(screenWidth, bannerHeight);
            mBinding.contentContainer.setLayoutParams(layoutParams1);
            mBinding.contentContainer.addView(bannerView);
            bannerView.loadAd();
            // Hidden until the load finishes; the listener then makes both views visible, or keeps
            // them gone on failure.
            bannerView.setVisibility(View.GONE);
            mBinding.contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movies;
    }

    @Override
    public void createView(View view, Bundle savedInstanceState) {
        // Wires the header clicks, sets up the filter panel and builds the adapter and grid before
        // initData runs.
        UIUtil.immersiveView(mBinding.divider);
        mBinding.searchIcon.setOnClickListener(TVSeriesFragment::onSearchClick);//初始化搜索点击事件
        mBinding.topIcon.setOnClickListener(this::onFilterClick);
        mBinding.titleText.setOnClickListener(this::onClearClick);
        initFilterDialog();
        videoAdapter = new VideosWithAdGridAdapter();
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        //刷新监听
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more keeps existing ads and only requests one for the next page's
                // placeholder.
                loadNativeAd();
                viewModel.loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts from a new first page, so old ad data is dropped before the
                // request.
                videoAdapter.cleanAdData();
                loadNativeAd();
                viewModel.loadInitial();
            }
        });

        mBinding.moviesList.addItemDecoration(new DecorationHelper.Builder(1.0f).build());
        // Three columns in a vertical staggered grid, so items can have differing heights.
        mBinding.moviesList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.moviesList.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        viewModel = getViewModel(VideosViewModel.class);
        mBinding.setViewModel(viewModel);

        // Series mode is set before the first loadOptions and applyFilters calls so those requests
        // use it.
        viewModel.setSeriesMode("1");
        viewModel.getHasSelection().observe(this, this::onHasSelectionChanged);
        // A first page replaces the list and later pages are appended, each through its own
        // LiveData.
        viewModel.getVideoList().observe(this, this::setVideos);
        viewModel.getNextVideoList().observe(this, this::appendVideos);
        viewModel.loadOptions();
        // The same three arguments are passed here and in both reload paths below.
        viewModel.applyFilters("-1", "-1", "-1");
        loadNativeAd();
        loadBannerAd();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Fragment animation creation serves as the show and hide hook: an exit stores the time,
        // and the next enter reads it.
        if (enter) {
            if (shouldReload()) {
                if (null != videoAdapter) videoAdapter.cleanAdData();
                loadNativeAd();
                // The loaded flag is cleared first so shouldReload turns false, and onResume does
                // not start a second reload.
                viewModel.setOptionsLoaded(false);
                viewModel.loadOptions();
                viewModel.applyFilters("-1", "-1", "-1");
            }
            if (lastHiddenTime > 0) {
                long currentTime = System.currentTimeMillis();
                // The 15-minute threshold is 1000 * 60 * 15 = 900000 ms.
                if ((currentTime - lastHiddenTime) > 1000 * 60 * 15) {
                    //离开超过 15 分钟且 bannerView 未添加时重新加载 banner
                    if (null == bannerView || null == bannerView.getParent()) loadBannerAd();
                }
                // Reset after each enter so a stale hide time is never measured twice.
                lastHiddenTime = 0;
            }
        } else {
            lastHiddenTime = System.currentTimeMillis();
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isVisible check stops a hidden fragment from reloading when the host resumes.
        if (isVisible() && shouldReload()) {
            if (null != videoAdapter) videoAdapter.cleanAdData();
            loadNativeAd();
            viewModel.setOptionsLoaded(false);
            viewModel.loadOptions();
            viewModel.applyFilters("-1", "-1", "-1");
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and both ad fields are cleared, so the native load callback's
        // null check skips any late result.
        if (null != bannerView) {
            bannerView.destroy();
            bannerView = null;
        }
        nativeAd = null;
        super.onDestroy();
    }
}
