/*
 * Holds device and advertising-id values as volatile fields with matching setters, so a value
 * written on one thread is seen by readers on another without locking. Setters store exactly what
 * they receive, null included, and nothing here checks or combines values. Each field is updated
 * on its own, so a reader of several fields may see a mix of older and newer values.
 */
package unnamed;

/**
 * The device identifiers the SDK sends with each event, filled by DeviceInfoInitializer and
 * AdIdCollector and read by AnalyticsPayloadEnricher.
 */
public final class AdIdReporter {
    /**
     * Every field is also public, so it can be read or written directly without the accessors.
     */
    public volatile String uuid;
    public volatile String androidId;
    public volatile String userAgent;
    public volatile String manufacturer;
    public volatile String osVersion;
    public volatile String deviceModel;
    public volatile String adid;
    /**
     * adidSaved, trackingEnabled and reportingEnabled have setters only; readers use the public
     * fields.
     */
    public volatile boolean adidSaved;
    /**
     * Stored as a free-form String; the getter's "open"/"close" values are not enforced here.
     */
    public volatile String gaidLimitState;
    public volatile boolean trackingEnabled;
    public volatile boolean reportingEnabled;

    /**
     * Each getter returns the last written value, or null (false for booleans) if none was set.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * The Google advertising id (GAID).
     */
    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdidSaved(boolean adidSaved) {
        this.adidSaved = adidSaved;
    }

    /**
     * "open" when ad tracking is allowed, "close" when the user limited it.
     */
    public String getGaidLimitState() {
        return gaidLimitState;
    }

    public void setGaidLimitState(String gaidLimitState) {
        this.gaidLimitState = gaidLimitState;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }
}
