package com.base.view.widget.videoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.base.common.apiData.PlayPositionData;
import com.google.gson.Gson;

/**
 * Tracks the player that started last and keeps the saved play position of each URL.
 * Positions live in the SharedPreferences file {@link #PREFS_NAME}, one
 * {@link PlayPositionData} JSON record per URL key.
 */
public class VideoPlayerManager {

    public static final String PREFS_NAME = "video_play_position";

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

    public VideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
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

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void savePlayPosition(Context context, String url, long position) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (position <= 0) {
            clearPlayPosition(context, url);
            return;
        }
        String json = new Gson().toJson(new PlayPositionData(url, position));
        prefs(context).edit().putString(url, json).apply();
    }

    /** The saved record for {@code url}, or null. */
    public static PlayPositionData getPlayPositionData(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        String json = prefs(context).getString(url, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PlayPositionData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The saved position in ms for {@code url}, 0 if none. */
    public static long getPlayPosition(Context context, String url) {
        PlayPositionData data = getPlayPositionData(context, url);
        return data == null ? 0 : Math.max(0, data.getPosition());
    }

    public static void clearPlayPosition(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        prefs(context).edit().remove(url).apply();
    }
}
