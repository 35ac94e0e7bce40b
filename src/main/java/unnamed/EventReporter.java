/*
 * Stores tracked events in a local database and posts them in batches as a signed JSON array over
 * HTTP. submitTrack moves the work to a shared pool. track either sends a single event at once in
 * immediate-send mode, or inserts it and sends it with other stored rows while holding a lock.
 * sendEvents signs each event and enqueues a request with a ReportCallback, which calls back into
 * retryReport, onInstallFailed, markEventsFailed and deleteEvents. Stored rows take state 1 when a
 * send starts, 2 just before deletion and 3 once retries run out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter extends BaseService {
    public static final EventReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final EventReporter INSTANCE = new EventReporter();

        public static EventReporter getInstance() {
            return EventReporter.SingletonHolder.INSTANCE;
        }
    }

    /**
     * Pool of up to 100 threads, all named SE_REPORT, shared by submitTrack, retryReport and
     * ReportCallback's follow-up sends.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(100, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "SE_REPORT");
        }
    });

    public EventReporter() {
    }

    public void submitTrack(final TrackEvent trackEvent, final boolean is100) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                EventReporter.this.track(trackEvent, is100);
            }
        });
    }

    public final void track(TrackEvent trackEvent, boolean is100) {
        // In immediate-send mode the database is never touched; the event is built and sent alone.
        if (SdkManager.getInstance().getConfig().isImmediateSend()) {
            this.sendImmediately(trackEvent);
            return;
        }

        // Locking on this instance keeps one call's insert, trim, query and state update from
        // interleaving with another's.
        synchronized (this) {
            List<EventInfo> trackList;
            ArrayList eventInfo = new ArrayList();
            // With is100 set, the passed event is not stored; the batch is whatever
            // queryInstallEvents returns.
            if (is100) {
                trackList = EventDbManager.getInstance().queryInstallEvents();
            } else {
                EventInfo eventInfo1 = null;
                if (ObjectUtils.isNotNull(trackEvent)) {
                    // The last argument is 100 for the application-install type and 101 for any
                    // other type. The third is 3 when isRestricted is false and 0 when it is true.
                    eventInfo1 = new EventInfo(trackEvent.getTrackEventData().toString(), trackEvent.getUuid(), !this.isRestricted() ? 3 : 0, System.currentTimeMillis(), trackEvent.getTrackTime(), trackEvent.getTrackEventType().getTrackEventName(), trackEvent.getTrackEventType() == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL ? 100 : 101);
                    AnalyticsPayloadEnricher.enrichPayload(eventInfo1);
                    EventDbManager.getInstance().insertTrackEvent(eventInfo1);
                }

                EventDbManager.getInstance().deleteExcessTrackEvents(100);
                // The new event goes first, and the rest come from a query given 99 and its id.
                // Without a new event, the query is given 100.
                if (ObjectUtils.isNotNull(trackEvent) && ObjectUtils.isNotNull(eventInfo1)) {
                    eventInfo.add(eventInfo1);
                    trackList = EventDbManager.getInstance().queryTrackEventsExcludingId(99, eventInfo1.eventId);
                } else {
                    trackList = EventDbManager.getInstance().queryTrackEventsByLimit(100);
                }
            }

            if (trackList.size() > 0) {
                eventInfo.addAll(trackList);
            }

            // If the batch is empty, no state change or send happens.
            if (eventInfo.size() > 0) {
                EventDbManager.getInstance().updateTrackEventsState(eventInfo, 1);
                this.sendEvents(eventInfo, 0, trackEvent);
            }
        }
    }

    public boolean isRestricted() {
        // Reports network availability for the SDK context; it is used only to choose the status
        // value for each new EventInfo.
        return NetworkUtils.isNetworkAvailable(SdkManager.getInstance().getContext());
    }

    public final void sendImmediately(TrackEvent trackEvent) {
        ArrayList<EventInfo> events = new ArrayList<>();
        // Built the same way as in track, but not enriched or stored.
        EventInfo eventInfo = new EventInfo(trackEvent.getTrackEventData().toString(), trackEvent.getUuid(), !this.isRestricted() ? 3 : 0, System.currentTimeMillis(), trackEvent.getTrackTime(), trackEvent.getTrackEventType().getTrackEventName(), trackEvent.getTrackEventType() == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL ? 100 : 101);
        events.add(eventInfo);
        this.sendEvents(events, 0, trackEvent);
    }

    public final void saveProfile(TrackEvent trackEvent) {
        String subjectId = trackEvent.getSubjectId();
        String groupId = trackEvent.getGroupId();
        String layerId = trackEvent.getEntityId();
        String uid = SdkManager.getInstance().getAppKey();
        // A shunt row is written only when subject, group, layer id and app key are all non-empty.
        if (ObjectUtils.isNotEmpty(subjectId) && ObjectUtils.isNotEmpty(groupId) && ObjectUtils.isNotEmpty(layerId) && ObjectUtils.isNotEmpty(uid)) {
            EventDbManager.getInstance().insertShunt(subjectId, groupId, layerId, uid);
        }

    }

    public final void onInstallFailed(List<EventInfo> events, int errorCode, String message) {
        // Runs only while install_send is false. Each _appInstall event in the list then sets
        // install_state to 102 and reports a record with the given code.
        if (ObjectUtils.isNotNull(events) && events.size() > 0 && !SolarEnginePrefs.getBooleanWithDefault("install_send", false)) {
            for (EventInfo event : events) {
                if (event.trackEventName.equals("_appInstall")) {
                    SolarEnginePrefs.putBoolean("install_send", false);
                    SolarEnginePrefs.putInt("install_state", 102);
                    ErrorReporter.reportRecord(errorCode, message, event, "SolarEngineSDK.Api", "sendInstallFailedRecord()");
                }
            }
        }
    }

    /**
     * retryTime counts the earlier attempts for this batch; it goes into ReportCallback so that
     * retryReport can enforce the limit.
     */
    public final void sendEvents(final List<EventInfo> events, final int retryTime, final TrackEvent trackEvent) {
        List<EventInfo> signedEvents = signEvents(events, trackEvent);
        JSONArray dataArray = new JSONArray();

        for (int j = 0; j < signedEvents.size(); ++j) {
            try {
                // An event whose data is not valid JSON is logged and left out of the body, but it
                // stays in events, which the callback still receives.
                dataArray.put(new JSONObject(signedEvents.get(j).eventData));
            } catch (JSONException e) {
                SdkManager.getInstance().getLogger().logError(e);
            }
        }

        SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "report data:" + dataArray);
        // When no event parsed, no request is made and no callback runs, so those rows keep state
        // 1.
        if (dataArray.length() <= 0) {
            SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", "request body length must be > 0");
        } else {
            String url = AppKeyProvider.getReportUrl();
            int timeoutSeconds = SdkManager.getInstance().getSettingInfo().receiverTimeout;
            // receiverTimeout is in seconds: 15 becomes 15000 ms, and 0 or a negative value falls
            // back to 60000 ms.
            int timeoutMillis = timeoutSeconds > 0 ? timeoutSeconds * 1000 : 60000;
            AdRequest2 request = AdRequest2.newBuilder()
                    .setUrl(url)
                    .setTimeout(timeoutMillis)
                    .setBody(dataArray.toString().replaceAll("\n", ""));
            AdRequestManager.getInstance()
                    .enqueue(request, new ReportCallback(this, events, retryTime, trackEvent));
        }

    }

    // Adds the "_si" signature to the properties of each event.
    public final List<EventInfo> signEvents(List<EventInfo> events, TrackEvent trackEvent) {
        // Each event's eventData is overwritten in place. When parsing fails, the event is
        // reported and added unchanged, so the output has one entry per input, in the same order.
        ArrayList<EventInfo> signedEvents = new ArrayList<>();
        for (EventInfo event : events) {
            try {
                JSONObject jsonObject = new JSONObject(event.eventData);
                String signText = buildSignText(jsonObject);
                JSONObject properties = jsonObject.optJSONObject("properties");
                // The signature is added only if one was produced and the event has a properties
                // object.
                if (ObjectUtils.isNotEmpty(signText) && ObjectUtils.isNotNull(properties)) {
                    properties.put("_si", signText);
                }

                event.eventData = jsonObject.toString();
                signedEvents.add(event);
            } catch (JSONException e) {
                ErrorReporter.reportTrackEvent(20001, e.toString(), trackEvent, "SolarEngineSDK.Api", "setSignText()", 0);
                signedEvents.add(event);
            }
        }
        return signedEvents;
    }

    public final void deleteEvents(List<EventInfo> events) {
        if (ObjectUtils.isNotNull(events) && events.size() > 0) {
            EventDbManager.getInstance().removeTrackEvents(events);
        }
    }

    public final void markEventsFailed(List<EventInfo> events) {
        if (ObjectUtils.isNotNull(events) && events.size() > 0) {
            EventDbManager.getInstance().updateTrackEventsState(events, 2);
        }
    }

    public final void retryReport(final List<EventInfo> events, int retryTime, final TrackEvent trackEvent, String result) {
        // A limit of 0 or less becomes 2. With 2, sends go out with retryTime 0, 1 and 2, and the
        // callback after the third makes nextTime 3 and gives up.
        final int nextTime = retryTime + 1;

        try {
            int maxRetry = SdkManager.getInstance().getSettingInfo().receiverRetryTimes;
            if (maxRetry <= 0) {
                maxRetry = 2;
            }

            if (nextTime > maxRetry) {
                onInstallFailed(events, 20007, result);
                ErrorReporter.reportTrackEvent(20003, result, trackEvent, "SolarEngineSDK.Api", "onFailed()", maxRetry);
                // After the last attempt the rows are set to state 3 and stay in the database.
                EventDbManager.getInstance().updateTrackEventsState(events, 3);
            } else {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        EventReporter.this.sendEvents(events, nextTime, trackEvent);
                    }
                });
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logError(e);
        }

    }

    // Builds the "key=value&..." text from the event fields and signs it.
    public final String buildSignText(JSONObject value) {
        StringBuilder signTextBuilder;

        try {
            // Present fields are appended as key=value& in alphabetical key order, and empty
            // strings are skipped; _ts is always written and is 0 when missing. For example,
            // event_id b, event_name a and ts 5 give _event_id=b&_event_name=a&_ts=5&.
            signTextBuilder = new StringBuilder();
            int eventType = value.optInt("_event_type");
            String eventName = value.optString("_event_name");
            String eventId = value.optString("_event_id");
            String distinctId = value.optString("_distinct_id");
            String sessionId = value.optString("_session_id");
            String visitorId = value.optString("_visitor_id");
            String accountId = value.optString("_account_id");
            long ts = value.optLong("_ts");

            String appKey;
            String tenantId;

            if (ObjectUtils.isNotEmpty(accountId)) {
                signTextBuilder.append("_account_id=" + accountId + "&");
            }

            // Events of type -1 named sdkRCRequestCost sign with fixed key and tenant literals
            // instead of the event's own values; the key depends on the receiver config version.
            if (eventType == -1 && eventName.equals("sdkRCRequestCost")) {
                appKey = ReceiverConfig.getVersion() == 1 ? "<APP_KEY_1>" : "<APP_KEY_2>";
                tenantId = "<TENANT_ID>";
            } else {
                appKey = value.optString("_appkey");
                tenantId = value.optString("_tenant_id");
            }

            if (ObjectUtils.isNotEmpty(appKey)) {
                signTextBuilder.append("_appkey=" + appKey + "&");
            }

            if (ObjectUtils.isNotEmpty(distinctId)) {
                signTextBuilder.append("_distinct_id=" + distinctId + "&");
            }

            if (ObjectUtils.isNotEmpty(eventId)) {
                signTextBuilder.append("_event_id=" + eventId + "&");
            }

            if (ObjectUtils.isNotEmpty(eventName)) {
                signTextBuilder.append("_event_name=" + eventName + "&");
            }

            if (ObjectUtils.isNotEmpty(sessionId)) {
                signTextBuilder.append("_session_id=" + sessionId + "&");
            }

            if (ObjectUtils.isNotEmpty(tenantId)) {
                signTextBuilder.append("_tenant_id=" + tenantId + "&");
            }

            signTextBuilder.append("_ts=" + ts + "&");

            if (ObjectUtils.isNotEmpty(visitorId)) {
                // Only this field has no trailing &, so the text ends in & whenever the visitor id
                // is empty.
                signTextBuilder.append("_visitor_id=" + visitorId);
            }
        } catch (Exception e) {
            // Any exception makes the result an empty string, which signEvents treats as no
            // signature.
            signTextBuilder = null;
            ErrorReporter.reportTrackEvent(20005, e.toString(), null, "SolarEngineSDK.Api", "setSignText()", 0);
            SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.Api", e.toString());
        }

        // The text is passed to HmacSigner.hmacMd5Hex with HmacSigner's secret key.
        return ObjectUtils.isNull(signTextBuilder) ? "" : HmacSigner.hmacMd5Hex(signTextBuilder.toString(), HmacSigner.getSecretKey());
    }
}
