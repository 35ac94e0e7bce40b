/*
 * Requests attribution data from a server and retries until the server gives a final answer or a
 * retry budget runs out, reporting the result through the callback held by the attribution
 * manager. requestAttribution2 builds and enqueues the request. Transport failures go through an
 * immediate-retry counter and then startNetWorkPolling, while unusable or non-final responses go
 * through startPolling. Both schedule a RetryTask on the shared Timer, and that task calls
 * requestAttribution2 again. attemptCount and networkAttempts only grow, so their limits count
 * across the whole life of the instance.
 */
package unnamed;

import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 归因查询服务
 */
public class AttributionService extends BaseService {
    /**
     * Counts startPolling calls on this instance and is compared against maxRetries.
     */
    public int attemptCount;
    public int maxRetries;
    public Timer timer;
    /**
     * Handed to every RetryTask, so tasks are built from a weak reference to this service.
     */
    public WeakReference<AttributionService> selfRef;
    /**
     * Transport failures since the last escalation; it is reset to 0 each time it passes 3.
     */
    public int pollCount;

    /**
     * Counts escalations into startNetWorkPolling; the 11th ends the lookup with error 1001.
     */
    public int networkAttempts;

    public AttributionService() {
        this.pollCount = 0;
        this.attemptCount = 0;
        this.networkAttempts = 0;
        // attRetryLimit comes from the online settings; zero or a negative value falls back to 15
        // attempts.
        this.maxRetries = SdkManager.getInstance().getSettingInfo().attRetryLimit;
        if (maxRetries <= 0) {
            maxRetries = 15;
        }
        // There is one Timer per service, so all delayed retries run one after another on its
        // single background thread.
        this.timer = new Timer();
        this.selfRef = new WeakReference<>(this);
    }

    /**
     * 网络异常时循环请求，最多 10 次
     */
    private void startNetWorkPolling(final AttributionCallback callback) {
        // The counter is bumped first, then checked: calls 1 to 10 schedule a retry 2 s later and
        // call 11 fails. Each call follows four transport failures, so failure 44 is the one that
        // gives up.
        networkAttempts++;
        if (networkAttempts > 10) {
            // Without a callback the lookup stops silently.
            if (ObjectUtils.isNotNull(callback)) {
                SdkLogReporter.report(20009,
                        "get attribution failed,errorCode:1001",
                        null, "SolarEngineSDK.GetAttributionService", "startNetWorkPolling()",
                        networkAttempts);
                callback.onAttributionFail(1001);
            }
            return;
        }
        if (ObjectUtils.isNotNull(this.timer)) {
            this.timer.schedule(new RetryTask(selfRef), 2000);
        }
    }

    private void startPolling(final AttributionCallback callback) {
        this.attemptCount++;
        // This counter is persisted in preferences and bumped on every call, so its total keeps
        // growing across service instances.
        int count = SolarEnginePrefs.getInt("attribution_retry_times", 0);
        count++;
        SolarEnginePrefs.putInt("attribution_retry_times", count);
        // With the default limit of 15, calls 1 to 14 schedule a retry and call 15 reports 1002.
        if (this.attemptCount >= this.maxRetries) {
            if (ObjectUtils.isNotNull(callback)) {
                SdkLogReporter.report(20009,
                        "get attribution failed,errorCode:1002",
                        null, "SolarEngineSDK.GetAttributionService", "startPolling()",
                        maxRetries);
                callback.onAttributionFail(1002);
            }
            return;
        }
        // Attempts 1 to 6 wait 2 s; attempt 7 and later wait 10 s.
        long delayMillis = (this.attemptCount < 7) ? 2000 : 10000;
        try {
            if (ObjectUtils.isNotNull(this.timer)) {
                this.timer.schedule(new RetryTask(selfRef), delayMillis);
            }
        } catch (Exception exception) {
            SdkLogReporter.report(20005, exception.toString(),
                    null, "SolarEngineSDK.GetAttributionService", "getAttribution()",
                    0);
            SdkManager.getInstance().getLogger().logException(exception);
        }
    }

    /**
     * 网络请求
     */
    public void requestAttribution2() {
        // The callback is read on every attempt, so each retry uses whichever callback is
        // registered at that time.
        final AttributionCallback callback = SdkManager.getInstance().getAttributionManager().getCallback();
        Pair<JSONObject, String> jsonObjectStringPair = RequestBodyBuilder.build();
        JSONObject body = jsonObjectStringPair.first;
        String url_suffix = jsonObjectStringPair.second;
        // A missing body ends the lookup with no callback and no retry.
        if (ObjectUtils.isNull(body)) {
            SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                    "request body is null");
            return;
        }
        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                "body:" + body.toString());
        String url = AppKeyProvider.getAppKey();
        // attTimeout is in seconds, so 5 becomes 5000 ms; zero or a negative value uses 60000 ms.
        int timeout = SdkManager.getInstance().getSettingInfo().attTimeout;
        if (timeout > 0) {
            timeout = timeout * 1000;
        } else {
            timeout = 60000;
        }
        AdRequest2 newRequest = AdRequest2.newBuilder()
                .setUrl(url)
                .setSecret(url_suffix)
                .setTimeout(timeout)
                .setBody(body.toString().replaceAll("\n", ""));
        AdRequestManager.getInstance().enqueue(newRequest, new AdLoadListener() {
            @Override
            public void onFailure(AdRequest2 ar, HttpResult response) {
                // Failures 1 to 3 retry at once with no delay. The fourth resets the counter and
                // hands off to the delayed network polling.
                AttributionService.this.pollCount++;
                if (AttributionService.this.pollCount > 3) {
                    AttributionService.this.pollCount = 0;
                    startNetWorkPolling(callback);
                    return;
                }
                AttributionService.this.requestAttribution2();
            }

            @Override
            public void onSuccess(AdRequest2 ar, HttpResult response) {
                // Each unusable response below goes to startPolling, which shares its attempt
                // budget with non-final statuses.
                if (ObjectUtils.isNull(response)) {
                    SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                            "http response is null");
                    startPolling(callback);
                    return;
                }
                try {
                    TextValue responseBody = response.getBody();
                    if (ObjectUtils.isNull(responseBody)) {
                        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                                "response body is null");
                        startPolling(callback);
                        return;
                    }
                    String bodyStr = responseBody.getValue();
                    if (ObjectUtils.isEmpty(bodyStr)) {
                        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                                "body result is empty");
                        startPolling(callback);
                        return;
                    }
                    SdkManager.getInstance().getLogger().debug("SolarEngineSDK.GetAttributionService",
                            "get attribution result------:" + bodyStr);
                    JSONObject bodyObj = new JSONObject(bodyStr);
                    if (!bodyObj.has("status")) {
                        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                                "data object no status");
                        startPolling(callback);
                        return;
                    }
                    // The status is judged by its first digit. A status of 1003 gives "1003",
                    // which starts with 1, so it is a final failure passed to the callback with no
                    // retry. A non-numeric status reads as 0.
                    int status = bodyObj.optInt("status");
                    String statusStr = String.valueOf(status);
                    if (statusStr.startsWith("1") || statusStr.startsWith("2")) {
                        if (ObjectUtils.isNotNull(callback)) {
                            SdkLogReporter.report(20009,
                                    "get attribution failed,errorCode:" + status,
                                    null, "SolarEngineSDK.GetAttributionService", "startPolling()",
                                    0);
                            callback.onAttributionFail(status);
                        }
                        return;
                    }
                    if (!bodyObj.has("data")) {
                        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                                "data object no data");
                        startPolling(callback);
                        return;
                    }
                    JSONObject dataObj = bodyObj.optJSONObject("data");
                    // An empty data object is treated the same as a missing one.
                    if (ObjectUtils.isNull(dataObj)||dataObj.length()<=0) {
                        SdkManager.getInstance().getLogger().info("SolarEngineSDK.GetAttributionService",
                                "data object is null");
                        startPolling(callback);
                        return;
                    }
                    // Only status 0 with a user_data object succeeds. Any other status, such as
                    // one starting with 3, or a missing user_data falls through to another poll.
                    if (statusStr.equals("0")) {
                        JSONObject attData = dataObj.optJSONObject("user_data");
                        if (ObjectUtils.isNotNull(attData)) {
                            if (ObjectUtils.isNotNull(callback)) {
                                SdkLogReporter.report(20008, null, null,
                                        "SolarEngineSDK.GetAttributionService", "requestAttribution()",
                                        0);
                                callback.onAttributionSuccess(attData);
                            }
                            // The result is cached under attribution_cache even when no callback
                            // is registered.
                            SolarEnginePrefs.putString("attribution_cache", attData.toString());
                            return;
                        }
                    }
                    startPolling(callback);
                } catch (Exception exception) {
                    // Malformed JSON or any other parsing error is treated as a non-final response
                    // and polled again.
                    startPolling(callback);
                }
            }
        });
    }


    /**
     * Timer task that runs one more request on the Timer thread.
     */
    public static class RetryTask extends TimerTask {
        public WeakReference<AttributionService> ownerRef;
        public AttributionService owner;

        public RetryTask(WeakReference<AttributionService> ownerRef) {
            this.ownerRef = ownerRef;
            if (ObjectUtils.isNotNull(ownerRef)) {
                try {
                    // owner is resolved once here and held as a strong field, so run uses it even
                    // if the weak reference is cleared later. If the reference was already empty,
                    // run does nothing.
                    this.owner = ownerRef.get();
                } catch (Exception exception) {
                }
            }
        }

        @Override
        public void run() {
            if (ObjectUtils.isNotNull(owner)) {
                owner.requestAttribution2();
            }
        }
    }
}
