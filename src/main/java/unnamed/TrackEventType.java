package unnamed;

/**
 * Event types. Only the types used on the app's path are listed.
 */
public enum TrackEventType {
    TRACK_EVENT_TYPE_APPLICATION_INSTALL,
    TRACK_EVENT_TYPE_APPLICATION_QUIT,
    TRACK_EVENT_TYPE_CUSTOM_EVENT,
    TRACK_EVENT_TYPE_SDK_RECORD
}
