/*
 * Plays a video and shows a scrolling list of related videos, and places several kinds of ads
 * around them. createView reads the clip's URLs and metadata from the intent, starts the player
 * and schedules message 2 on the handler; that message loads an interstitial, and once it loads a
 * one-second Timer counts timerTime down through message 3 and shows the ad at zero. initData
 * routes the view model's list results into addRelatedVideoSection, which pairs each page of
 * videos with a native ad slot fed from shared queues. The lifecycle callbacks pause and resume
 * the player, carry the remaining ad delay across pauses and show a resume interstitial after a
 * long absence.
 */
package com.velvinia.filmfan.video.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.base.common.apiData.VideoBean;
import com.base.common.apiData.VideoDetailBean;
import com.base.common.ui.NativeAdData;
import com.base.utils.AppUtil;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.utils.UIUtil;
import com.base.utils.helper.AdHelper;
import com.base.utils.helper.ImageHelper;
import com.base.utils.helper.SolarEngineHelper;
import com.base.view.BaseActivity;
import com.base.view.virtuallayout.DelegateAdapter;
import com.base.view.virtuallayout.VirtualLayoutManager;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.base.view.widget.videoplayer.Clarity;
import com.base.view.widget.videoplayer.VideoPlayerManager;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.controller.PlayerController;
import com.velvinia.filmfan.video.databinding.ActivityVideoPlayerBinding;
import com.velvinia.filmfan.video.view.adapter.info.IntroductionAdapter;
import com.velvinia.filmfan.video.view.adapter.info.RelatedVideosAdapter;
import com.velvinia.filmfan.video.view.adapter.videos.NativeAdAdapter;
import com.velvinia.filmfan.video.viewModel.VideoPlayerViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/video/VideoPlayerActivity")
public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters;
    public VideoDetailBean videoDetail;
    public IntroductionAdapter introductionAdapter;
    public VideoPlayerViewModel viewModel;
    public String videoId;
    public String url720p;
    public String url1080p;
    public String url360p;
    public String channelCode;
    public String channelSubCode;
    public String title;
    public String coverImage;
    public Timer progressTimer;
    public TimerTask progressTask;
    /**
     * Bound to the looper of the thread that constructs the activity, so message 2 (load the timed
     * interstitial) and message 3 (countdown tick) are handled there rather than on the Timer
     * thread.
     */
    public final Handler messageHandler = new PlayerHandler(Looper.myLooper(), this);
    public ATInterstitial backInterstitial;
    /**
     * Static, so it is created at most once while the class stays loaded, and later activity
     * instances reuse it together with the listener built by the first one.
     */
    public static ATInterstitial resumeInterstitial;
    public static ATInterstitial pageExitInterstitial;

    /**
     * Milliseconds that passed between the last scheduleAd call and the last onPause; onResume
     * subtracts it from the pending delay.
     */
    public long elapsedMillis ;
    /**
     * Set by scheduleAd to the time the current ad delay started, not by onPause; onPause measures
     * elapsedMillis from it only once it is positive.
     */
    public long pauseTimeMillis ;
    /**
     * Nonzero only when the pending delay is a remainder rather than a full interval, so onResume
     * knows which base to subtract elapsed time from.
     */
    public long adDelayMillis ;

    /**
     * Time of the last qualifying onPause, or -1 when none should count; onResume shows the resume
     * interstitial only if this is positive and more than 8000 ms old.
     */
    public long pausedAtMillis = -1;
    public boolean isAdShowing = false;
    /**
     * Static countdown shared by every instance, reset to 6 by startProgressTimer and shown on the
     * controller through applyTimerTime.
     */
    public static int timerTime = 6;
    /**
     * Zero means the timed interstitial is disabled, and scheduleAd then returns without posting
     * anything.
     */
    public long adIntervalMillis;
    /**
     * Native ad slots still waiting for a loaded ad, served oldest first.
     */
    public ArrayList<NativeAdAdapter> pendingAdAdapters = new ArrayList<>();
    /**
     * Loaded native ads that arrived while no slot was waiting, consumed oldest first by
     * addRelatedVideoSection.
     */
    public ArrayList<NativeAdData> pendingAdData = new ArrayList<>();
    public boolean isLocal = false;
    public boolean isInterstitialShowing = false;
    public boolean isExiting = false;
    public boolean isStarted = false;
    /**
     * Marks that onPause, not the user, paused playback, so onResume restarts only a player it
     * paused itself.
     */
    public boolean pausedByActivity = false;
    /**
     * Set whenever an interstitial is shown over full-screen playback; onResume re-enters full
     * screen and clears it.
     */
    public boolean restoreFullScreen = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }
    @Override
    public void createView(Bundle state) {
        UIUtil.immersiveView(mBinding.playerView);
        // The intent extras carry the detail object, id, up to three stream URLs, title, local
        // flag and cover image; a missing URL only drops that clarity.
        videoDetail = (VideoDetailBean) getIntent().getSerializableExtra("param_detail");
        videoId = getIntent().getStringExtra("param_id");
        url720p = getIntent().getStringExtra("param_data");
        url1080p = getIntent().getStringExtra("param_data1");
        url360p = getIntent().getStringExtra("param_data2");
        title = getIntent().getStringExtra("param_name");
        isLocal = getIntent().getBooleanExtra("param_bool",false);
        coverImage = getIntent().getStringExtra("param_cover_image");
        // Channel codes are used only when the helper returns at least two entries; otherwise both
        // stay null and are passed to playVideo as null.
        String[] codes = SolarEngineHelper.getInstance().getChannel();
        if(codes!=null&&codes.length>=2){
            channelCode = codes[0];
            channelSubCode = codes[1];
        }

        elapsedMillis = 0;
        // A configured value of 0 falls back to 13 minutes and any negative value disables the
        // timed ad; e.g. 5 gives 5 * 60000 = 300000 ms.
        int baseMinutes = AppUtil.getInterval();
        if (baseMinutes == 0)
            baseMinutes = 13;
        else if (baseMinutes < 0)
            baseMinutes = -1;
        if(baseMinutes>0) {
            adIntervalMillis = baseMinutes * 60000;
        }else {
            adIntervalMillis = 0;
        }

        setupPlayer();

        // Arms the first timed ad a full interval after the page opens, or does nothing when the
        // interval is 0.
        scheduleAd(adIntervalMillis);
    }

    /**
     * Builds the controller, hands it the clarities and starts playback; if no URL was supplied it
     * finishes the activity before touching the player.
     */
    public final void setupPlayer() {
        // Clears the static pending action so an earlier page's state cannot make onPause skip
        // recording the pause time.
        PlayerController.pendingAction = 0;
        List<Clarity> clarities = buildClarityList();
        if (DataUtil.isListNull(clarities)) {
            finish();
            return;
        }
        mBinding.playerView.setPlayerType(111);
        PlayerController controller = new PlayerController(this);
        ImageHelper.loadImage(controller.imageView(),coverImage);
        mBinding.playerView.setController(controller);
        // Local playback gets no video id on the player view.
        if (!isLocal) {
            mBinding.playerView.setVideoId(videoId);
        }
        controller.setTitle(title);
        // Index 0 selects the first clarity present in the fixed order 720P, 1080P, 360P, so 720P
        // is the default when it exists.
        controller.setClarityList(clarities, 0);
        controller.setLength(98000);

        mBinding.playerView.start();

        // Playback always begins in normal layout even if the view was left in full screen.
        if (mBinding.playerView.isFullScreen()) {
            mBinding.playerView.exitFullScreen();
            onFullScreenChanged(false);
        }
    }

    /**
     * Adds one Clarity per non-empty URL in the order 720P, 1080P, 360P; the result is empty,
     * never null, when all three are missing.
     */
    public List<Clarity> buildClarityList() {
        List<Clarity> result = new ArrayList<>();
        if (!TextUtils.isEmpty(url720p)) {
            result.add(new Clarity("Default", "720P", url720p));
        }
        if (!TextUtils.isEmpty(url1080p)) {
            result.add(new Clarity("Hight", "1080P", url1080p));
        }
        if (!TextUtils.isEmpty(url360p)) {
            result.add(new Clarity("Low", "360P", url360p));
        }
        return result;
    }
    /**
     * Empty here; every full-screen change in this class calls it so a subclass can react.
     */
    public void onFullScreenChanged(boolean fullScreen) {}
    @Override
    public void initData() {
        isInterstitialShowing = false;
        isStarted = true;
        // The observers are attached before reloadRelated so the first page of results reaches
        // onLatestVideosLoaded.
        viewModel = new VideoPlayerViewModel();

        mBinding.setViewModel(viewModel);

        // video list callback
        viewModel.getRefreshList().observe(this, this::onLatestVideosLoaded);
        viewModel.getLoadMoreList().observe(this, this::onRelatedVideosLoaded);

        // The page-exit interstitial is shown as soon as it is ready, so it can appear right after
        // the page opens.
        loadPageExitInterstitial();
        // Must run before any list result arrives, because addRelatedVideoSection returns early
        // while adapters is null.
        initAdapters();
        loadResumeInterstitial();

        // only load related videos when a video id is present
        if (!TextUtils.isEmpty(videoId)) {
            viewModel.setVideoId(videoId);
            viewModel.reloadRelated();
        }
        // Called whether or not videoId is empty, unlike the related-video load above.
        viewModel.playVideo(videoId,channelCode,channelSubCode);
    }
    @Override
    public void finish() {
        // Resetting these stops onResume from showing the resume ad and onPause from recording a
        // pause while the page closes.
        pausedAtMillis = -1;
        isExiting = true;
        cancelProgressTimer();
        VideoPlayerManager.instance().releaseVideoPlayer();
        if (messageHandler != null) {
            // Drops any queued message 2 or 3 so neither a load nor a countdown step runs on a
            // finishing activity.
            messageHandler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }
    public static class PlayerHandler extends Handler {
        /**
         * Weak so queued messages do not keep a finished activity alive; messages are ignored once
         * it is collected.
         */
        public WeakReference<VideoPlayerActivity> activityRef;

        public PlayerHandler(@NonNull Looper looper,VideoPlayerActivity playerActivity) {
            super(looper);
            activityRef = new WeakReference<>(playerActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VideoPlayerActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 2: {
                    activity.loadExitInterstitial();
                    break;
                }
                case 3: {
                    // With 6 as the start value and the first tick at time 0, ticks show 5, 4, 3,
                    // 2, 1, 0, so the ad is shown about five seconds after the interstitial
                    // loaded.
                    if (timerTime <= 0) {
                        activity.cancelProgressTimer();
                        timerTime = 0;
                        activity.applyTimerTime();
                        activity.showExitInterstitial();
                    } else {
                        activity.applyTimerTime();
                    }
                    break;
                }
            }
        }

    }
    public final void applyTimerTime(){
        // Skipped when the binding or controller is gone, which can happen for a tick that arrives
        // late.
        if(mBinding!=null&&mBinding.playerView.getController()!=null) {
            PlayerController controller = (PlayerController) mBinding.playerView.getController();
            controller.setTimerTime(timerTime);
        }
    }

    public ATNative nativeAd = null;
    /**
     * Creates the native ad loader once, then requests one ad; each load fills the oldest waiting
     * slot or is cached for the next section.
     */
    public final void loadNativeAd(){
        if(nativeAd==null) {
            nativeAd = AdHelper.getInstance().getNativeAd(this, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Ads that load before initAdapters has built the adapter list, or that are
                    // not ready, are dropped rather than queued.
                    if (adapters != null && nativeAd != null && nativeAd.checkAdStatus().isReady()) {
                        if (!DataUtil.isListNull(pendingAdAdapters)) {
                            pendingAdAdapters.get(0).setData(new NativeAdData(nativeAd.getNativeAd()));
                            pendingAdAdapters.remove(0);
                        } else {
                            pendingAdData.add(new NativeAdData(nativeAd.getNativeAd()));
                        }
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
        if(nativeAd!=null) {
            // Asks for an ad 30 dp narrower than the screen at a 4:3 ratio; e.g. a 1080 px screen
            // at density 3 gives 990 by 990 * 3 / 4 = 742 px.
            int savedWidth = UIUtil.getScreenWidth(this) - DensityUtil.dp2px(30);
            int savedHeight = savedWidth * 3 / 4;

            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", savedWidth);
            localExtra.put("key_height", savedHeight);
            nativeAd.setLocalExtra(localExtra);
            nativeAd.makeAdRequest();
        }
    }

    /**
     * Starts the list with only the introduction section; related-video sections and their ad
     * slots are appended later by addRelatedVideoSection.
     */
    public final void initAdapters() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        adapters = new ArrayList<>();
        introductionAdapter = new IntroductionAdapter();
        adapters.add(introductionAdapter);
        introductionAdapter.setData(videoDetail);

        delegateAdapter.setAdapters(adapters);
        mBinding.mRecyclerView.setAdapter(delegateAdapter);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh does nothing; each load-more asks for the next page of related videos
        // and one more native ad, so ad requests keep pace with sections.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreRelated();
                if(nativeAd!=null) {
                    int savedWidth = UIUtil.getScreenWidth(VideoPlayerActivity.this) - DensityUtil.dp2px(30);
                    int savedHeight = savedWidth* 3/4;
                    Map<String, Object> localExtra = new HashMap<>();
                    localExtra.put("key_width", savedWidth);
                    localExtra.put("key_height", savedHeight);
                    nativeAd.setLocalExtra(localExtra);
                    nativeAd.makeAdRequest();
                }
            }
        });
        loadNativeAd();
    }

    /**
     * Appends a related-video section followed by one native ad slot, so every page of results
     * adds two adapters; the more flag hides the section title for load-more pages.
     */
    public final void addRelatedVideoSection(ArrayList<VideoBean> videos, boolean more) {
        if (DataUtil.isListNull(videos)) return;
        if (adapters == null) return;
        RelatedVideosAdapter relatedAdapter = new RelatedVideosAdapter();
        relatedAdapter.setTitleHidden(more);
        relatedAdapter.setTitle("You May Also Like");
        adapters.add(relatedAdapter);
        relatedAdapter.setData(videos);

        NativeAdAdapter nativeAdapter = new NativeAdAdapter();
        nativeAdapter.setAdVisible(true);
        adapters.add(nativeAdapter);
        if (!DataUtil.isListNull(pendingAdData)) {
            // feed cached ad data immediately
            nativeAdapter.setData(pendingAdData.get(0));
            pendingAdData.remove(0);
        } else {
            // register adapter to receive ad data when nativeAd loads
            pendingAdAdapters.add(nativeAdapter);
        }

        // The whole adapter list is set again and fully refreshed, since both the related and ad
        // adapters are new.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    private void onRelatedVideosLoaded(ArrayList<VideoBean> data) {
        addRelatedVideoSection(data, true);
    }

    private void onLatestVideosLoaded(ArrayList<VideoBean> videos) {
        addRelatedVideoSection(videos, false);
    }

    /**
     * Safe to call repeatedly; both references are nulled so startProgressTimer always builds a
     * fresh Timer.
     */
    public final void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * Message 2 lands here; the first call builds the interstitial with its listener and every
     * call asks it to load again.
     */
    public final synchronized void loadExitInterstitial() {
        if (backInterstitial == null) {
            backInterstitial = AdHelper.getInstance().getInterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID",
                    new ATInterstitialListener() {
                        @Override
                        public void onInterstitialAdLoaded() {
                            // A load that completes while the activity is stopped starts no
                            // countdown; nothing reschedules in that case.
                            if (!isStarted) return;
                            if (backInterstitial.isAdReady()) startProgressTimer();
                        }

                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {
                            // A failed load starts a new full interval, clearing any partial delay
                            // and any queued load message first.
                            if(messageHandler!=null) {
                                elapsedMillis = 0;
                                messageHandler.removeMessages(2);
                                scheduleAd(adIntervalMillis);
                            }
                        }

                        @Override
                        public void onInterstitialAdClicked(ATAdInfo entity) {}

                        @Override
                        public void onInterstitialAdShow(ATAdInfo entity) {}

                        @Override
                        public void onInterstitialAdClose(ATAdInfo entity) {
                            // After the timed ad closes, the next one is scheduled a full interval
                            // later.
                            isAdShowing = false;
                            if (messageHandler!=null) {
                                elapsedMillis = 0;
                                messageHandler.removeMessages(2);
                                scheduleAd(adIntervalMillis);
                            }
                        }

                        @Override
                        public void onInterstitialAdVideoStart(ATAdInfo entity) {}

                        @Override
                        public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {}
                    });
        }
        if(backInterstitial!=null) {
            backInterstitial.load();
        }
    }

    /**
     * Posts message 2 after delay ms, treating a non-positive delay as a full interval, and
     * records when it started so onPause can measure progress; e.g. with 780000 ms as the
     * interval, scheduleAd(480000) sets adDelayMillis to 480000.
     */
    public final void scheduleAd(long delay) {
        if (adIntervalMillis <= 0) return;
        if (messageHandler != null) {
            if(delay<=0){
                delay = adIntervalMillis;
            }
            if (delay != adIntervalMillis) {
                // Schedule remaining time (not a full interval)
                adDelayMillis = delay;
            } else {
                adDelayMillis = 0;
            }
            pauseTimeMillis = System.currentTimeMillis();
            Message msg = messageHandler.obtainMessage(2);
            messageHandler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * The resume interstitial is shown only from onResume; here it is created once and loaded if
     * it holds no ready ad.
     */
    public final void loadResumeInterstitial(){
        if (resumeInterstitial == null) {
            resumeInterstitial = AdHelper.getInstance().getInterstitialAd(this, "YOUR_RESUME_INTERSTITIAL_PLACEMENT_ID", new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {

                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    // Loading the next ad as soon as one is shown keeps one ready for the
                    // following long pause.
                    resumeInterstitial.load();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    isAdShowing = false;
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {

                }
            });
        }
        if(!resumeInterstitial.isAdReady()){
            resumeInterstitial.load();
        }
    }

    /**
     * Reached when the countdown ends; if the ad is no longer ready it only pins the countdown
     * display at 0 and schedules nothing new.
     */
    public final void showExitInterstitial() {
        if (backInterstitial.isAdReady()) {
            isAdShowing = true;
            // Leaving full screen before showing the ad lets onResume restore it afterwards
            // through restoreFullScreen.
            if(mBinding.playerView.isFullScreen()){
                restoreFullScreen = true;
                mBinding.playerView.exitFullScreen();
                onFullScreenChanged(false);
            }
            backInterstitial.show(this);
        } else {
            timerTime = 0;
            applyTimerTime();
        }
    }

    /**
     * Creates the page-exit interstitial once, shows it at once when ready and started, and
     * otherwise starts a load whose completion calls showPageExitInterstitial.
     */
    public final void loadPageExitInterstitial() {
        if (pageExitInterstitial == null) {
            pageExitInterstitial = AdHelper.getInstance().getInterstitialAd(this, "YOUR_VIDEO_QUIT_INTERSTITIAL_PLACEMENT_ID",
                    new ATInterstitialListener() {
                        @Override
                        public void onInterstitialAdLoaded() {
                            showPageExitInterstitial();
                        }
                        @Override
                        public void onInterstitialAdLoadFail(AdError adError) {}
                        @Override
                        public void onInterstitialAdClicked(ATAdInfo entity) {}
                        @Override
                        public void onInterstitialAdShow(ATAdInfo entity) {}
                        @Override
                        public void onInterstitialAdClose(ATAdInfo entity) {
                            // Sets pending action 2, after which onPause records no pause time
                            // while it stays 2, then reloads the ad.
                            PlayerController.pendingAction = 2;
                            if (pageExitInterstitial != null) {
                                pageExitInterstitial.load();
                            }
                        }
                        @Override
                        public void onInterstitialAdVideoStart(ATAdInfo entity) {}
                        @Override
                        public void onInterstitialAdVideoEnd(ATAdInfo entity) {}
                        @Override
                        public void onInterstitialAdVideoError(AdError adError) {}
                    });
        }
        if (pageExitInterstitial != null) {
            if (pageExitInterstitial.isAdReady()) {
                if (!isStarted) return;
                // Pending action 1 makes onPause, which runs while the ad covers the page, skip
                // recording a pause time.
                PlayerController.pendingAction = 1;
                if (mBinding.playerView.isFullScreen()) {
                    restoreFullScreen = true;
                    mBinding.playerView.exitFullScreen();
                    onFullScreenChanged(false);
                }
                isInterstitialShowing = true;
                pageExitInterstitial.show(this);
            } else {
                pageExitInterstitial.load();
            }
        }
    }

    /**
     * Guarded by isInterstitialShowing, so this ad is shown at most once for each activity
     * instance; a load while stopped shows nothing.
     */
    public final void showPageExitInterstitial() {
        if (pageExitInterstitial != null && isStarted && pageExitInterstitial.isAdReady() && !isInterstitialShowing) {
            PlayerController.pendingAction = 1;
            if (mBinding.playerView.isFullScreen()) {
                restoreFullScreen = true;
                mBinding.playerView.exitFullScreen();
                onFullScreenChanged(false);
            }
            pageExitInterstitial.show(this);
            isInterstitialShowing = true;
        }
    }

    /**
     * Restarts the countdown from 6 with ticks every 1000 ms, the first one immediately.
     */
    public final void startProgressTimer() {
        cancelProgressTimer();
        timerTime = 6;
        progressTimer = new Timer();
        progressTask = new PlayTimerTask();
        progressTimer.schedule(progressTask, 0, 1000);
    }

    /**
     * Back leaves full screen first and closes the page only from normal layout.
     */
    public void handleBack(){
        if (mBinding.playerView.isFullScreen()) {
            mBinding.playerView.exitFullScreen();
            onFullScreenChanged(false);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            handleBack();
            // Returning true consumes the back key so the default handling never runs after
            // handleBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class PlayTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread. The decrement happens here and the UI update is posted as
            // message 3 to the handler's looper. While the activity is stopped the countdown holds,
            // so the ad is not shown in the background.
            if (!isStarted) return;
            timerTime--;
            Message msg = new Message();
            msg.what = 3;
            messageHandler.sendMessage(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the timed ad with whatever delay remains; e.g. a full 780000 ms interval paused
        // after 300000 ms is rescheduled for 480000 ms, and a delay already used up starts the
        // same base delay again.
        if (elapsedMillis > 0) {
            if(messageHandler!=null) {
                messageHandler.removeMessages(2);
                long delay = adDelayMillis > 0 ? adDelayMillis : adIntervalMillis;
                delay -= elapsedMillis;
                scheduleAd((delay > 0 && delay <= (adDelayMillis > 0 ? adDelayMillis : adIntervalMillis)) ? delay : (adDelayMillis > 0 ? adDelayMillis : adIntervalMillis));
            }
            elapsedMillis = 0;
        }
        isExiting = false;
        isAdShowing = false;
        // Restarts only when onPause did the pausing and the player is still paused or paused
        // while buffering.
        if (pausedByActivity && (mBinding.playerView.isPaused() || mBinding.playerView.isBufferingPaused()) ) {
            mBinding.playerView.restart();
        }
        if (restoreFullScreen) {
            mBinding.playerView.enterFullScreen();
            onFullScreenChanged(true);
            restoreFullScreen = false;
        }
        pausedByActivity = false;
        // A pause longer than 8 seconds that onPause recorded shows the resume interstitial, or
        // starts loading one if none is ready.
        if (pausedAtMillis > 0 && System.currentTimeMillis() - pausedAtMillis > 8000) {
            if(resumeInterstitial!=null) {
                if (resumeInterstitial.isAdReady()) {
                    isAdShowing = true;
                    if (mBinding.playerView.isFullScreen()) {
                        restoreFullScreen = true;
                        mBinding.playerView.exitFullScreen();
                        onFullScreenChanged(false);
                    }
                    resumeInterstitial.show(this);
                } else {
                    resumeInterstitial.load();
                }
            }
        }
        // Cleared every time so a single pause can trigger at most one resume ad.
        pausedAtMillis = -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        isStarted = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, loaded ads neither start the countdown nor show the page-exit ad, and a
        // running countdown holds.
        isStarted = false;
        // Saving here means the position is kept even if the activity is destroyed while in the
        // background.
        VideoPlayerManager.instance().savePlayPosition();
    }

    @Override
    public void onDestroy() {
        pausedAtMillis = -1;
        // Each link is checked because the view may never have been bound.
        if (mBinding != null && mBinding.playerView != null && mBinding.playerView.getController() != null) {
            mBinding.playerView.getController().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending timed-ad message and keeps the time already waited, but only after
        // scheduleAd has run at least once.
        if(pauseTimeMillis>0) {
            elapsedMillis = System.currentTimeMillis() - pauseTimeMillis;
            if (messageHandler != null) {
                messageHandler.removeMessages(2);
            }
        }
        // A pause caused by an ad, by finishing or by a pending action other than 0 or 3 is not
        // recorded, so returning from it shows no resume ad.
        if (isAdShowing || isExiting ) {
            pausedAtMillis = -1;
        } else if(PlayerController.pendingAction==0
                ||PlayerController.pendingAction==3) {
            pausedAtMillis = System.currentTimeMillis();
        } else {
            pausedAtMillis = -1;
        }
        if (mBinding.playerView.isPlaying()||mBinding.playerView.isBufferingPlaying()) {
            mBinding.playerView.pause();
            pausedByActivity = true;
        }
    }
}
