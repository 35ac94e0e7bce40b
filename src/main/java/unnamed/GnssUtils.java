/*
 * Returns the carrier frequency in hertz that a GnssStatus reports for the satellite at index.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssUtils {
    public static float getCarrierFrequency(GnssStatus status, int index) {
        return status.getCarrierFrequencyHz(index);
    }
}
