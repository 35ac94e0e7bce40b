package unnamed;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Switches of automatic tracking: all of it, page views and layout (click) tracking, and the
 * activity classes left out. Off until switched on.
 */
public final class TrackingSwitch {

    public static final TrackingSwitch INSTANCE = new TrackingSwitch();

    public volatile boolean autoTrackEnabled;
    public volatile boolean pageTrackEnabled;
    public volatile boolean layoutTrackEnabled;
    public final Set<Class<?>> ignoredActivities = new CopyOnWriteArraySet<>();

    public static TrackingSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public boolean isPageTrackEnabled() {
        return pageTrackEnabled;
    }

    public boolean isLayoutTrackEnabled() {
        return layoutTrackEnabled;
    }

    public boolean isIgnored(Activity activity) {
        return ignoredActivities.contains(activity.getClass());
    }
}
