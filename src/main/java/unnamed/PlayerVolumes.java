/*
 * Holds a static method taking a player and two volume values; its body is empty.
 */
package unnamed;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p;

public final class PlayerVolumes {

    public static void setVolumes(ar player, float leftVolume, float rightVolume)
            throws p {
    }
}
