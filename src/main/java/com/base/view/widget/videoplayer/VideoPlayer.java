/*
 * Plays one URL at a time with a MediaPlayer drawing into a TextureView, and reports each state
 * and mode change to the attached controller through setState and setMode. The expected order is
 * setUp, then start or start(position), which registers with the manager, creates the MediaPlayer,
 * adds the texture view and prepares the source asynchronously; onPrepared then starts playback
 * and seeks. pause, restart, seekTo and setSpeed act only in the states they check. release saves
 * the position, leaves full screen, frees the MediaPlayer and surfaces and returns to idle; the
 * SurfaceTexture is kept across container moves so full screen does not interrupt rendering.
 */
package com.base.view.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Map;

/**
 * The player view: a FrameLayout whose inner container holds a TextureView (video) and the
 * {@link VideoPlayerController} (UI). Playback goes through {@link MediaPlayer} whatever the
 * player type. The play position is saved per URL ({@link VideoPlayerManager}) and a plain
 * {@link #start()} resumes from it. Full screen moves the inner container into the activity's
 * content view and back.
 */
public class VideoPlayer extends FrameLayout implements IVideoPlayer {

    private int mPlayerType = TYPE_IJK;
    /**
     * Changed through setState, except in releasePlayer, which sets idle without a controller
     * callback.
     */
    private int mCurrentState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;

    /**
     * The only direct child; full screen moves it while this view stays in its own parent.
     */
    private final FrameLayout mContainer;
    private FitTextureView mTextureView;
    /**
     * Created on the first surface-available callback and kept until releasePlayer, outliving any
     * detach of the TextureView.
     */
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private VideoPlayerController mController;

    private String mUrl;
    private Map<String, String> mHeaders;
    private String mVideoId;
    private int mBufferPercentage;
    /** Position to seek to once prepared (start(long), seeks while preparing, retry after error). */
    private long skipToPosition;
    /** Last valid position read, used to retry from the same point after an error. */
    private long mLastPosition;
    /**
     * mSpeed is the wanted speed, mAppliedSpeed the one last given to the MediaPlayer; it returns
     * to 1 whenever a MediaPlayer is created or reset, since those play at normal speed, so
     * applySpeed pushes mSpeed again.
     */
    private float mSpeed = 1f;
    private float mAppliedSpeed = 1f;
    /**
     * System UI flags from before full screen, restored on exit.
     */
    private int mSavedSystemUiVisibility;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        // Black fills the space the aspect-fitted texture leaves uncovered.
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- setup ----

    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public int getPlayerType() {
        return mPlayerType;
    }

    public void setController(VideoPlayerController controller) {
        // The old controller is removed first; the new one is reset and bound before being shown,
        // above the texture view, which addTextureView always puts at index 0.
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.reset();
            controller.setVideoPlayer(this);
            mContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public VideoPlayerController getController() {
        return mController;
    }

    public void setVideoId(String videoId) {
        mVideoId = videoId;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getUrl() {
        return mUrl;
    }

    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    // ---- playback ----

    @Override
    public void start() {
        // Only from idle; calls while preparing or playing are ignored, and releasePlayer makes
        // the player idle again.
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
        createMediaPlayer();
        // The MediaPlayer must exist before the texture view so a surface that becomes available
        // is handed to it; openMediaPlayer also sets the surface if it already exists.
        addTextureView();
        openMediaPlayer();
    }

    @Override
    public void start(long position) {
        // onPrepared seeks here; a value of 0 or less falls back to the position saved for the
        // URL.
        skipToPosition = position;
        start();
    }

    @Override
    public void restart() {
        switch (mCurrentState) {
            case STATE_PAUSED:
                // mMediaPlayer exists in this state, since only openMediaPlayer leads to paused.
                mMediaPlayer.start();
                applySpeed();
                setState(STATE_PLAYING);
                mContainer.setKeepScreenOn(true);
                break;
            case STATE_BUFFERING_PAUSED:
                mMediaPlayer.start();
                applySpeed();
                setState(STATE_BUFFERING_PLAYING);
                mContainer.setKeepScreenOn(true);
                break;
            case STATE_COMPLETED:
            case STATE_ERROR:
                // Replay from the start after completion; retry from the last point after an error.
                skipToPosition = mCurrentState == STATE_ERROR ? mLastPosition : 0;
                // reset returns the MediaPlayer to its idle state so setDataSource can run again.
                // After an error at 42 s, mLastPosition 42000 is the retry point; after
                // completion, 0 makes onPrepared fall back to the saved position, which
                // onCompletion cleared, so the video starts over.
                mMediaPlayer.reset();
                mAppliedSpeed = 1f;
                mBufferPercentage = 0;
                openMediaPlayer();
                break;
            case STATE_IDLE:
                start();
                break;
            default:
                break;
        }
    }

    @Override
    public void pause() {
        // Other states, including preparing, are left as they are.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    @Override
    public void seekTo(long position) {
        if (mMediaPlayer == null) {
            return;
        }
        if (mCurrentState == STATE_PREPARING) {
            skipToPosition = position;
        } else if (isInPlaybackState()) {
            // The long is cast to int milliseconds after negatives are clamped to 0.
            mMediaPlayer.seekTo((int) Math.max(0, position));
        }
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        // Setting playback params on a paused MediaPlayer would resume it, so a paused player
        // takes the new speed on restart.
        if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_BUFFERING_PLAYING) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // Skips when there is no player, the speed is already applied, or the platform is below
        // API 23, where PlaybackParams is unavailable.
        if (mMediaPlayer == null || mAppliedSpeed == mSpeed || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            // Starts from the current params so only the speed changes.
            PlaybackParams params = mMediaPlayer.getPlaybackParams();
            if (params == null) {
                params = new PlaybackParams();
            }
            mMediaPlayer.setPlaybackParams(params.setSpeed(mSpeed));
            mAppliedSpeed = mSpeed;
        } catch (RuntimeException e) {
            // Unsupported by this decoder/state: keep playing at the current speed.
        }
    }

    @Override
    public void setVolume(int volume) {
        // Sets the device's music stream volume, not a per-player volume; flag 0 shows no system
        // volume UI.
        audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    @Override
    public int getVolume() {
        return audioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getMaxVolume() {
        return audioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public long getDuration() {
        if (mMediaPlayer == null || !isInPlaybackState()) {
            return 0;
        }
        // MediaPlayer can report a negative duration when it is unknown; that reads as 0.
        return Math.max(0, mMediaPlayer.getDuration());
    }

    @Override
    public long getCurrentPosition() {
        if (mMediaPlayer == null || !isInPlaybackState()) {
            return 0;
        }
        // Each read also refreshes mLastPosition, so a retry after an error resumes from the last
        // position any caller read.
        long position = Math.max(0, mMediaPlayer.getCurrentPosition());
        mLastPosition = position;
        return position;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    // ---- states and modes ----

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyWindow() {
        return mCurrentMode == MODE_TINY_WINDOW;
    }

    @Override
    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    private boolean isInPlaybackState() {
        // States with a prepared source, including prepared and completed.
        return mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING && mCurrentState != STATE_ERROR;
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private void setMode(int mode) {
        mCurrentMode = mode;
        if (mController != null) {
            mController.onPlayModeChanged(mode);
        }
    }

    // ---- full screen ----

    @Override
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) {
            return;
        }
        Activity activity = scanForActivity(getContext());
        // Without an Activity nothing changes and the mode stays as it is.
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = activity.getWindow().getDecorView();
        // Saved so exitFullScreen restores exactly the flags found here.
        mSavedSystemUiVisibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(mSavedSystemUiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Exit sets portrait rather than a saved orientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Moving the container carries the texture view and controller along; the surface listener
        // keeps the same SurfaceTexture, so playback continues.
        removeView(mContainer);
        content.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_FULL_SCREEN);
    }

    @Override
    public boolean exitFullScreen() {
        if (mCurrentMode != MODE_FULL_SCREEN) {
            return false;
        }
        Activity activity = scanForActivity(getContext());
        if (activity != null) {
            if (activity instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().getDecorView().setSystemUiVisibility(mSavedSystemUiVisibility);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Removed from whatever now holds it, even when no Activity was found above.
        ViewParent parent = mContainer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mContainer);
        }
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_NORMAL);
        return true;
    }

    @Override
    public void showFullBannerAd(int offsetPx, boolean show) {
        // No banner: the ad SDK never fills in this build, so there is nothing to show.
    }

    // ---- completion, position, release ----

    @Override
    public void onCompletion() {
        // Guards against both the MediaPlayer callback and the controller's 100 % call completing
        // twice.
        if (mCurrentState == STATE_COMPLETED) {
            return;
        }
        // A completion requested by the controller may come before the MediaPlayer's own end, so
        // playback is stopped here.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // Clearing the saved position makes the next plain start begin at 0.
        VideoPlayerManager.clearPlayPosition(getContext(), mUrl);
        mContainer.setKeepScreenOn(false);
        setState(STATE_COMPLETED);
    }

    /** Saves the position for the URL while playback is under way; clears it once completed. */
    public void savePlayPosition() {
        // Only states with a meaningful position save it; idle, preparing and error leave the
        // stored value alone.
        if (isPlaying() || isPaused() || isBufferingPlaying() || isBufferingPaused()) {
            VideoPlayerManager.savePlayPosition(getContext(), mUrl, getCurrentPosition());
        } else if (isCompleted()) {
            VideoPlayerManager.clearPlayPosition(getContext(), mUrl);
        }
    }

    @Override
    public void releasePlayer() {
        if (mAudioManager != null) {
            // Matches the null-listener requestAudioFocus in createMediaPlayer.
            mAudioManager.abandonAudioFocus(null);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The TextureView object is kept and reattached by addTextureView; it is removed while
        // mSurfaceTexture is still set, so its destroyed callback returns false and the texture is
        // released below.
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
        }
        // Released after the MediaPlayer, which no longer draws into it.
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mContainer.setKeepScreenOn(false);
        mBufferPercentage = 0;
        mAppliedSpeed = 1f;
        mCurrentState = STATE_IDLE;
    }

    @Override
    public void release() {
        // Must run before releasePlayer: once idle, no position is saved.
        savePlayPosition();
        exitFullScreen();
        // Also covers tiny-window mode, which exitFullScreen leaves alone; no mode callback is
        // sent here.
        mCurrentMode = MODE_NORMAL;
        releasePlayer();
        if (mController != null) {
            mController.reset();
        }
        VideoPlayerManager.instance().clearCurrentVideoPlayer(this);
    }

    // ---- MediaPlayer plumbing ----

    private AudioManager audioManager() {
        if (mAudioManager == null) {
            // The application context keeps the service from holding an Activity.
            mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return mAudioManager;
    }

    private void createMediaPlayer() {
        // Reused when it exists; releasePlayer sets it to null so the next start builds a new one.
        if (mMediaPlayer != null) {
            return;
        }
        // With a null listener the player gets no callback on focus changes.
        audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(player -> onCompletion());
        mp.setOnErrorListener((player, what, extra) -> {
            // -38 is "called in wrong state", reported by some devices for harmless calls.
            if (what != -38) {
                mContainer.setKeepScreenOn(false);
                setState(STATE_ERROR);
            }
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mp.setOnInfoListener(this::onInfo);
        // Percentage of the content buffered, read by the controller through getBufferPercentage.
        mp.setOnBufferingUpdateListener((player, percent) -> mBufferPercentage = percent);
        mp.setOnVideoSizeChangedListener((player, width, height) -> {
            if (mTextureView != null) {
                mTextureView.setVideoSize(width, height);
            }
        });
        mMediaPlayer = mp;
        mAppliedSpeed = 1f;
    }

    private void addTextureView() {
        if (mTextureView == null) {
            mTextureView = new FitTextureView(getContext());
            mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    // On the first availability the Surface is made and handed to any existing
                    // MediaPlayer.
                    if (mSurfaceTexture == null) {
                        mSurfaceTexture = surfaceTexture;
                        mSurface = new Surface(surfaceTexture);
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setSurface(mSurface);
                        }
                    } else if (mTextureView.getSurfaceTexture() != mSurfaceTexture) {
                        // Re-attached after a move (full screen in/out): keep the same surface.
                        mTextureView.setSurfaceTexture(mSurfaceTexture);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Keep the texture across moves; releasePlayer() releases it.
                    return mSurfaceTexture == null;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                }
            });
        }
        // Removing first lets the view be re-added after releasePlayer without already having a
        // parent; index 0 keeps it below the controller.
        mContainer.removeView(mTextureView);
        mContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void openMediaPlayer() {
        // An empty URL goes straight to error without touching the MediaPlayer.
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        // The screen stays on through preparing; the error paths turn it back off.
        mContainer.setKeepScreenOn(true);
        try {
            mMediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(mUrl), mHeaders);
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            setState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mContainer.setKeepScreenOn(false);
            setState(STATE_ERROR);
        }
    }

    private void onPrepared(MediaPlayer mp) {
        // The controller sees prepared, then playing after the seek.
        setState(STATE_PREPARED);
        mp.start();
        applySpeed();
        long position = skipToPosition;
        // Cleared so a later prepare does not reuse it. start(30000) seeks to 30 s; plain start()
        // with 12000 saved for the URL seeks to 12 s; with neither, playback begins at 0.
        skipToPosition = 0;
        if (position <= 0) {
            position = VideoPlayerManager.getPlayPosition(getContext(), mUrl);
        }
        if (position > 0) {
            mp.seekTo((int) position);
        }
        setState(STATE_PLAYING);
    }

    private boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start turns playing or paused into its buffering variant and buffering end
        // turns it back; other states are left unchanged and every info code is reported handled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == STATE_PAUSED) {
                setState(STATE_BUFFERING_PAUSED);
            } else if (mCurrentState == STATE_PLAYING) {
                setState(STATE_BUFFERING_PLAYING);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mCurrentState == STATE_BUFFERING_PLAYING) {
                setState(STATE_PLAYING);
            } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
                setState(STATE_PAUSED);
            }
        }
        return true;
    }

    /** The Activity behind {@code context}, unwrapping ContextWrappers; null if none. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Ends at a context that is not a wrapper, such as the application's base context,
            // giving null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** TextureView that keeps the video's aspect ratio inside the space it is given. */
    private static final class FitTextureView extends TextureView {
        private int videoWidth;
        private int videoHeight;

        FitTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            if (width != videoWidth || height != videoHeight) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Used as is while the video size is unknown or the space is zero.
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            int availWidth = MeasureSpec.getSize(widthMeasureSpec);
            int availHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && availWidth > 0 && availHeight > 0) {
                // Compares aspect ratios by cross-multiplying in long. A 1920x1080 video in
                // 1080x1920: 1920*1920 = 3686400 exceeds 1080*1080 = 1166400, so width is 1080 and
                // height is 1080*1080/1920 = 607.
                if ((long) videoWidth * availHeight > (long) availWidth * videoHeight) {
                    width = availWidth;
                    height = (int) ((long) availWidth * videoHeight / videoWidth);
                } else {
                    // The video is relatively taller than the space, so it fills the height and
                    // the width is scaled to match.
                    height = availHeight;
                    width = (int) ((long) availHeight * videoWidth / videoHeight);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
