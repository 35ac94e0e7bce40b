/*
 * Creates a new VolumeObserver per call with the given arguments; it is not registered until the
 * caller calls register.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver create(
            Handler handler,
            Context context,
            VolumeCalculator volumeNormalizer,
            VolumeListener volumeListener
    ) {

        return new VolumeObserver(handler, context, volumeNormalizer, volumeListener);
    }
}
