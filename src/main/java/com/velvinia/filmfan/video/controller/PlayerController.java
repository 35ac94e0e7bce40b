/*
 * Drives the on-screen controls of a video player view: it inflates one layout, wires the buttons,
 * menu rows, seek bar and its own root view to itself, and reacts to the numeric state and mode
 * codes passed to onPlayStateChanged and onPlayModeChanged. Progress ticks call updateProgress,
 * which refreshes the seek bar, times and clock, and also applies any pause or resume request left
 * in the static pendingAction. The settings panel maps speed rows to a float speed and quality
 * rows to qualityIndex (0 = 720P, 1 = 1080P, 2 = 360P). A quality change restarts playback at the
 * same position on a URL stored earlier by setClarityList. One static native ad is loaded for all
 * instances, shown when the user pauses, and requested again after its close button is used.
 */
package com.velvinia.filmfan.video.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativeView;
import com.base.utils.DensityUtil;
import com.base.utils.VideoUtil;
import com.base.utils.helper.AdHelper;
import com.base.view.adapter.NativeAdHelper;
import com.base.view.widget.videoplayer.Clarity;
import com.base.view.widget.videoplayer.IVideoPlayer;
import com.base.view.widget.videoplayer.VideoPlayerController;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.view.activity.VideoPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 播放器控制器
 */
public class PlayerController extends VideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Used for inflation and receiver registration, and cast to VideoPlayerActivity or Activity by
     * the back and fullscreen handlers.
     */
    public Context context;
    public RelativeLayout adViewLayout;
    public ATNativeView adContainer;
    public View selfRenderView;
    public TextView timerTimeView;
    public ImageView coverImage, backButton, batteryImage, restartOrPauseButton, nextButton, soundButton, settingButton, fullScreenButton;
    public ImageView centerStartButton;
    public LinearLayout topBar, batteryTimeLayout, bottomBar, speedLayout, qualityLayout, settingLayout, quality720Layout, quality360Layout, quality1080Layout,
            speed075Layout, speed1Layout, speed15Layout, speed175Layout, speed2Layout;
    public RelativeLayout settingSpeedLayout, settingQualityLayout;
    public TextView qualityValueView, speedValueView, titleView, timeView, positionView, durationView, clarityView, lengthView;
    public SeekBar seekBar;
    public LinearLayout loadingLayout;
    public TextView loadTextView;
    public LinearLayout changePositionLayout;
    public TextView changePositionCurrentView;
    public ProgressBar changePositionProgress;
    public LinearLayout changeBrightnessLayout;
    public ProgressBar changeBrightnessProgress;
    public LinearLayout changeVolumeLayout;
    public ProgressBar changeVolumeProgress;
    public LinearLayout errorLayout;
    public TextView retryView;
    public LinearLayout completedLayout;
    public TextView replayView, shareView;

    // 广告相关
    public NativeAdHelper.AdCloseButtonClickListener adCloseListener;
    /**
     * Static, so every controller instance shares one ad loader; loadNativeAd creates it only
     * while it is still null.
     */
    public static ATNative nativeAd;

    // 控制显示隐藏相关
    public CountDownTimer hideTimer;
    /**
     * Mirrors whether the top and bottom bars were last shown by setTopBottomVisible; root taps
     * flip it and reset clears it.
     */
    public boolean controlsVisible;

    // 清晰度相关
    public List<Clarity> clarityList;
    /**
     * Index into clarityList of the entry chosen by setClarityList; setVideoPlayer reads it to
     * load that entry's URL.
     */
    public int clarityIndex;

    /**
     * Last nonzero volume, restored when the sound button unmutes; it is never overwritten with 0.
     */
    public int lastVolume;

    /**
     * Set by setClarityList and read by updateSettingVisibility to show only the quality rows the
     * current list offers.
     */
    public boolean has360, has720, has1080;

    // 播放器相关
    public float speed = 1.0f;
    public String url360, url720, url1080;
    /**
     * 0 selects 720P, 1 selects 1080P and 2 selects 360P, both in getVideoUrl and getQualityLabel.
     */
    public int qualityIndex = 0;

    // 外部播放控制：1 暂停，2 恢复，3 已恢复
    public static int pendingAction;

    // 电池变化广播接收器
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) { // 充电中
                batteryImage.setImageResource(R.mipmap.icon_palyer_ety_charg);
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) { // 充电完成
                batteryImage.setImageResource(R.mipmap.icon_palyer_ety_full);
            } else { // 正在使用
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // Level is scaled to a percent before bucketing; for example level 45 of scale 100
                // gives 45, which falls in the 50 bucket. A result above 100 matches no branch and
                // leaves the icon unchanged.
                int percentage = (int) ((float) level / scale * 100);
                if (percentage <= 10) {
                    batteryImage.setImageResource(R.mipmap.icon_palyer_ety_10);
                } else if (percentage <= 20) {
                    batteryImage.setImageResource(R.mipmap.icon_palyer_ety_20);
                } else if (percentage <= 50) {
                    batteryImage.setImageResource(R.mipmap.icon_palyer_ety_50);
                } else if (percentage <= 80) {
                    batteryImage.setImageResource(R.mipmap.icon_palyer_ety_80);
                } else if (percentage <= 100) {
                    batteryImage.setImageResource(R.mipmap.icon_palyer_ety_100);
                }
            }
        }
    };
    /**
     * Guards against registering the battery receiver twice or unregistering it when it is not
     * registered.
     */
    public boolean receiverRegistered;

    /**
     * The context must be stored before initViews, since inflation and the ad loader both read it.
     */
    public PlayerController(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Looks up every child view once and keeps them in fields; the root view gets this as its
     * click listener, so taps outside the buttons reach the v == this branch of onClick. The ad is
     * loaded last, after adCloseListener is bound.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.palyer_controller, this, true);
        // 广告

        adViewLayout = (RelativeLayout) findViewById(R.id.adView);
        adContainer = (ATNativeView) findViewById(R.id.ad_container);
        selfRenderView = findViewById(R.id.self_render_view);

        timerTimeView = (TextView) findViewById(R.id.timerTime);

        centerStartButton = (ImageView) findViewById(R.id.center_start);
        coverImage = (ImageView) findViewById(R.id.image);
        // 上边条
        topBar = (LinearLayout) findViewById(R.id.top);
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title_view);
        batteryTimeLayout = (LinearLayout) findViewById(R.id.battery_time);
        batteryImage = (ImageView) findViewById(R.id.battery);
        timeView = (TextView) findViewById(R.id.time);

        // 底部条
        bottomBar = (LinearLayout) findViewById(R.id.bottom);
        restartOrPauseButton = (ImageView) findViewById(R.id.restart_or_pause);
        nextButton = (ImageView) findViewById(R.id.next);
        soundButton = (ImageView) findViewById(R.id.sound);
        positionView = (TextView) findViewById(R.id.position);
        durationView = (TextView) findViewById(R.id.duration);
        seekBar = (SeekBar) findViewById(R.id.seek);
        settingButton = (ImageView) findViewById(R.id.setting);

        settingLayout = (LinearLayout) findViewById(R.id.view_settting);
        speedLayout = (LinearLayout) findViewById(R.id.view_speed);
        speedValueView = (TextView) findViewById(R.id.speedValue);
        qualityValueView = (TextView) findViewById(R.id.qualityValue);
        qualityLayout = (LinearLayout) findViewById(R.id.view_quality);

        speed075Layout = (LinearLayout) findViewById(R.id.speed075);
        speed1Layout = (LinearLayout) findViewById(R.id.speed1);
        speed15Layout = (LinearLayout) findViewById(R.id.speed15);
        speed175Layout = (LinearLayout) findViewById(R.id.speed175);
        speed2Layout = (LinearLayout) findViewById(R.id.speed2);
        quality1080Layout = (LinearLayout) findViewById(R.id.quality1080);
        quality720Layout = (LinearLayout) findViewById(R.id.quality720);
        quality360Layout = (LinearLayout) findViewById(R.id.quality360);

        settingSpeedLayout = (RelativeLayout) findViewById(R.id.setting_speed);
        settingQualityLayout = (RelativeLayout) findViewById(R.id.setting_quality);

        fullScreenButton = (ImageView) findViewById(R.id.full_screen);

        clarityView = (TextView) findViewById(R.id.clarity);
        lengthView = (TextView) findViewById(R.id.length);

        // 中间加载条
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        loadTextView = (TextView) findViewById(R.id.load_text);
        // 快进
        changePositionLayout = (LinearLayout) findViewById(R.id.change_position);
        changePositionCurrentView = (TextView) findViewById(R.id.change_position_current);
        changePositionProgress = (ProgressBar) findViewById(R.id.change_position_progress);
        // 亮度
        changeBrightnessLayout = (LinearLayout) findViewById(R.id.change_brightness);
        changeBrightnessProgress = (ProgressBar) findViewById(R.id.change_brightness_progress);
        // 声音
        changeVolumeLayout = (LinearLayout) findViewById(R.id.change_volume);
        changeVolumeProgress = (ProgressBar) findViewById(R.id.change_volume_progress);
        // 错误提示
        errorLayout = (LinearLayout) findViewById(R.id.error);
        retryView = (TextView) findViewById(R.id.retry);
        // 结束提示
        completedLayout = (LinearLayout) findViewById(R.id.completed);
        replayView = (TextView) findViewById(R.id.replay);
        shareView = (TextView) findViewById(R.id.share);
        // 设置监听
        centerStartButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        restartOrPauseButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);

        speed075Layout.setOnClickListener(this);
        speed1Layout.setOnClickListener(this);
        speed15Layout.setOnClickListener(this);
        speed175Layout.setOnClickListener(this);
        speed2Layout.setOnClickListener(this);
        quality1080Layout.setOnClickListener(this);
        quality720Layout.setOnClickListener(this);
        quality360Layout.setOnClickListener(this);

        settingButton.setOnClickListener(this);
        settingSpeedLayout.setOnClickListener(this);
        settingQualityLayout.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        clarityView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        replayView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(this);
        // The close button on the rendered ad hides the ad panel and asks for a fresh ad.
        adCloseListener = this::hideAdView;
        loadNativeAd();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public ImageView imageView() {
        return coverImage;
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        coverImage.setImageResource(resId);
    }

    @Override
    public void setLength(long length) {
        // The length is shown in the same time format used for position and duration.
        lengthView.setText(VideoUtil.formatTime(length));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 1: // 准备中
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                loadTextView.setText("Preparing...");
                errorLayout.setVisibility(GONE);
                completedLayout.setVisibility(GONE);
                topBar.setVisibility(GONE);
                bottomBar.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                lengthView.setVisibility(GONE);
                break;
            case 2: // 准备完成
                // Starts the periodic timer that calls updateProgress, which keeps the seek bar
                // and times current.
                startUpdateProgressTimer();
                break;
            case 3: // 播放中
                loadingLayout.setVisibility(GONE);
                restartOrPauseButton.setImageResource(R.mipmap.icon_player_pause);
                // Controls auto-hide while playing; the pause case cancels the timer so they stay
                // up.
                startHideTimer();
                break;
            case 4: // 暂停
                loadingLayout.setVisibility(GONE);
                restartOrPauseButton.setImageResource(R.mipmap.icon_play);
                cancelHideTimer();
                break;
            case 5: // 缓冲中（播放）
                loadingLayout.setVisibility(VISIBLE);
                restartOrPauseButton.setImageResource(R.mipmap.icon_player_pause);
                loadTextView.setText("Buffering...");
                startHideTimer();
                break;
            case 6: // 缓冲中（暂停）
                loadingLayout.setVisibility(VISIBLE);
                restartOrPauseButton.setImageResource(R.mipmap.icon_play);
                loadTextView.setText("Buffering...");
                cancelHideTimer();
                break;
            case -1: // 播放错误
                cancelUpdateProgressTimer();
                // Hiding the bars also refreshes the sound icon and lastVolume from the player's
                // volume, so the explicit volume lines below repeat that work.
                setTopBottomVisible(false);
                soundButton.setImageResource(mVideoPlayer.getVolume() == 0 ? R.mipmap.icon_player_sound_off : R.mipmap.icon_player_sound_on);
                if (mVideoPlayer.getVolume() > 0) {
                    lastVolume = mVideoPlayer.getVolume();
                }
                // The top bar comes back after setTopBottomVisible(false) hid it, so the back
                // button stays reachable beside the error panel.
                topBar.setVisibility(VISIBLE);
                errorLayout.setVisibility(VISIBLE);
                break;
            case 7: // 播放完成
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // The cover image is shown again behind the completion panel, as it is in reset.
                coverImage.setVisibility(VISIBLE);
                completedLayout.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayModeChanged(int playMode) {
        switch (playMode) {
            case 10: // 普通模式
                backButton.setVisibility(VISIBLE);
                fullScreenButton.setImageResource(R.mipmap.icon_player_full);
                fullScreenButton.setVisibility(VISIBLE);
                settingButton.setVisibility(GONE);
                // 全屏模式时才显示电量时间布局
                batteryTimeLayout.setVisibility(GONE);
                if (receiverRegistered) {
                    try {
                        // An exception from unregistering is swallowed and the flag is still
                        // cleared, so the next fullscreen entry registers again.
                        context.unregisterReceiver(batteryReceiver);
                    } catch (Exception e) {
                    }
                    receiverRegistered = false;
                }
                break;
            case 11: // 全屏模式
                backButton.setVisibility(VISIBLE);
                settingButton.setVisibility(VISIBLE);
                fullScreenButton.setVisibility(VISIBLE);
                fullScreenButton.setImageResource(R.mipmap.icon_player_not_full);
                // 全屏模式时才显示电量时间布局
                batteryTimeLayout.setVisibility(VISIBLE);
                if (!receiverRegistered) {
                    context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    receiverRegistered = true;
                }
                break;
            case 12: // 小窗口模式
                backButton.setVisibility(VISIBLE);
                settingButton.setVisibility(GONE);
                clarityView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void updateProgress() {
        long position = mVideoPlayer.getCurrentPosition();
        long duration = mVideoPlayer.getDuration();
        int bufferPercentage = mVideoPlayer.getBufferPercentage();

        seekBar.setSecondaryProgress(bufferPercentage);

        // For example position 30000 ms of 120000 ms gives 25. The int cast rounds down, so 119999
        // of 120000 still gives 99 and only a position at or past the duration reaches 100.
        int progress = (int) (100f * position / duration);
        seekBar.setProgress(progress);

        positionView.setText(VideoUtil.formatTime(position));
        durationView.setText(VideoUtil.formatTime(duration));

        // Clock shown in the top bar, refreshed on every progress tick.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date now = new Date();
        timeView.setText(dateFormat.format(now));

        // Reaching 100 percent is treated as completion and handed to the player, and pending
        // actions are not applied on that tick.
        if (progress == 100) {
            loadingLayout.setVisibility(View.GONE);
            mVideoPlayer.onCompletion();
        } else {
            if (pendingAction != 0 && pendingAction != 3) {
                // Only pauses when actually playing, but pendingAction stays 1, so any later
                // playing state is paused again on the next tick.
                if (pendingAction == 1) {
                    if (mVideoPlayer.isPlaying()) {
                        mVideoPlayer.pause();
                    }
                } else if (pendingAction == 2) {
                    if (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused()) {
                        mVideoPlayer.restart();
                    }

                    // Set to 3 even when the player was not paused, so the resume request is
                    // applied at most once.
                    pendingAction = 3;
                }
            }
        }
    }


    @Override
    public void reset() {
        controlsVisible = false;
        cancelUpdateProgressTimer();
        cancelHideTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        centerStartButton.setVisibility(VISIBLE);
        coverImage.setVisibility(VISIBLE);
        bottomBar.setVisibility(GONE);
        fullScreenButton.setImageResource(R.mipmap.icon_player_full);
        topBar.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        completedLayout.setVisibility(GONE);

    }

    @Override
    public void hideChangePosition() {
        changePositionLayout.setVisibility(GONE);

    }

    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
        changePositionLayout.setVisibility(VISIBLE);
        long newPosition = (long) (duration * newPositionProgress / 100f);
        changePositionCurrentView.setText(VideoUtil.formatTime(newPosition));
        changePositionProgress.setProgress(newPositionProgress);
        seekBar.setProgress(newPositionProgress);
        positionView.setText(VideoUtil.formatTime(newPosition));

    }

    @Override
    public void hideChangeBrightness() {
        changeBrightnessLayout.setVisibility(GONE);
    }

    @Override
    public void showChangeBrightness(int newBrightnessProgress) {
        changeBrightnessLayout.setVisibility(VISIBLE);
        changeBrightnessProgress.setProgress(newBrightnessProgress);
    }

    @Override
    public void hideChangeVolume() {
        changeVolumeLayout.setVisibility(GONE);
    }

    @Override
    public void showChangeVolume(int newVolumeProgress) {
        soundButton.setImageResource(newVolumeProgress == 0 ? R.mipmap.icon_player_sound_off : R.mipmap.icon_player_sound_on);
        if (newVolumeProgress > 0) {
            lastVolume = newVolumeProgress;
        }
        changeVolumeLayout.setVisibility(VISIBLE);
        changeVolumeProgress.setProgress(newVolumeProgress);

    }

    @Override
    public void onClick(View v) {
        if (v != settingButton) {
            settingLayout.setVisibility(GONE);
        }
        if (v != settingSpeedLayout) {
            speedLayout.setVisibility(GONE);
        }
        if (v != settingQualityLayout) {
            qualityLayout.setVisibility(GONE);
        }
        if (v == centerStartButton) {
            // A manual start clears any pending pause or resume so updateProgress stops overriding
            // the user.
            pendingAction = 0;
            if (mVideoPlayer.isIdle()) {
                mVideoPlayer.start();
            }
        } else if (v == backButton) {
            // VideoPlayerActivity gets its own back handling; any other context is assumed to be
            // an Activity and is finished.
            if (context instanceof VideoPlayerActivity) {
                ((VideoPlayerActivity) context).handleBack();
            } else {
                ((Activity) context).finish();
            }
        } else if (v == restartOrPauseButton) {
            pendingAction = 0;
            if (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying()) {
                mVideoPlayer.pause();
                // Pausing from this button is the point where the native ad is shown, if one is
                // ready.
                renderNativeAd();
            } else if (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused()) {
                mVideoPlayer.restart();
            }
        } else if (v == fullScreenButton) {
            if (mVideoPlayer.isNormal() || mVideoPlayer.isTinyWindow()) {
                mVideoPlayer.enterFullScreen();
                if (context != null && context instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) context).onFullScreenChanged(true);
                }
            } else if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen();
                if (context instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) context).onFullScreenChanged(false);
                }
            }
        } else if (v == settingButton) {
            settingLayout.setVisibility(VISIBLE);
            // Opening settings also asks the player to show its banner ad, passing 50 dp in
            // pixels.
            mVideoPlayer.showFullBannerAd(DensityUtil.dp2px(50), false);
        } else if (v == settingSpeedLayout) {
            speedLayout.setVisibility(VISIBLE);
        } else if (v == speed075Layout || v == speed1Layout || v == speed15Layout || v == speed175Layout || v == speed2Layout) {
            setSpeed(v);
        } else if (v == quality360Layout || v == quality1080Layout || v == quality720Layout) {
            setQuality(v);
        } else if (v == settingQualityLayout) {
            qualityLayout.setVisibility(VISIBLE);
        } else if (v == clarityView) {
            setTopBottomVisible(false); // 点击清晰度时隐藏top、bottom
        } else if (v == retryView) {
            mVideoPlayer.restart();
        } else if (v == replayView) {
            // Replay shares the retry path, which calls restart on the player.
            retryView.performClick();
        } else if (v == shareView) {
            Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
        } else if (v == nextButton) {
            // Skips ahead 5 percent from the seek bar's position, capped at 99 so the jump never
            // reaches 100 and triggers the completion check; for example progress 40 jumps to 45
            // and 97 jumps to 99.
            int percent = Math.min(5 + seekBar.getProgress(), 99);
            long duration = mVideoPlayer.getDuration();
            // With a 600000 ms duration and percent 45 this seeks to 270000 ms.
            long newPosition = (long) (duration * percent / 100f);
            mVideoPlayer.seekTo(newPosition);
        } else if (v == soundButton) {
            mVideoPlayer.showFullBannerAd(0, false);
            // Toggles mute: unmuting restores lastVolume, and muting saves the current volume
            // first so it can be restored.
            if (mVideoPlayer.getVolume() == 0) {
                mVideoPlayer.setVolume(lastVolume);
                soundButton.setImageResource(R.mipmap.icon_player_sound_on);
            } else {
                lastVolume = mVideoPlayer.getVolume();
                mVideoPlayer.setVolume(0);
                soundButton.setImageResource(R.mipmap.icon_player_sound_off);
            }

        } else if (v == this) {
            // Root taps toggle the bars only while playing, paused or buffering, not while idle,
            // preparing, failed or completed.
            if (mVideoPlayer.isPlaying() || mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPlaying() || mVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!controlsVisible);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoPlayer.isBufferingPaused() || mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
        long position = (long) (mVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mVideoPlayer.seekTo(position);
        startHideTimer();
    }

    /**
     * The quality flags are cleared on every call, so the menu reflects only the latest list. For
     * each entry whose p is 360P, 720P or 1080P, its URL is stored, and a later entry with the
     * same p overwrites an earlier one. The default entry sets qualityIndex, and any p other than
     * 360P or 1080P maps to 720P. defaultClarityIndex must be a valid index into the list. A null
     * or empty list leaves the stored list and URLs as they were but hides all three quality rows.
     */
    public void setClarityList(List<Clarity> clarityList, int defaultClarityIndex) {
        has360 = false;
        has720 = false;
        has1080 = false;
        if (clarityList != null && clarityList.size() > 0) {
            this.clarityList = clarityList;
            this.clarityIndex = defaultClarityIndex;
            List<String> clarities = new ArrayList<>();
            for (Clarity clarity : clarityList) {
                clarities.add(clarity.grade + " " + clarity.p);
                if (TextUtils.equals(clarity.p, "360P")) {
                    has360 = true;
                    url360 = clarity.videoUrl;
                } else if (TextUtils.equals(clarity.p, "720P")) {
                    has720 = true;
                    url720 = clarity.videoUrl;
                } else if (TextUtils.equals(clarity.p, "1080P")) {
                    has1080 = true;
                    url1080 = clarity.videoUrl;
                }
            }
            clarityView.setText(clarityList.get(defaultClarityIndex).grade);
            if (TextUtils.equals(clarityList.get(defaultClarityIndex).p, "360P")) {
                qualityIndex = 2;
            } else if (TextUtils.equals(clarityList.get(defaultClarityIndex).p, "1080P")) {
                qualityIndex = 1;
            } else {
                qualityIndex = 0;
            }
            qualityValueView.setText(getQualityLabel());
            // When no player is attached yet, setVideoPlayer loads the chosen entry once it
            // arrives.
            if (mVideoPlayer != null) {
                mVideoPlayer.setUp(clarityList.get(defaultClarityIndex).videoUrl, null);
            }
        }

        updateSettingVisibility();
    }

    /**
     * Shows only the quality rows whose flag is set.
     */
    public final void updateSettingVisibility() {
        quality360Layout.setVisibility(has360 ? VISIBLE : GONE);
        quality720Layout.setVisibility(has720 ? VISIBLE : GONE);
        quality1080Layout.setVisibility(has1080 ? VISIBLE : GONE);
    }

    /**
     * 加载原生广告
     */
    public void loadNativeAd() {
        if (nativeAd == null) {
            nativeAd = AdHelper.getInstance().getNativeAd(context.getApplicationContext(), "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {

                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

                }
            }, new ATAdSourceStatusListener() {
                @Override
                public void onAdSourceLoadFilled(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdSourceLoadFail(ATAdInfo atAdInfo, AdError adError) {

                }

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
            });
        }

        if (nativeAd != null && !nativeAd.checkAdStatus().isReady()) requestNativeAd();
    }

    /**
     * The local extras pass a width of 120 dp and a height of 105 dp in pixels, matching the size
     * used when the ad is rendered.
     */
    public final void requestNativeAd() {
        if (nativeAd != null) {

            int width = DensityUtil.dp2px(120);
            int height = DensityUtil.dp2px(105);
            Map<String, Object> localParams = new HashMap<>();
            localParams.put("key_width", width);
            localParams.put("key_height", height);
            nativeAd.setLocalExtra(localParams);
            nativeAd.makeAdRequest();
        }
    }

    /**
     * Maps the tapped row's id to its speed value; the label and selection marker are refreshed
     * even when the speed did not change.
     */
    private void setSpeed(View currentSpeedLayout) {
        if (currentSpeedLayout != null) {
            if (currentSpeedLayout.getId() == R.id.speed075) {
                setSpeed(0.75f);
            } else if (currentSpeedLayout.getId() == R.id.speed1) {
                setSpeed(1);
            } else if (currentSpeedLayout.getId() == R.id.speed15) {
                setSpeed(1.5f);
            } else if (currentSpeedLayout.getId() == R.id.speed175) {
                setSpeed(1.75f);
            } else if (currentSpeedLayout.getId() == R.id.speed2) {
                setSpeed(2.0f);
            }
            speedValueView.setText(getSpeedLabel());
        }
    }

    /**
     * Hides every selection marker, then shows only the one matching speed and returns its label.
     * A value outside the five menu values returns an empty string with no marker shown.
     */
    private String getSpeedLabel() {
        findViewById(R.id.selSpeed075).setVisibility(View.INVISIBLE);
        findViewById(R.id.selSpeed1).setVisibility(View.INVISIBLE);
        findViewById(R.id.selSpeed15).setVisibility(View.INVISIBLE);
        findViewById(R.id.selSpeed175).setVisibility(View.INVISIBLE);
        findViewById(R.id.selSpeed2).setVisibility(View.INVISIBLE);

        if (speed == 0.75f) {
            findViewById(R.id.selSpeed075).setVisibility(View.VISIBLE);
            return "0.75X";
        } else if (speed == 1.0f) {
            findViewById(R.id.selSpeed1).setVisibility(View.VISIBLE);
            return "1X";
        } else if (speed == 1.5f) {
            findViewById(R.id.selSpeed15).setVisibility(View.VISIBLE);
            return "1.5X";
        } else if (speed == 1.75f) {
            findViewById(R.id.selSpeed175).setVisibility(View.VISIBLE);
            return "1.75X";
        } else if (speed == 2.0f) {
            findViewById(R.id.selSpeed2).setVisibility(View.VISIBLE);
            return "2X";
        } else {
            return "";
        }
    }

    /**
     * Skipped when no player is attached or the speed is unchanged, and the field changes only
     * after the player has been told.
     */
    private void setSpeed(float speed) {
        if (mVideoPlayer != null && this.speed != speed) {
            mVideoPlayer.setSpeed(speed);
            this.speed = speed;
        }
    }

    /**
     * Maps the tapped row's id to a quality index, then refreshes the label and selection marker.
     */
    private void setQuality(View currentQualityLayout) {
        if (currentQualityLayout != null) {
            if (currentQualityLayout.getId() == R.id.quality360) {
                setQuality(2);
            } else if (currentQualityLayout.getId() == R.id.quality720) {
                setQuality(0);
            } else if (currentQualityLayout.getId() == R.id.quality1080) {
                setQuality(1);
            }
            qualityValueView.setText(getQualityLabel());
        }
    }

    /**
     * The position is read before the player is released, then the new URL is set up and started
     * from that position. Choosing the quality already in use does nothing.
     */
    private void setQuality(int qualityIndex) {
        if (this.qualityIndex != qualityIndex) {
            this.qualityIndex = qualityIndex;
            long position = mVideoPlayer.getCurrentPosition();
            mVideoPlayer.releasePlayer();
            mVideoPlayer.setUp(getVideoUrl(), null);
            mVideoPlayer.start(position);
        }
    }

    /**
     * Works like getSpeedLabel: all markers are hidden and only the current quality's marker is
     * shown; an index other than 0, 1 or 2 returns an empty string.
     */
    private String getQualityLabel() {
        findViewById(R.id.selQuality360).setVisibility(View.INVISIBLE);
        findViewById(R.id.selQuality720).setVisibility(View.INVISIBLE);
        findViewById(R.id.selQuality1080).setVisibility(View.INVISIBLE);
        if (qualityIndex == 0) {
            findViewById(R.id.selQuality720).setVisibility(View.VISIBLE);
            return "720P";
        } else if (qualityIndex == 1) {
            findViewById(R.id.selQuality1080).setVisibility(View.VISIBLE);
            return "1080P";
        } else if (qualityIndex == 2) {
            findViewById(R.id.selQuality360).setVisibility(View.VISIBLE);
            return "360P";
        } else {
            return "";
        }
    }

    /**
     * Any index other than 1 or 2 falls back to the 720P URL.
     */
    private String getVideoUrl() {
        if (qualityIndex == 1) {
            return url1080;
        }

        if (qualityIndex == 2) {
            return url360;
        }

        return url720;
    }

    @Override
    public void setVideoPlayer(IVideoPlayer videoPlayer) {
        super.setVideoPlayer(videoPlayer);
        if (clarityList != null && clarityList.size() > 1) {
            mVideoPlayer.setUp(clarityList.get(clarityIndex).videoUrl, null);
        }
    }

    /**
     * Also refreshes the sound icon and lastVolume from the player, since the volume may have
     * changed while the bars were hidden. Showing the bars starts the auto-hide timer unless
     * playback is paused; hiding them cancels it.
     */
    private void setTopBottomVisible(boolean visible) {
        soundButton.setImageResource(mVideoPlayer.getVolume() == 0 ? R.mipmap.icon_player_sound_off : R.mipmap.icon_player_sound_on);
        if (mVideoPlayer.getVolume() > 0) {
            lastVolume = mVideoPlayer.getVolume();
        }
        topBar.setVisibility(visible ? VISIBLE : GONE);
        bottomBar.setVisibility(visible ? VISIBLE : GONE);
        controlsVisible = visible;
        if (visible) {
            if (!mVideoPlayer.isPaused() && !mVideoPlayer.isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }
    }

    /**
     * Renders only when an ad is ready, at 120 by 105 dp, with adCloseListener wired to the ad's
     * close button.
     */
    public final void renderNativeAd() {
        if (nativeAd != null && nativeAd.checkAdStatus().isReady()) {
            NativeAdHelper.renderAdView(context, PlayerController.nativeAd.getNativeAd(), adViewLayout, adContainer, selfRenderView
                    , DensityUtil.dp2px(120), DensityUtil.dp2px(105), adCloseListener);
        }
    }

    /**
     * The action argument is ignored; every close hides the panel and requests a new ad.
     */
    private void hideAdView(int action) {
        adViewLayout.setVisibility(GONE);
        requestNativeAd();
    }

    /**
     * Cancels any running countdown first, so each call restarts the full 8 seconds; the single
     * 8000 ms interval means onTick does no work and only onFinish matters.
     */
    public final void startHideTimer() {
        cancelHideTimer();
        if (hideTimer == null) {
            hideTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        hideTimer.start();
    }

    public final void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    /**
     * A positive time shows a countdown label, for example 5 gives "5 sec ads"; zero or a negative
     * time hides it.
     */
    public void setTimerTime(int time) {
        if (time > 0) {
            timerTimeView.setVisibility(VISIBLE);
            timerTimeView.setText(String.format("%1$d sec ads", time));
        } else {
            timerTimeView.setVisibility(GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (context != null && receiverRegistered && batteryReceiver != null) {
            try {
                context.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
            }
        }
    }
}
