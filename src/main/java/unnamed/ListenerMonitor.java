package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Told when the first session becomes active and when none is left: the device volume is observed only
 * in between.
 */
public final class ListenerMonitor {
    public static final ListenerMonitor instance = new ListenerMonitor();

    public VolumeObserver volumeObserver;

    public static ListenerMonitor getInstance() {
        return instance;
    }

    public void onActiveListeners() {
        Context context = AppContextProvider.getInstance().getContext();
        volumeObserver = new VolumeObserverFactory().create(new Handler(Looper.getMainLooper()), context,
                new VolumeCalculator(), DeviceVolume.getInstance());
        volumeObserver.register();
    }

    public void onNoActiveListeners() {
        if (volumeObserver != null) {
            volumeObserver.unregister();
            volumeObserver = null;
        }
    }
}
