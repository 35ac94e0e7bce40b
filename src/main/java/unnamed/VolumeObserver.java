/*
 * Watches system settings and reports the music-stream volume to a VolumeListener, normalized by a
 * VolumeCalculator from the current and maximum levels. register records the starting volume,
 * reports it at once, then starts observing Settings.System including descendants. Each later
 * change callback re-reads the volume and notifies only when it differs from lastVolume.
 * unregister stops the callbacks.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;

    public final Context context;

    public final VolumeCalculator volumeNormalizer;

    public final VolumeListener volumeListener;

    public float lastVolume;

    public VolumeObserver(
            Handler handler,
            Context context,
            VolumeCalculator volumeNormalizer,
            VolumeListener volumeListener
    ) {
        super(handler);

        this.context = context;

        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        this.volumeNormalizer = volumeNormalizer;

        this.volumeListener = volumeListener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float currentVolume = getCurrentVolume();
        if (isVolumeChanged(currentVolume)) {
            // Stored before notifying, because notifyListener reports lastVolume rather than the
            // argument.
            lastVolume = currentVolume;
            notifyListener();
        }
    }

    public final boolean isVolumeChanged(float currentVolume) {
        // Uses exact float comparison, so any difference in the computed value counts as a change.
        return currentVolume != lastVolume;
    }

    public final float getCurrentVolume() {

        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        return volumeNormalizer.calculate(currentVolume, maxVolume);
    }

    public final void notifyListener() {
        volumeListener.onVolumeChanged(lastVolume);
    }

    public void register() {
        // The baseline is set before registering, so the first callback compares against the
        // current level.
        lastVolume = getCurrentVolume();
        notifyListener();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

}
