/*
 * getBlankAd returns null for any source and isSupported returns true, so every source is
 * accepted.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AppLovinAdUtils {
    @Nullable
    public static com.applovin.exoplayer2.ba getBlankAd(com.applovin.exoplayer2.h.p source) {
        return null;
    }

    public static boolean isSupported(com.applovin.exoplayer2.h.p source) {
        return true;
    }
}
