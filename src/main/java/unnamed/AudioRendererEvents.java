/*
 * Static hooks named after audio renderer events: enable, format change, position, underrun,
 * decoder start and release, skip-silence, codec and sink errors, and disable. Each takes a
 * listener plus the event's data, and every body is empty, so any call has no effect.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AudioRendererEvents {
  public static void onAudioEnabled(com.applovin.exoplayer2.b.g audioRendererEventListener, com.applovin.exoplayer2.c.e counters) {
  }

  public static void onAudioSinkError(com.applovin.exoplayer2.b.g audioRendererEventListener, Exception error) {
  }

  /**
   * Deprecated format-change hook without the evaluation argument; the overload below takes a
   * nullable evaluation.
   */
  @Deprecated
  public static void onAudioInputFormatChangedLegacy(com.applovin.exoplayer2.b.g audioRendererEventListener, com.applovin.exoplayer2.v format) {
  }

  public static void onAudioInputFormatChanged(com.applovin.exoplayer2.b.g audioRendererEventListener, com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h evaluation) {
  }

  public static void onAudioPositionAdvancing(com.applovin.exoplayer2.b.g audioRendererEventListener, long timeMs) {
  }

  /**
   * Receives an underrun as a buffer size, that buffer's length in milliseconds and the elapsed
   * time, and discards all three.
   */
  public static void onAudioUnderrun(com.applovin.exoplayer2.b.g audioRendererEventListener, int bufferSize, long bufferSizeMs, long elapsedMs) {
  }

  public static void onAudioDecoderInitialized(com.applovin.exoplayer2.b.g audioRendererEventListener, String decoderName, long initializedTimestampMs, long durationMs) {
  }

  public static void onSkipSilenceChanged(com.applovin.exoplayer2.b.g audioRendererEventListener, boolean enabled) {
  }

  public static void onAudioDisabled(com.applovin.exoplayer2.b.g audioRendererEventListener, com.applovin.exoplayer2.c.e counters) {
  }

  public static void onAudioDecoderReleased(com.applovin.exoplayer2.b.g audioRendererEventListener, String decoderName) {
  }

  public static void onAudioCodecError(com.applovin.exoplayer2.b.g audioRendererEventListener, Exception error) {
  }
}
