/*
 * Each drag on the controller is classified once, on the first move event that passes the
 * threshold, as a seek, a brightness change or a volume change. That mode stays locked in until
 * the finger lifts or the gesture is cancelled. The down point, the mode flags and the values
 * captured at the start of the gesture are kept in fields between touch events. A seek is applied
 * to the player only on release, and the progress timer is stopped while a seek is being dragged.
 * The timer runs on the main looper by reposting itself, and it stops only when cancelled.
 */
package com.base.view.widget.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Base of the controller drawn over a {@link VideoPlayer}: receives state and mode changes, runs
 * a once-a-second progress timer, and in full screen turns drags into seek (horizontal),
 * brightness (vertical, left half) and volume (vertical, right half) gestures.
 */
public abstract class VideoPlayerController extends FrameLayout implements View.OnTouchListener {

    /**
     * Delay in milliseconds between successive updateProgress calls.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;
    /**
     * A drag must move this many pixels along one axis before it becomes a gesture; shorter moves
     * are not consumed.
     */
    private static final int GESTURE_THRESHOLD_PX = 80;

    protected IVideoPlayer mVideoPlayer;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs updateProgress and then schedules itself again, so it repeats until
     * cancelUpdateProgressTimer removes it.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * Gesture state carried from ACTION_DOWN through the later MOVE and UP events; newPosition
     * holds the last computed seek target, which is used on release.
     */
    private float downX, downY;
    private boolean needChangePosition, needChangeVolume, needChangeBrightness;
    private long gestureDownPosition;
    private int gestureDownVolume;
    private float gestureDownBrightness;
    private long newPosition;

    public VideoPlayerController(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public void setVideoPlayer(IVideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    public abstract void setTitle(String title);

    public abstract ImageView imageView();

    public abstract void setImage(@DrawableRes int resId);

    public abstract void setLength(long length);

    /** @param playState one of the IVideoPlayer.STATE_* values */
    public abstract void onPlayStateChanged(int playState);

    /** @param playMode one of the IVideoPlayer.MODE_* values */
    public abstract void onPlayModeChanged(int playMode);

    /** Back to the initial look; called when a player is attached or released. */
    public abstract void reset();

    /** Called by the progress timer once a second. */
    public abstract void updateProgress();

    public abstract void showChangePosition(long duration, int newPositionProgress);

    public abstract void hideChangePosition();

    public abstract void showChangeVolume(int newVolumeProgress);

    public abstract void hideChangeVolume();

    public abstract void showChangeBrightness(int newBrightnessProgress);

    public abstract void hideChangeBrightness();

    /** Hook for the host's onDestroy. */
    public void onDestroy() {
    }

    public void startUpdateProgressTimer() {
        // Removing the pending tick first keeps a second start call from running two chains, which
        // would update the progress twice a second.
        cancelUpdateProgressTimer();
        // Posted with no delay, so the first update happens at once.
        progressHandler.post(progressTick);
    }

    public void cancelUpdateProgressTimer() {
        progressHandler.removeCallbacks(progressTick);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false outside full screen leaves the touch unconsumed.
        if (mVideoPlayer == null || !mVideoPlayer.isFullScreen()) {
            return false;
        }
        // In these states no gesture runs; any overlay still showing from an earlier gesture is
        // hidden.
        if (mVideoPlayer.isIdle() || mVideoPlayer.isError() || mVideoPlayer.isPreparing()
                || mVideoPlayer.isPrepared() || mVideoPlayer.isCompleted()) {
            hideChangePosition();
            hideChangeBrightness();
            hideChangeVolume();
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // Clears the mode left over from the previous drag.
                needChangePosition = false;
                needChangeVolume = false;
                needChangeBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - downX;
                float deltaY = y - downY;
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                // A mode is chosen only once per drag; horizontal is tested first, so it wins when
                // both axes cross the threshold on the same event.
                if (!needChangePosition && !needChangeVolume && !needChangeBrightness) {
                    if (absX >= GESTURE_THRESHOLD_PX) {
                        // Stops the timer so updateProgress does not overwrite the seek preview
                        // while the finger moves.
                        cancelUpdateProgressTimer();
                        needChangePosition = true;
                        gestureDownPosition = mVideoPlayer.getCurrentPosition();
                    } else if (absY >= GESTURE_THRESHOLD_PX) {
                        // The side is decided by where the finger went down, not by where it is
                        // now.
                        if (downX < getWidth() * 0.5f) {
                            needChangeBrightness = true;
                            gestureDownBrightness = currentBrightness();
                        } else {
                            needChangeVolume = true;
                            gestureDownVolume = mVideoPlayer.getVolume();
                        }
                    }
                }
                // Keeps the divisions below from dividing by zero before layout.
                int width = Math.max(getWidth(), 1);
                int height = Math.max(getHeight(), 1);
                if (needChangePosition) {
                    long duration = mVideoPlayer.getDuration();
                    // A full-width drag spans the whole duration: with duration 60000 ms, width
                    // 1000 and deltaX 500, the target is 30000 ms after the start position, then
                    // clamped to the range 0 to duration.
                    newPosition = (long) (gestureDownPosition + duration * deltaX / width);
                    newPosition = Math.max(0, Math.min(newPosition, duration));
                    int progress = duration <= 0 ? 0 : (int) (100f * newPosition / duration);
                    showChangePosition(duration, progress);
                }
                if (needChangeBrightness) {
                    // Moving up gives a negative deltaY, which raises brightness; a third of the
                    // height covers the full range, so a start of 0.5 plus an upward drag of
                    // height/6 gives 1.0.
                    float brightness = Math.max(0.01f, Math.min(1f, gestureDownBrightness - deltaY * 3 / height));
                    // Without an activity, only the overlay is updated.
                    Activity activity = VideoPlayer.scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.screenBrightness = brightness;
                        activity.getWindow().setAttributes(params);
                    }
                    showChangeBrightness((int) (100 * brightness));
                }
                if (needChangeVolume) {
                    int max = mVideoPlayer.getMaxVolume();
                    // With max 15, a start of 7, height 900 and deltaY -150, this gives 7 + 7.5 =
                    // 14.5, truncated to 14.
                    int volume = (int) (gestureDownVolume - max * deltaY * 3 / height);
                    volume = Math.max(0, Math.min(max, volume));
                    mVideoPlayer.setVolume(volume);
                    showChangeVolume(max <= 0 ? 0 : (int) (100f * volume / max));
                }
                // Consumes the move only once a gesture is active.
                if (needChangePosition || needChangeBrightness || needChangeVolume) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled like a lift, so the seek still goes to newPosition; the timer
                // stopped when the gesture began is restarted here.
                if (needChangePosition) {
                    mVideoPlayer.seekTo(newPosition);
                    hideChangePosition();
                    startUpdateProgressTimer();
                    return true;
                }
                if (needChangeBrightness) {
                    hideChangeBrightness();
                    return true;
                }
                if (needChangeVolume) {
                    hideChangeVolume();
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Falls back to 0.5 when no activity is found.
     */
    private float currentBrightness() {
        Activity activity = VideoPlayer.scanForActivity(getContext());
        float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
        // A negative value means "follow the system"; start the gesture from the middle.
        return brightness < 0 ? 0.5f : brightness;
    }
}
