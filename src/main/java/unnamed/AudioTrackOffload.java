/*
 * Thin static wrapper over AudioTrack.Builder.setOffloadedPlayback that returns the builder for
 * chaining.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackOffload {
    public static AudioTrack.Builder setOffloadedPlayback(AudioTrack.Builder builder, boolean value) {
        return builder.setOffloadedPlayback(value);
    }
}
