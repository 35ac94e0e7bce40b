package com.base.view.widget.videoplayer;

import android.content.Context;
import android.text.TextUtils;

import com.base.common.PreferencesManager;
import com.base.common.apiData.PlayPositionData;

/**
 * Tracks the player that started last and keeps the saved play position of each URL.
 * Positions are kept by {@link PreferencesManager}, one {@link PlayPositionData} record per URL key.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager sInstance;

    private VideoPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    /** Makes {@code videoPlayer} current; a different player that was current is released. */
    public void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    /** Saves the position, releases the current player and forgets it. */
    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            VideoPlayer player = mVideoPlayer;
            mVideoPlayer = null;
            player.release();
        }
    }

    /** Forgets {@code videoPlayer} if it is current (it is being released by itself). */
    void clearCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer == videoPlayer) {
            mVideoPlayer = null;
        }
    }

    /** Saves the current player's position for its URL (cleared if it had completed). */
    public void savePlayPosition() {
        if (mVideoPlayer != null) {
            mVideoPlayer.savePlayPosition();
        }
    }

    /** Back press while a player is full screen leaves full screen and consumes the press. */
    public boolean onBackPressed() {
        return mVideoPlayer != null && mVideoPlayer.isFullScreen() && mVideoPlayer.exitFullScreen();
    }

    // ---- per-URL position store ----

    public static void savePlayPosition(Context context, String url, long position) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (position <= 0) {
            clearPlayPosition(context, url);
            return;
        }
        PreferencesManager.save(url, new PlayPositionData(url, position));
    }

    /** The saved position in ms for {@code url}, 0 if none. */
    public static long getPlayPosition(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return 0;
        }
        return Math.max(0, PreferencesManager.read(url, new PlayPositionData()).getPosition());
    }

    public static void clearPlayPosition(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        PreferencesManager.save(url, "");
    }
}
