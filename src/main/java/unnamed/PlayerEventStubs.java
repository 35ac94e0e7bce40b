/*
 * Static handlers taking the same arguments as player analytics event callbacks (event time,
 * decoder names, formats, counters, timing values). All eleven bodies are empty, so a call only
 * evaluates its arguments and returns without reading or storing anything.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 播放器事件的替换类
 */
public final class PlayerEventStubs {

    public static void onDecoderInitialized(
            com.applovin.exoplayer2.m.n eventTime, String decoderName, long timestampMs, long durationMs) {
    }
    /**
     * count and elapsedMs are ignored, and no frame statistics are kept.
     */
    public static void onDroppedFrames(com.applovin.exoplayer2.m.n eventTime, int count, long elapsedMs) {

    }
    public static void onDecoderReleased(com.applovin.exoplayer2.m.n eventTime, String decoderName) {
    }
    /**
     * decoderReuseEvaluation may be null, and nothing reads it.
     */
    public static void onInputFormatChanged(
            com.applovin.exoplayer2.m.n eventTime,
            com.applovin.exoplayer2.v format,
            @Nullable com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }
    public static void onMediaPeriodCreated(com.applovin.exoplayer2.m.n eventTime, Object periodUid, long windowStartTimeMs){

    }
    /**
     * The error is discarded: it is neither logged nor rethrown.
     */
    public static void onPlayerError(com.applovin.exoplayer2.m.n eventTime,
                                     Exception error) {

    }
    public static void onFrameOffset(
            com.applovin.exoplayer2.m.n eventTime, long totalOffset, int frameCount) {
    }
    public static void onDecoderEnabled(
            com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.c.e decoderCounters) {

    }

    public static void onDecoderDisabled(
            com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.c.e decoderCounters) {

    }

    public static void onDownstreamFormatChanged(
            com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.m.o mediaLoadData) {

    }
    /**
     * Deprecated, and just as empty as the others.
     */
    @Deprecated
    public static void onFormatChanged(com.applovin.exoplayer2.m.n eventTime, com.applovin.exoplayer2.v format) {

    }

}
