package com.base.view.widget.videoplayer;

import java.util.Map;

/**
 * What a {@link VideoPlayerController} may ask of the player it drives.
 */
public interface IVideoPlayer {

    // Play states.
    int STATE_ERROR = -1;
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PREPARED = 2;
    int STATE_PLAYING = 3;
    int STATE_PAUSED = 4;
    /** Buffering while playback is wanted; playback continues once enough data is buffered. */
    int STATE_BUFFERING_PLAYING = 5;
    /** Buffering while paused; stays paused once enough data is buffered. */
    int STATE_BUFFERING_PAUSED = 6;
    int STATE_COMPLETED = 7;

    // Play modes.
    int MODE_NORMAL = 10;
    int MODE_FULL_SCREEN = 11;
    int MODE_TINY_WINDOW = 12;

    // Player types. Both are served by android.media.MediaPlayer here.
    int TYPE_IJK = 111;
    int TYPE_NATIVE = 222;

    /** Stores the URL (and optional request headers) that the next start() plays. */
    void setUp(String url, Map<String, String> headers);

    /** Starts from idle; resumes at the position saved for the URL, if any. */
    void start();

    /** Starts from idle at the given position in ms (overrides any saved position). */
    void start(long position);

    /** Resumes from paused/buffering-paused; replays from completed or error. */
    void restart();

    void pause();

    void seekTo(long position);

    void setVolume(int volume);

    void setSpeed(float speed);

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isError();

    boolean isCompleted();

    boolean isFullScreen();

    boolean isTinyWindow();

    boolean isNormal();

    int getMaxVolume();

    int getVolume();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    void enterFullScreen();

    boolean exitFullScreen();

    /** Marks playback completed (also called by the controller when progress reaches 100 %). */
    void onCompletion();

    /** Banner shown over the player; the ad SDK never fills here, so implementations do nothing. */
    void showFullBannerAd(int offsetPx, boolean show);

    /** Releases only the media player (the view and mode stay as they are). */
    void releasePlayer();

    /** Saves the position, leaves full screen, releases the media player and resets the controller. */
    void release();
}
