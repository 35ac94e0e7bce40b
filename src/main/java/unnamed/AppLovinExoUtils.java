/*
 * Returns whatever ox() gives for the passed factory, with no checks.
 */
package unnamed;

import com.applovin.exoplayer2.k.i;
import com.applovin.exoplayer2.k.t;

public final class AppLovinExoUtils {
    public static i getMediaSourceFactory(t.b factory) {
        return factory.ox();
    }
}
