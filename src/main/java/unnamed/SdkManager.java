package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core singleton of the SDK: holds the context, app key, secret key and config given to init,
 * the logger and settings, starts the attribution request and sends events.
 */
public final class SdkManager {

    public static final SdkManager INSTANCE = new SdkManager();

    public volatile Context context;
    public volatile String appKey;
    public volatile String secretKey;
    public volatile SdkConfig sdkConfig;
    public volatile boolean initialized = false;
    public final AndroidLogger logger = new AndroidLogger(false);
    public final Settings settings = new Settings();
    public final SettingInfo settingInfo = new SettingInfo();
    public final AttributionManager attributionManager = new AttributionManager();
    public final EventSender eventSender = new EventSender();
    public final Config config = new Config();
    public final RemoteConfig remoteConfig = new RemoteConfig();
    public final AdIdReporter adIdReporter = new AdIdReporter();
    public final UserConfig userConfig = new UserConfig();
    public volatile String sessionId;
    public volatile long startElapsedRealtime;
    public volatile String tenantId;
    /**
     * Set once SettingsApplier has applied fetched remote settings.
     */
    public volatile boolean settingsLoaded = false;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the application context and app key; trackInstall runs this before init. The prefs
     * are bound to this context's store every time, so a new Application gets its own.
     */
    public synchronized void attach(Context context, String appKey) {
        Context appContext = context.getApplicationContext();
        this.context = appContext == null ? context : appContext;
        this.appKey = appKey;
        SolarEnginePrefs.prefs = this.context.getSharedPreferences("solar_engine_sp", Context.MODE_PRIVATE);
    }

    /**
     * Stores the config and asks the server for the attribution; the result reaches the config's
     * AttributionListener on a background thread.
     */
    public synchronized void init(Context context, String appKey, String secretKey, SdkConfig config) {
        attach(context, appKey);
        this.secretKey = secretKey;
        this.sdkConfig = config;
        this.initialized = true;
        logger.info("SolarEngineSDK.SdkManager", "init appKey=" + appKey);
        attributionManager.requestAttribution();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isLogEnabled() {
        return logger.enabled;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * Remote settings are not fetched on this path, so every limit is 0 and the services use
     * their own defaults.
     */
    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public Config getConfig() {
        return config;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public AdIdReporter getAdIdReporter() {
        return adIdReporter;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartElapsedRealtime(long startElapsedRealtime) {
        this.startElapsedRealtime = startElapsedRealtime;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Name of the SDK's folder on shared storage: the package name.
     */
    public String getFolderName() {
        return ObjectUtils.isNull(context) ? "" : context.getPackageName();
    }

    public boolean isSettingsLoaded() {
        return settingsLoaded;
    }

    public AttributionManager getAttributionManager() {
        return attributionManager;
    }

    public EventSender getEventDispatcher() {
        return eventSender;
    }

    public final class Settings {

        public void setLogEnabled(boolean enable) {
            logger.enabled = enable;
        }
    }

    /**
     * SDK switches: other API base URLs, reporting each event at once instead of through the
     * event table, and withholding the device ids (GAID, Android id). Remote settings can turn
     * the record log off.
     */
    public final class Config {
        public volatile String validApiBaseUrl;
        public volatile String cdnBaseUrl;
        public volatile boolean immediateSend;
        public volatile boolean deviceIdRestricted;

        public boolean isImmediateSend() {
            return immediateSend;
        }

        public boolean isDeviceIdRestricted() {
            return deviceIdRestricted;
        }

        public boolean isRecordLogDisabled() {
            return settingInfo.disableReportEvent;
        }
    }

    /**
     * Whether the remote-config tables are kept in the event database.
     */
    public static final class RemoteConfig {
        public volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Reports events to the server as a JSON array, one event per request.
     */
    public final class EventSender {

        public void dispatch(TrackEvent event) {
            send(event, new AdLoadListener() {
                @Override
                public void onSuccess(AdRequest2 request, HttpResult result) {
                    logger.info("SolarEngineSDK.EventSender", "event sent: " + request.getBody());
                }

                @Override
                public void onFailure(AdRequest2 request, HttpResult result) {
                    logger.warn("SolarEngineSDK.EventSender", "event not sent: " + HttpResult.messageOf(result));
                }
            });
        }

        /**
         * Returns false when the event was not sent: no app key, no INTERNET permission or a
         * JSON error.
         */
        public boolean send(TrackEvent event, AdLoadListener listener) {
            if (ObjectUtils.isNull(event) || ObjectUtils.isEmpty(appKey)) {
                return false;
            }
            JSONObject json;
            try {
                json = toJson(event);
            } catch (JSONException e) {
                logger.logException(e);
                return false;
            }
            AdRequest2 request = AdRequest2.newBuilder()
                    .setUrl(AppKeyProvider.getReportUrl())
                    .setSecret(secretKey)
                    .setBody(new JSONArray().put(json).toString());
            boolean queued = AdRequestManager.getInstance().enqueue(request, listener);
            if (!queued) {
                logger.warn("SolarEngineSDK.EventSender", "no INTERNET permission, event not sent");
            }
            return queued;
        }

        /**
         * The event's data and custom data go into "properties"; custom keys win.
         */
        public JSONObject toJson(TrackEvent event) throws JSONException {
            JSONObject json = new JSONObject();
            json.put("_type", "event");
            json.put("_event_id", event.getUuid());
            String name = event.getCustomEventName();
            json.put("_event_name", ObjectUtils.isNotEmpty(name) ? name : String.valueOf(event.getTrackEventType()));
            json.put("_ts", event.getTrackTime());
            json.put("_appkey", appKey);
            if (ObjectUtils.isNotNull(context)) {
                json.put("_package_name", context.getPackageName());
            }
            JSONObject properties = new JSONObject();
            ObjectUtils.mergeJson(properties, event.getTrackEventData());
            ObjectUtils.mergeJson(properties, event.getCustomData());
            json.put("properties", properties);
            return json;
        }
    }
}
