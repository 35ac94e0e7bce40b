package unnamed;

/**
 * Event types, each with the event name it is stored under and the tracker that builds its data.
 */
public enum TrackEventType implements TrackerContext {
    TRACK_EVENT_TYPE_APPLICATION_INSTALL("_appInstall"),
    TRACK_EVENT_TYPE_APPLICATION_QUIT("_appEnd"),
    TRACK_EVENT_TYPE_CUSTOM_EVENT("_customEvent"),
    TRACK_EVENT_TYPE_SDK_RECORD("sesdk_record_log"),
    TRACK_EVENT_TYPE_APPLICATION_START("_appStart"),
    TRACK_EVENT_TYPE_APPLICATION_START_SINGLE("_appStartSingle"),
    TRACK_EVENT_TYPE_APPLICATION_APP_VIEW_SCREEN("_appViewScreen"),
    TRACK_EVENT_TYPE_APPLICATION_LOGIN("_appLogin"),
    TRACK_EVENT_TYPE_APPLICATION_ORDER("_appOrder"),
    TRACK_EVENT_TYPE_APPLICATION_PURCHASE("_appPur"),
    TRACK_EVENT_TYPE_AD_CLICK("_appClick"),
    TRACK_EVENT_TYPE_APP_ATTR("_appAttr"),
    TRACK_EVENT_TYPE_APP_CRASH("_appCrash"),
    TRACK_EVENT_TYPE_USER_SET("_userSet"),
    TRACK_EVENT_TYPE_DELETE("_delete");

    public final String trackEventName;

    TrackEventType(String trackEventName) {
        this.trackEventName = trackEventName;
    }

    public String getTrackEventName() {
        return trackEventName;
    }

    /**
     * A new tracker for each call; types without a tracker of their own get the base one, which
     * keeps the event's data as it is (the crash handler builds its own).
     */
    @Override
    public BaseTracker getTracker() {
        switch (this) {
            case TRACK_EVENT_TYPE_APPLICATION_INSTALL:
                return new AppInstallTracker();
            case TRACK_EVENT_TYPE_APPLICATION_QUIT:
                return new AppEndEvent();
            case TRACK_EVENT_TYPE_APPLICATION_START:
                return new AppStartEvent();
            case TRACK_EVENT_TYPE_APPLICATION_START_SINGLE:
                return new ApplicationStartTracker();
            case TRACK_EVENT_TYPE_APPLICATION_APP_VIEW_SCREEN:
                return new AppViewScreenTracker();
            case TRACK_EVENT_TYPE_APPLICATION_LOGIN:
                return new AppLoginEventTracker();
            case TRACK_EVENT_TYPE_APPLICATION_ORDER:
                return new AppOrderTracker();
            case TRACK_EVENT_TYPE_APPLICATION_PURCHASE:
                return new AppPurchaseTracker();
            case TRACK_EVENT_TYPE_AD_CLICK:
                return new AppClickEvent();
            case TRACK_EVENT_TYPE_APP_ATTR:
                return new AppAttrTracker();
            case TRACK_EVENT_TYPE_USER_SET:
                return new UserSetEventTracker();
            default:
                return new BaseTracker();
        }
    }
}
