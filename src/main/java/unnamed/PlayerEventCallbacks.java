/*
 * Static hooks for player prepare, state-change and release events; every body is empty, so calls
 * have no effect.
 */
package unnamed;

public final class PlayerEventCallbacks {
    public static void onStateChanged(com.applovin.exoplayer2.j.d appLovinPlayerState, boolean z) {
    }

    public static void onReleased(com.applovin.exoplayer2.j.d appLovinPlayerState) {
    }

    public static void onPrepared(com.applovin.exoplayer2.j.d appLovinPlayerState) {
    }
}
