/*
 * Static hooks for audio sink position, underrun, error and end events; each takes a listener and
 * the event data and does nothing with them.
 */
package unnamed;

public final class AudioSinkEvents {
  public static void onPositionAdvancing(com.applovin.exoplayer2.b.h.c listener, long timeMs) {
  }

  public static void onUnderrun(com.applovin.exoplayer2.b.h.c listener, long timeMs) {
  }

  public static void onError(com.applovin.exoplayer2.b.h.c listener, Exception error) {
  }

  public static void onEnded(com.applovin.exoplayer2.b.h.c listener) {
  }
}
