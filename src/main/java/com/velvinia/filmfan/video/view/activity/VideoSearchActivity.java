/*
 * Shows a video search screen: the query typed in the text field goes to VideoSearchModel, and the
 * results come back through two LiveData streams into one VideoListAdapter. A refresh replaces the
 * adapter's list, and a load-more appends to it. The refresh layout's pull and scroll gestures
 * call back into the model for reloads and further pages. A native ad is requested once the data
 * is set up. The isActive flag follows the start/stop lifecycle so that an ad finishing in the
 * background is not rendered.
 */
package com.velvinia.filmfan.video.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.base.utils.AppUtil;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.utils.helper.AdHelper;
import com.base.view.BaseActivity;
import com.base.view.adapter.NativeAdHelper;
import com.base.view.adapter.VideoListAdapter;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ActivityVideoSearchBinding;
import com.velvinia.filmfan.video.viewModel.VideoSearchModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/video/VideoSearchActivity")
public class VideoSearchActivity extends BaseActivity<ActivityVideoSearchBinding> {

    public VideoListAdapter adapter;
    public VideoSearchModel viewModel;

    /**
     * True between onStart and onStop (also set in initData and onRestart); the ad load callback
     * checks it and skips rendering while the screen is stopped.
     */
    public boolean isActive = true;

    /**
     * Builds the list and input wiring only; viewModel is still null here and is assigned in
     * initData, so the listeners set below must not fire before that.
     */
    @Override
    public void createView(Bundle savedInstanceState) {

        UIUtil.immersiveView(mBinding.contentLayout);

        adapter = new VideoListAdapter();
        mBinding.mRecyclerView.setAdapter(adapter);

        // The cancel button only clears the text and the model keyword; it does not run a search
        // or empty the results.
        mBinding.btnCancel.setOnClickListener(this::clearSearch);
        mBinding.etSearch.setOnEditorActionListener(this::onEditorAction);

        // With auto load-more on, scrolling near the end triggers onLoadMore, which asks the model
        // for the next page; its results arrive through getLoadMoreList.
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreResults();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.reloadSearch();
            }
        });
    }

    /**
     * Connects the model to the layout and the adapter, then starts the ad request.
     */
    @Override
    public void initData() {
        isActive = true;
        viewModel = getViewModel(VideoSearchModel.class);
        mBinding.setViewModel(viewModel);

        // Refresh results replace the whole adapter list, and load-more results are appended, so
        // the model decides which stream a page goes to.
        viewModel.getRefreshList().observe(this, this::showResults);
        viewModel.getLoadMoreList().observe(this, this::appendResults);

        loadNativeAd();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isActive = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    // 广告
    public ATNative nativeAd;

    /**
     * Creates the ATNative object only on the first call and reuses it later; every call then sets
     * the image size extras and issues a new ad request.
     */
    public final void loadNativeAd() {
        if (nativeAd == null) {
            nativeAd = AdHelper.getInstance().getNativeAd(this, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {

                @Override
                public void onNativeAdLoaded() {
                    // The SDK can report a load after the activity has stopped; rendering then is
                    // skipped, and the ad stays in nativeAd.
                    if (!isActive)
                        return;

                    // 如果广告可用，渲染广告
                    if (nativeAd != null && nativeAd.checkAdStatus().isReady()) {
                        NativeAdHelper.renderAdView(VideoSearchActivity.this, nativeAd.getNativeAd(), mBinding.selfRenderView, mBinding.titleView);
                    }
                }

                // A failed load is ignored, so the ad views keep whatever they showed before.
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
        if (nativeAd != null) {
            // The ad image is the screen width minus 20 dp, with a 4:3 ratio. For example, on a
            // 1080 px screen where 20 dp is 60 px, the width is 1020 and the height is 1020 * 3 /
            // 4 = 765. Integer division drops any fraction.
            int imageWidth = UIUtil.getScreenWidth(this) - DensityUtil.dp2px(20);
            int imageHeight = imageWidth * 3 / 4;
            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", imageWidth);
            localExtra.put("key_height", imageHeight);
            nativeAd.setLocalExtra(localExtra);
            nativeAd.makeAdRequest();
        }
    }

    /**
     * Only the search key on the keyboard starts a search. Returning false leaves the action
     * unconsumed, so the keyboard's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            search();
        return false;
    }

    /**
     * Hides the keyboard, copies the current text into the model, then starts the search. The
     * keyword must be set before searchVideos is called.
     */
    public final void search() {
        AppUtil.hideSoftInput(mBinding.etSearch);
        viewModel.setKeyword(mBinding.etSearch.getText().toString());
        viewModel.searchVideos();
    }

    private void clearSearch(View view) {
        mBinding.etSearch.setText("");
        viewModel.setKeyword("");
    }

    /**
     * Replaces the adapter contents with a fresh result page.
     */
    private void showResults(ArrayList list) {
        adapter.setListData(list);
    }

    /**
     * Pages flagged by DataUtil.isListNull are dropped, so an empty load-more leaves the existing
     * list untouched.
     */
    private void appendResults(ArrayList list) {
        if (DataUtil.isListNull(list))
            return;
        adapter.addAllData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_search;
    }

    /**
     * Meant as a click handler from the layout; it closes the screen.
     */
    public void onBack(View view) {
        finish();
    }

}
