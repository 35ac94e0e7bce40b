/*
 * Stores tracked events as record logs through EventDbManager and uploads them in batches to the
 * report URL, retrying failed uploads on a shared executor. recordEvent inserts the new event,
 * trims the table, gathers other stored records, sets them all to state 1 and calls reportRecords.
 * reportRecords signs each record through addSignature and buildSignedQuery and posts the JSON
 * array with AdRequestManager. On an unusable response it hands the same list to retryRecords,
 * which resubmits it until the retry limit and then sets state 3. After an accepted response the
 * batch is set to state 2 and removed, and a further batch read from the database is reported, so
 * uploads chain until that query returns nothing.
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

public class RecordLogService extends BaseService {
    /**
     * A fixed pool of 100 threads, all named SE_RECORD_LOG_REPORT; retries and follow-up batches
     * run here, while the first reportRecords call from recordEvent runs on the caller's thread.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(100, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "SE_RECORD_LOG_REPORT");
        }
    });

    public RecordLogService() {
    }

    public static RecordLogService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null and empty lists are ignored, so the database is not called for nothing.
     */
    public final void deleteRecords(List<EventInfo> list) {
        if (ObjectUtils.isNotNull(list)) {
            if (list.size() > 0) {
                EventDbManager.getInstance().removeRecordLogs(list);
            }
        }
    }

    /**
     * Sets state 2 on every record in the list; reportRecords calls it just before deleteRecords
     * after an accepted upload.
     */
    public final void markRecordsFailed(List<EventInfo> list) {
        if (ObjectUtils.isNotNull(list)) {
            if (list.size() > 0) {
                EventDbManager.getInstance().updateRecordLogsState(list, 2);
            }
        }
    }

    /**
     * retryCount is how many retries this list has had so far. The limit is the receiverRetryTimes
     * setting, or 2 when that is zero or negative. For example, with a limit of 3, retryCount 2
     * gives nextRetryCount 3, which is not over the limit, so the list is resent with retryCount
     * 3. The next failure gives 4, and the records are set to state 3 instead.
     */
    public final void retryRecords(final List<EventInfo> eventList, final int retryCount) {
        int nextRetryCount = 1 + retryCount;
        int maxRetryCount =
                SdkManager.getInstance().getSettingInfo().receiverRetryTimes;
        boolean retriesExceeded;
        if (maxRetryCount <= 0) {
            retriesExceeded = nextRetryCount > 2;
        } else {
            retriesExceeded = nextRetryCount > maxRetryCount;
        }
        if (retriesExceeded) {
            EventDbManager.getInstance().updateRecordLogsState(eventList, 3);
            return;
        }
        // The resend runs on the executor rather than in the failing callback, and it carries the
        // raised count, so the limit check above ends the cycle.
        this.executor.submit(new Runnable() {
            @Override
            public void run() {
                reportRecords(eventList, retryCount + 1);
            }
        });
    }

    public final void reportRecords(final List<EventInfo> eventList, final int retryCount) {
        // Signing rewrites each EventInfo.eventData in place, so the records keep the signed JSON
        // whether or not the upload succeeds.
        List<EventInfo> signedEvents = addSignature(eventList);
        // Records whose eventData is not valid JSON are logged and left out of the body but stay
        // in eventList, so a retry or deletion still covers them.
        JSONArray bodyArray = new JSONArray();

        for (int i = 0; i < signedEvents.size(); i++) {
            try {
                JSONObject dataJson = new JSONObject(signedEvents.get(i).eventData);
                bodyArray.put(dataJson);
            } catch (JSONException ex) {
                SdkManager.getInstance().getLogger().logException(ex);
            }
        }

        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                bodyArray.toString());

        // With nothing to send, the method returns without a retry, and the records keep whatever
        // state the caller set.
        if (bodyArray.length() <= 0) {
            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                    "request body length must be > 0");
            return;
        }

        String reportUrl = AppKeyProvider.getReportUrl();
        int timeoutSeconds = SdkManager.getInstance().getSettingInfo().receiverTimeout;
        // receiverTimeout is in seconds: 15 becomes 15000 ms, and zero or a negative value falls
        // back to 60000 ms.
        int timeout = timeoutSeconds > 0 ? timeoutSeconds * 1000 : 60000;

        // Newlines are removed from the serialized array before it becomes the request body.
        AdRequest2 adRequest = AdRequest2.newBuilder()
                .setUrl(reportUrl)
                .setTimeout(timeout)
                .setBody(bodyArray.toString().replaceAll("\n", ""));

        AdRequestManager.getInstance().enqueue(adRequest,
                new AdLoadListener() {
                    @Override
                    public void onFailure(AdRequest2 adRequest,
                                          HttpResult httpResult) {
                        // A transport failure is retried only while record logging is enabled,
                        // whereas the checks in onSuccess retry without reading that flag.
                        if (!SdkManager.getInstance().getConfig().isRecordLogDisabled()) {
                            retryRecords(eventList, retryCount);
                        }
                        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                                HttpResult.messageOf(httpResult));
                    }

                    @Override
                    public void onSuccess(AdRequest2 adRequest,
                                          HttpResult httpResult) {
                        // A null result, a null body, empty text, text that is not JSON, or JSON
                        // without "status" each schedule a retry and return.
                        if (ObjectUtils.isNull(httpResult)) {
                            retryRecords(eventList, retryCount);
                            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                                    "http response is null");
                            return;
                        }

                        try {
                            TextValue responseBody = httpResult.getBody();
                            if (ObjectUtils.isNull(responseBody)) {
                                retryRecords(eventList, retryCount);
                                SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                                        "response body is null");
                                return;
                            }

                            String responseText = responseBody.getValue();
                            if (ObjectUtils.isEmpty(responseText)) {
                                retryRecords(eventList, retryCount);
                                SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                                        "body result is empty");
                                return;
                            }

                            JSONObject responseJson = new JSONObject(responseText);
                            if (!responseJson.has("status")) {
                                retryRecords(eventList, retryCount);
                                SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService",
                                        "data object no status");
                                return;
                            }
                        } catch (Exception ex) {
                            SdkManager.getInstance().getLogger().logException(ex);
                            retryRecords(eventList, retryCount);
                            return;
                        }

                        // Only a response that parses as JSON with a "status" key gets here; the
                        // value of "status" is not inspected.
                        try {
                            SdkManager.getInstance().getLogger().info("SolarEngineSDK.RecordLogService",
                                    "event report success!");

                            markRecordsFailed(eventList);
                            deleteRecords(eventList);

                            // The next batch comes from the database, not from this list, and is
                            // sent on the executor with retryCount 0. Each accepted batch triggers
                            // another query, so the chain ends only when a query returns nothing
                            // or an exception is logged.
                            List<EventInfo> recordLogs =
                                    EventDbManager.getInstance().queryRecordLogsByState(100);
                            if (recordLogs.size() <= 0) {
                                SdkManager.getInstance().getLogger().info("SolarEngineSDK.RecordLogService",
                                        "db data is clear");
                                return;
                            }

                            executor.submit(new Runnable() {
                                @Override
                                public void run() {
                                    reportRecords(recordLogs, 0);
                                }
                            });
                        } catch (Exception ex) {
                            SdkManager.getInstance().getLogger().logException(ex);
                        }
                    }
                });
    }

    /**
     * Returns a new list with the same EventInfo objects in the same order. A record whose
     * eventData parses has it rewritten from the parsed JSON, adding the signature as
     * properties._si when the signature is non-empty and a "properties" object exists. A record
     * that fails to parse is kept unchanged.
     */
    public final List<EventInfo> addSignature(List<EventInfo> records) {
        List<EventInfo> result = new ArrayList<>();

        for (EventInfo record : records) {
            try {
                JSONObject json = new JSONObject(record.eventData);
                String signature = buildSignedQuery(json);
                JSONObject properties =
                        json.optJSONObject("properties");
                if (ObjectUtils.isNotEmpty(signature) &&
                        ObjectUtils.isNotNull(properties)) {
                    properties.put("_si", signature);
                }
                record.eventData = json.toString();
                result.add(record);
            } catch (JSONException ex) {
                result.add(record);
            }
        }
        return result;
    }

    // Builds the query string of the event fields in key order and signs it with HMAC-MD5.
    public static String buildSignedQuery(JSONObject json) {
        // Keys are appended in alphabetical order, with values not URL-encoded, and each is
        // skipped when empty except _ts, which optLong reads as 0 when absent. With only
        // _distinct_id d1, _event_name n and _ts 5 set, the query is
        // "_appkey=K&_distinct_id=d1&_event_name=n&_tenant_id=T&_ts=5&", with K and T the
        // constants below. It keeps the trailing & because _visitor_id is empty.
        StringBuilder query = new StringBuilder();
        // The app key is one constant when ReceiverConfig.getVersion() returns 1 and the other for
        // any other version.
        String appKey =
                ReceiverConfig.getVersion() == 1 ?
                        "YOUR_APP_KEY_1" : "YOUR_APP_KEY_2";

        String eventName = json.optString("_event_name");
        String eventId = json.optString("_event_id");
        String distinctId = json.optString("_distinct_id");
        String sessionId = json.optString("_session_id");
        String visitorId = json.optString("_visitor_id");
        String accountId = json.optString("_account_id");
        long timestamp = json.optLong("_ts");
        String tenantId = "YOUR_TENANT_ID";

        if (ObjectUtils.isNotEmpty(accountId)) {
            query.append("_account_id=").append(accountId).append("&");
        }
        if (ObjectUtils.isNotEmpty(appKey)) {
            query.append("_appkey=").append(appKey).append("&");
        }
        if (ObjectUtils.isNotEmpty(distinctId)) {
            query.append("_distinct_id=").append(distinctId).append("&");
        }
        if (ObjectUtils.isNotEmpty(eventId)) {
            query.append("_event_id=").append(eventId).append("&");
        }
        if (ObjectUtils.isNotEmpty(eventName)) {
            query.append("_event_name=").append(eventName).append("&");
        }
        if (ObjectUtils.isNotEmpty(sessionId)) {
            query.append("_session_id=").append(sessionId).append("&");
        }
        if (ObjectUtils.isNotEmpty(tenantId)) {
            query.append("_tenant_id=").append(tenantId).append("&");
        }

        query.append("_ts=").append(timestamp).append("&");

        if (ObjectUtils.isNotEmpty(visitorId)) {
            query.append("_visitor_id=").append(visitorId);
        }

        String secretKey = HmacSigner.getSecretKey();
        return HmacSigner.hmacMd5Hex(query.toString(), secretKey);
    }

    /**
     * Returns whether NetworkUtils reports the network available for the SDK's context;
     * recordEvent uses this to choose the new record's first state.
     */
    public boolean isDebugEnabled() {
        return NetworkUtils.isNetworkAvailable(SdkManager.getInstance().getContext());
    }

    /**
     * Does nothing for a null event or when record logging is disabled. The new record starts in
     * state 3 when the network is unavailable and 0 otherwise, with 101 as its last argument.
     * After the insert, deleteExcessRecordLogs(100) trims the table. The list is then set to state
     * 1 and reported at once on the calling thread, even when offline.
     */
    public void recordEvent(TrackEvent event, boolean debugMode) {
        if (ObjectUtils.isNull(event)) {
            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.RecordLogService", "trackEvent is null");
            return;
        }

        if (SdkManager.getInstance().getConfig().isRecordLogDisabled()) {
            return;
        }

        EventInfo eventInfo = new EventInfo(
                event.getTrackEventData().toString(),
                event.getUuid(),
                !isDebugEnabled() ? 3 : 0,
                System.currentTimeMillis(),
                event.getTrackTime(),
                event.getTrackEventType().getTrackEventName(),
                101
        );

        EventDbManager.getInstance().insertRecordLog(eventInfo);
        EventDbManager.getInstance().deleteExcessRecordLogs(100);

        List<EventInfo> eventInfoList = new ArrayList<>();
        eventInfoList.add(eventInfo);

        // Leaving out the new id stops it from appearing twice, since it is already inserted and
        // sits first in eventInfoList.
        List<EventInfo> recordLogs = EventDbManager.getInstance()
                .queryRecordLogsExcludingId(99, eventInfo.eventId);
        if (recordLogs.size() > 0) {
            eventInfoList.addAll(recordLogs);
        }

        if (eventInfoList.size() > 0) {
            EventDbManager.getInstance().updateRecordLogsState(eventInfoList, 1);
            reportRecords(eventInfoList, 0);
        }
    }

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does once, at
     * the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final RecordLogService INSTANCE = new RecordLogService();

        public static RecordLogService getInstance() {
            return INSTANCE;
        }
    }
}
