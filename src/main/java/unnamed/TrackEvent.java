/*
 * Holds one analytics event as a serializable record. The constructors stamp wall-clock and
 * boot-relative times and a random UUID, then pick a log count from the event type and name. The
 * remaining public fields and setters are filled in later by callers. Equality and hashing rest
 * only on type, track time and UUID, so two events built from identical data still differ because
 * each constructor draws a fresh UUID.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

public final class TrackEvent implements Serializable {
    public JSONObject customData;
    public String customEventName;
    public JSONObject trackEventData;
    public TrackEventType trackEventType;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis; setTrackTime can overwrite it, which
     * changes equality and hash.
     */
    public long trackTime;
    /**
     * Milliseconds since boot from SystemClock.elapsedRealtime, which keeps counting through sleep
     * and ignores wall-clock changes, so it is recorded beside trackTime.
     */
    public long elapsedRealtime;
    public long duration;
    public String uuid;
    public int deleteCount;
    public String userSetType;
    /**
     * Set only by the constructors: zero for a few event cases, otherwise the per-type maximum
     * from EventManager.
     */
    public int logCount;
    public int from = 0;
    public JSONObject predefinedData;
    public JSONObject publicProperty;
    public String checkId;
    public String subjectId;
    public String groupId;
    public String entityId;
    public JSONObject userSetProperties;
    public String sessionId;

    /**
     * Leaves every field at its Java default, including a null uuid and zero times, so callers
     * must assign fields directly afterwards.
     */
    public TrackEvent() {

    }

    public TrackEvent(TrackEventType trackEventType, String customEventName, JSONObject trackEventData, JSONObject predefinedData,JSONObject customData) {
        this.trackEventType = trackEventType;
        this.customEventName = customEventName;
        this.trackEventData = trackEventData;
        this.customData = customData;
        this.trackTime = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.uuid = UUID.randomUUID().toString();
        this.predefinedData = predefinedData;
        // Log count is zero for a custom event named exactly "sdkRCRequestCost" or an SDK record
        // with no name. For example, CUSTOM_EVENT with "sdkRCRequestCost" gives 0, while
        // CUSTOM_EVENT with "click" asks EventManager. The emptiness test runs first, so equals is
        // reached only for a non-empty name.
        if ((!ObjectUtils.isEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && customEventName.equals("sdkRCRequestCost")) ||
                (ObjectUtils.isEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD)) {
            logCount = 0;
        } else {
            // Any other type and name combination takes the per-type maximum from the EventManager
            // singleton.
            logCount = EventManager.getInstance().getMaxLogCount(trackEventType);
        }
    }

    /**
     * Same setup as the five-argument constructor, with one extra case that yields a zero log
     * count.
     */
    public TrackEvent(TrackEventType trackEventType, String customEventName, JSONObject trackEventData, JSONObject predefinedData,JSONObject customData,
                      boolean isAppQuitEvent) {
        this.trackEventType = trackEventType;
        this.customEventName = customEventName;
        this.trackEventData = trackEventData;
        this.customData = customData;
        this.trackTime = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.uuid = UUID.randomUUID().toString();
        this.predefinedData = predefinedData;

        // Third zero case: an unnamed APPLICATION_QUIT event when isAppQuitEvent is true. The same
        // event with isAppQuitEvent false falls through to EventManager.
        if ((!ObjectUtils.isEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && customEventName.equals("sdkRCRequestCost")) ||
                (ObjectUtils.isEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD) ||
                (ObjectUtils.isEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT && isAppQuitEvent)) {
            logCount = 0;
        } else {
            logCount = EventManager.getInstance().getMaxLogCount(trackEventType);
        }
    }

    /**
     * Returns null for input ObjectUtils.isNull flags and for any object that is not a TrackEvent,
     * because the failed cast's ClassCastException is caught. Otherwise it returns the same
     * instance, cast.
     */
    public static TrackEvent fromObject(Object obj) {
        if (ObjectUtils.isNull(obj)) {
            return null;
        }
        TrackEvent trackEvent = null;
        try {
            trackEvent = (TrackEvent)obj;
        } catch (Exception e) {
            // not a TrackEvent; fall through with null
        }
        return trackEvent;
    }

    public int getLogCount() {
        return logCount;
    }

    public String getCheckId() {
        return checkId;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public String getCustomEventName() {
        return customEventName;
    }

    public long getDuration() {
        return duration;
    }

    public String getEntityId() {
        return entityId;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public int getFrom() {
        return from;
    }

    public String getGroupId() {
        return groupId;
    }

    public JSONObject getPredefinedData() {
        return predefinedData;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public JSONObject getTrackEventData() {
        return trackEventData;
    }

    public long getTrackTime() {
        return trackTime;
    }

    public TrackEventType getTrackEventType() {
        return trackEventType;
    }

    public JSONObject getUserSetProperties() {
        return userSetProperties;
    }

    public String getUserSetType() {
        return userSetType;
    }

    public void setCustomEventName(String customEventName) {
        this.customEventName = customEventName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeleteCount(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    /**
     * Changing uuid alters equals and hashCode, so an event used as a hash key or set member must
     * not be mutated.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTrackEventData(JSONObject trackEventData) {
        this.trackEventData = trackEventData;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Also part of equality and hashing, like uuid and trackTime.
     */
    public void setTrackEventType(TrackEventType trackEventType) {
        this.trackEventType = trackEventType;
    }

    public void setTrackTime(long trackTime) {
        this.trackTime = trackTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || TrackEvent.class != obj.getClass()) {
            return false;
        } else {
            TrackEvent trackEvent = (TrackEvent) obj;
            // Only trackTime, trackEventType (compared by reference, as enum constants) and uuid
            // decide equality; payload JSON, ids and counts are ignored.
            if (this.trackTime != trackEvent.trackTime || this.trackEventType != trackEvent.trackEventType || !this.uuid.equals(trackEvent.uuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal events land in the same bucket.
        return ObjectUtils.hash(trackEventType, trackTime, uuid);
    }

    @Override
    public String toString() {
        // Lists every field, with JSON objects rendered by their own toString.
        return "{" +
                "trackEventType:" + trackEventType +
                ", customEventName:'" + customEventName + '\'' +
                ", trackTime:" + trackTime +
                ", elapsedRealtime:" + elapsedRealtime +
                ", duration:" + duration +
                ", uuid:'" + uuid + '\'' +
                ", userSetType:'" + userSetType + '\'' +
                ", deleteCount:" + deleteCount +
                ", logCount:" + logCount +
                ", from:" + from +
                ", subjectId:'" + subjectId + '\'' +
                ", groupId:'" + groupId + '\'' +
                ", entityId:'" + entityId + '\'' +
                ", sessionId:'" + sessionId + '\'' +
                ", trackEventData:" + trackEventData +
                ", customData:" + customData +
                ", predefinedData:" + predefinedData +
                ", publicProperty:" + publicProperty +
                ", userSetProperties:" + userSetProperties +
                ", checkId:'" + checkId + '\'' +
                '}';
    }
}
