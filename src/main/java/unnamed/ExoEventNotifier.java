/*
 * Static notification points for an ExoPlayer-style listener, each taking a window index and an
 * optional media period id. Every method body is empty, so calls return at once without touching
 * the listener or any argument.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ExoEventNotifier {
	/**
	 * mediaPeriodId is annotated Nullable in every method here, so callers may pass null.
	 */
	public static void notifyMediaPeriodCreated(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
	}

	@Deprecated
	public static void notifyMediaPeriodReleased(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
	}

	public static void notifyLoadStarted(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
	}

	public static void notifyLoadCompleted(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId, int uidWithoutMediaPeriodId) {
	}

	public static void notifyLoadCanceled(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
	}

	/**
	 * The exception is accepted but is not passed on or stored.
	 */
	public static void notifyLoadError(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId, Exception e) {
	}

	public static void notifyUpstreamDiscarded(com.applovin.exoplayer2.d.g listener, int windowIndex, @Nullable com.applovin.exoplayer2.h.p.a mediaPeriodId) {
	}
}
