/*
 * Static wrapper asking a GnssStatus whether satellite index i has a baseband C/N0 value.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssCompat {

    public static boolean hasBasebandCn0(GnssStatus status, int i) {
        return status.hasBasebandCn0DbHz(i);
    }
}
