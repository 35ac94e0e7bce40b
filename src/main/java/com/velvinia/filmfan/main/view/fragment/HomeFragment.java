/*
 * Builds the home screen's scrolling page out of stacked row adapters and shows banner and native
 * ads around it. Two view models drive the content: home floor data becomes one horizontal row per
 * category, and the category named "you may also like" is handed to the video list view model,
 * whose pages fill a recommendation row at the bottom. The banner row comes first and is never
 * removed, while category, native ad and recommendation rows are rebuilt on every floor update. A
 * banner ad sits in a separate container above the list, and a reused native ad fills its own row
 * once loaded.
 */
package com.velvinia.filmfan.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.base.common.apiData.BannerListData;
import com.base.common.apiData.HomeCateBean;
import com.base.common.ui.NativeAdData;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.utils.helper.AdHelper;
import com.base.view.BaseFragment;
import com.base.view.adapter.StandardVideosHorAdapter;
import com.base.view.virtuallayout.DelegateAdapter;
import com.base.view.virtuallayout.VirtualLayoutManager;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.FragmentHomeBinding;
import com.velvinia.filmfan.main.view.adapter.home.BannerAdapter;
import com.velvinia.filmfan.main.view.adapter.home.HomeNativeAdAdapter;
import com.velvinia.filmfan.main.view.adapter.home.RecommendedAdapter;
import com.velvinia.filmfan.main.viewModel.HomeViewModel;
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/HomePageFragment")
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * One adapter that lays out every row adapter in list order, so the order of adapters is the
     * on-screen order.
     */
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters;
    /**
     * Category rows from the latest floor data, kept apart so the next update can remove exactly
     * these from adapters.
     */
    public List<DelegateAdapter.Adapter> categoryAdapters;
    public BannerAdapter bannerAdapter;
    public RecommendedAdapter recommendedAdapter;
    public HomeViewModel homeViewModel;
    public VideoListViewModel videoListViewModel;
    public ATNative nativeAd;
    /**
     * Created once and reused. Null means not yet created or already destroyed.
     */
    public ATBannerView bannerAd = null;
    /**
     * Cached banner height in pixels, where 0 means not yet computed from the screen width.
     */
    public int bannerHeight = 0;

    public HomeNativeAdAdapter homeNativeAdAdapter;

    /**
     * Id of the case-insensitive "you may also like" category, or null when the current floor data
     * has none.
     */
    public String recommendCategoryId;

    public static void navigateToViewedHistory(View view) {
        ARouter.getInstance().build("/mine/ViewedHistoryActivity").navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void createView(View view, Bundle savedInstanceState) {
        // Builds the fixed parts of the page: header buttons, layout manager, the outer adapter
        // and the banner row. bindCategories later relies on homeNativeAdAdapter, adapters and
        // categoryAdapters created here.
        UIUtil.immersiveView(mBinding.immersiveView);
        mBinding.btnHistory.setOnClickListener(HomeFragment::navigateToViewedHistory);
        mBinding.btnSearch.setOnClickListener(HomeFragment::navigateToVideoSearch);

        homeNativeAdAdapter = new HomeNativeAdAdapter();

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);

        delegateAdapter = new DelegateAdapter(layoutManager);
        adapters = new ArrayList<>();
        categoryAdapters = new ArrayList<>();

        bannerAdapter = new BannerAdapter();
        adapters.add(bannerAdapter);

        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh reloads floors and requests a new native ad. Load-more only pages the
        // recommendation list, so it does nothing for category rows.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (videoListViewModel != null) {
                    videoListViewModel.loadMoreVideos();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homeViewModel.refresh(true);
                loadNativeAd();
            }
        });
    }


    @Override
    public void initData() {
        // Observers are registered before refresh(false) so the first floor, banner and list
        // results reach the bind methods.
        this.homeViewModel = getViewModel(HomeViewModel.class);
        this.videoListViewModel = getViewModel(VideoListViewModel.class);
        mBinding.setHomeViewModel(homeViewModel);
        mBinding.setVideoListViewModel(videoListViewModel);

        homeViewModel.getFloorData().observe(this, this::bindCategories);
        homeViewModel.getBannerData().observe(this, this::bindBanner);
        videoListViewModel.getRefreshList().observe(this, this::bindRecommendList);
        videoListViewModel.getLoadMoreList().observe(this, this::addRecommendList);
        // Clears the ready flag before fetching, so shouldRefreshHome stays false while this load
        // is in flight.
        homeViewModel.setFloorReady(false);//重置状态
        homeViewModel.refresh(false);

        // 加载横幅和原生广告
        loadBannerAd();
        loadNativeAd();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Reloads floors on an entering transition only when the last completed load produced no
        // floors. Clearing the flag first stops repeated triggers.
        if (enter && shouldRefreshHome()) {
            homeViewModel.setFloorReady(false);
            homeViewModel.refresh(false);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the empty-floor retry.
        if (!isVisible()) {
            return;
        }

        if (shouldRefreshHome()) {
            this.homeViewModel.setFloorReady(false);//重置状态
            this.homeViewModel.refresh(false);
        }
    }

    private void bindBanner(BannerListData bannerListData) {
        // Passes null items when the banner data is null.
        bannerAdapter.setData(bannerListData != null ? bannerListData.getItems() : null);
    }

    private void bindCategories(ArrayList<HomeCateBean> categories) {
        // Strips every row except the banner before rebuilding, so repeated updates do not stack
        // duplicate category, ad or recommendation rows.
        adapters.removeAll(categoryAdapters);
        adapters.remove(homeNativeAdAdapter);
        categoryAdapters.clear();
        recommendCategoryId = null;
        if (recommendedAdapter != null) {
            recommendedAdapter.setData(null);
            adapters.remove(recommendedAdapter);
        }

        // With null or empty categories only the banner row is left, and the video list flags are
        // left as they were.
        if (!DataUtil.isListNull(categories)) {
            for (HomeCateBean homeCateBean : categories) {
                // Categories without videos are skipped entirely. That includes a "you may also
                // like" entry, which then sets no recommendation id.
                if (homeCateBean == null || DataUtil.isListNull(homeCateBean.getVideoList())) {
                    continue;
                }
                // Matches the recommendation category by lowercasing its name. Every other named
                // or unnamed category becomes a horizontal row.
                if (!(!TextUtils.isEmpty(homeCateBean.getCategoryName()) && TextUtils.equals("you may also like", homeCateBean.getCategoryName().toLowerCase()))) {
                    StandardVideosHorAdapter standardVideoAdapter = StandardVideosHorAdapter.getInstance(homeCateBean.getCategoryName(), homeCateBean.getCategoryId());
                    standardVideoAdapter.setData(homeCateBean.getVideoList());
                    categoryAdapters.add(standardVideoAdapter);
                } else {
                    recommendCategoryId = homeCateBean.getCategoryId();
                }
            }

            adapters.addAll(categoryAdapters);
            // The native ad row always sits after the category rows, even before any ad has loaded
            // into it.
            adapters.add(homeNativeAdAdapter);

            // A recommendation id adds a fresh recommendation row and starts paging that category.
            // Without one, the list flags are set to their finished state.
            if (!TextUtils.isEmpty(recommendCategoryId)) {
                recommendedAdapter = new RecommendedAdapter();
                adapters.add(recommendedAdapter);
                videoListViewModel.setCategoryId(recommendCategoryId);
                videoListViewModel.loadVideos();
            } else {
                videoListViewModel.noMoreData.set(true);
                videoListViewModel.loadMoreDone.set(true);
                videoListViewModel.refreshDone.set(true);
            }
        }

        // Reassigning the adapter makes the RecyclerView pick up the rebuilt row list.
        delegateAdapter.setAdapters(adapters);
        mBinding.mRecyclerView.setAdapter(delegateAdapter);
    }

    public static void navigateToVideoSearch(View view) {
        ARouter.getInstance().build("/video/VideoSearchActivity").navigation();
    }

    private void bindRecommendList(ArrayList videoBeans) {
        // An empty or null page clears the recommendation row's content but keeps the row in the
        // list.
        if (DataUtil.isListNull(videoBeans)) {
            if (recommendedAdapter != null) {
                recommendedAdapter.setData(null);
            }
            return;
        }
        recommendedAdapter.setData("data");
        recommendedAdapter.setListData(videoBeans);
    }

    private void addRecommendList(ArrayList videoBeans) {
        // Appends a load-more page after the rows already shown.
        recommendedAdapter.addAllData(videoBeans);
    }

    /**
     * Creates the native ad loader on first use, then sends a new request on every call. Loaded
     * ads replace the native row's data only when the status check reports ready.
     */
    public final void loadNativeAd() {
        if (nativeAd == null) {
            // 广告网络代码初始化
            nativeAd = AdHelper.getInstance().getNativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    //判断广告是否可用
                    if (nativeAd != null && nativeAd.checkAdStatus().isReady()) {
                        homeNativeAdAdapter.setData(new NativeAdData(nativeAd.getNativeAd()));
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                }
            }, new ATAdSourceStatusListener() {

                @Override
                public void onAdSourceBiddingAttempt(ATAdInfo ATAdInfo) {
                }

                @Override
                public void onAdSourceBiddingFilled(ATAdInfo ATAdInfo) {
                }

                @Override
                public void onAdSourceBiddingFail(ATAdInfo ATAdInfo, AdError adError) {
                }

                @Override
                public void onAdSourceAttempt(ATAdInfo ATAdInfo) {
                }

                @Override
                public void onAdSourceLoadFilled(ATAdInfo ATAdInfo) {
                }

                @Override
                public void onAdSourceLoadFail(ATAdInfo ATAdInfo, AdError adError) {
                }
            });
        }

        if (nativeAd != null) {

            // Requested ad size is the screen width less 20dp, at 4:3. For example, a 1080px
            // screen with dp2px(20) = 60 gives 1020 × 765.
            int mWidth = UIUtil.getScreenWidth(activity) - DensityUtil.dp2px(20.0F);

            int mHeight = mWidth * 3 / 4;
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", mWidth);
            localMap.put("key_height", mHeight);
            nativeAd.setLocalExtra(localMap);
            // 调用 makeAdRequest 发起广告请求
            nativeAd.makeAdRequest();
        }
    }

    /**
     * True only when a floor load has finished (ready flag set) and its result list counts as null
     * per DataUtil.isListNull, i.e. the home screen came back empty.
     */
    public final boolean shouldRefreshHome() {
        return homeViewModel != null && homeViewModel.isFloorReady() && homeViewModel.getFloorData() != null && DataUtil.isListNull((List) homeViewModel.getFloorData().getValue());
    }

    /**
     * Creates the banner view on first use, then places it in the container and starts a load. The
     * container stays hidden until onBannerLoaded makes both views visible, and onBannerFailed or
     * onBannerClose hide it again.
     */
    public final void loadBannerAd() {
        if (bannerAd == null) {
            // 广告网络代码初始化
            bannerAd = AdHelper.getInstance().getBannerAd(activity, "YOUR_BANNER_PLACEMENT_ID", new ATBannerExListener() {
                @Override
                public void onBannerLoaded() {
                    if (mBinding != null && mBinding.adContainerView != null) {
                        bannerAd.setVisibility(View.VISIBLE);
                        mBinding.adContainerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    if (mBinding != null && mBinding.adContainerView != null) {
                        bannerAd.setVisibility(View.GONE);
                        mBinding.adContainerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onBannerClicked(ATAdInfo entity) {

                }

                @Override
                public void onBannerShow(ATAdInfo entity) {

                }

                @Override
                public void onBannerClose(ATAdInfo entity) {
                    // Detaches the closed banner from its parent and hides the container. A later
                    // loadBannerAd call re-attaches it.
                    if (bannerAd != null && bannerAd.getParent() != null) {
                        ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
                    }
                    mBinding.adContainerView.setVisibility(View.GONE);
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo entity) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess, ATAdInfo adInfo, boolean isReturnSuccess) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

                }
            });
        }
        if (bannerAd == null) {
            return;
        }

        mBinding.adContainerView.setVisibility(View.VISIBLE);
        // A view can have only one parent, so the banner is detached from any earlier container
        // before addView, which would otherwise throw.
        if (bannerAd != null && bannerAd.getParent() != null) {
            ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
        }

        //Banner广告展位
        mBinding.adContainerView.removeAllViews();
        int mWidth = UIUtil.getScreenWidth(activity);
        // Computed once from the screen width. For example, 1080 / 8.088889 ≈ 133.5, truncated to
        // 133px.
        if (bannerHeight == 0) {
            bannerHeight = (int) (mWidth / 8.088889F);
        }

        bannerAd.setLayoutParams(new FrameLayout.LayoutParams(mWidth, bannerHeight));
        mBinding.adContainerView.setLayoutParams(new LinearLayout.LayoutParams(mWidth, bannerHeight));
        mBinding.adContainerView.addView(bannerAd);
        bannerAd.loadAd();
        // Hidden right after the load starts, so nothing blank shows before the loaded callback.
        bannerAd.setVisibility(View.GONE);
        mBinding.adContainerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Destroys the banner and drops both ad references, so a later load call would build new
        // ones instead of reusing released objects.
        if (null != bannerAd) {
            bannerAd.destroy();
            bannerAd = null;
        }
        nativeAd = null;
        super.onDestroy();
    }
}
