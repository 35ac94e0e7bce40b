/*
 * Polls remote settings. fetchSettings posts the app key as JSON to the URL from AppKeyProvider.
 * Each callback outcome, whether failure, empty or malformed response, or success, ends in
 * onFetchFinished, which schedules the next fetch on the Timer through scheduleNextRun. On success
 * the response's data object is saved under setting_data and SettingsApplier.apply runs. A null
 * request stops the cycle, because no callback runs.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFetcher extends BaseService {

    public Timer timer;
    /**
     * Passed to each FetchTask, which resolves it once in its constructor.
     */
    public WeakReference<SettingsFetcher> selfRef = new WeakReference<>(this);

    public SettingsFetcher() {
        // A java.util.Timer runs all its tasks on one background thread, so scheduled fetches run
        // one after another.
        timer = new Timer();
    }

    /**
     * The delay is settingInterval (seconds) clamped to [min, max]. A non-positive min falls back to 30
     * minutes (1,800,000 ms) and a non-positive max to 24 hours (86,400,000 ms). With both
     * defaults and a delay of 0, the next run comes after 1,800,000 ms. If min exceeds max, a
     * short delay is raised to min and max is not applied.
     */
    public final void scheduleNextRun() {
        long initialDelay = SdkManager.getInstance().getSettingInfo().settingInterval * 1000;
        long minInterval = SdkManager.getInstance().getSettingInfo().settingPollingMinRange > 0
                ? SdkManager.getInstance().getSettingInfo().settingPollingMinRange * 1000
                : 30 * 60 * 1000;
        long maxInterval = SdkManager.getInstance().getSettingInfo().settingPollingMaxRange > 0
                ? SdkManager.getInstance().getSettingInfo().settingPollingMaxRange * 1000
                : 24 * 3600 * 1000;

        if (initialDelay < minInterval) {
            initialDelay = minInterval;
        } else if (initialDelay > maxInterval) {
            initialDelay = maxInterval;
        }

        // A null timer means the next run is not scheduled and polling stops.
        if (ObjectUtils.isNotNull(timer)) {
            FetchTask task = new FetchTask(selfRef);
            timer.schedule(task, initialDelay);
        }
    }

    public static class FetchTask extends TimerTask {
        public WeakReference<SettingsFetcher> ownerRef;
        public SettingsFetcher owner;

        /**
         * The reference is resolved when the task is made, so run uses the fetcher captured then.
         * A null reference, or one already cleared, leaves owner null, and run then does nothing.
         */
        public FetchTask(WeakReference<SettingsFetcher> ownerRef) {
            this.ownerRef = ownerRef;
            try {
                if (ObjectUtils.isNotNull(ownerRef)) {
                    this.owner = ownerRef.get();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void run() {
            if (ObjectUtils.isNotNull(owner)) {
                owner.fetchSettings();
            }
        }
    }

    /**
     * If put throws, the error is logged and the object is returned without _appkey.
     */
    public final JSONObject buildRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appkey", SdkManager.getInstance().getAppKey());
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logError(e);
        }
        return jsonObject;
    }

    public void fetchSettings() {
        JSONObject jsonObject = buildRequestJson();

        SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.GetSettingService", "body:" + jsonObject.toString());

        String url = AppKeyProvider.getUrl();

        int connectTimeoutSeconds = SdkManager.getInstance().getSettingInfo().settingTimeout;
        // A non-positive settingTimeout means 60,000 ms; 15 seconds gives 15,000 ms.
        int timeout = connectTimeoutSeconds > 0 ? connectTimeoutSeconds * 1000 : 60 * 1000;

        // The body is the request JSON with any newline characters removed.
        AdRequest2 request = AdRequest2.newBuilder()
                .setUrl(url)
                .setTimeout(timeout)
                .setBody(jsonObject.toString().replaceAll("\n", ""));

        // Returning here skips enqueue, so no callback runs and no next fetch is scheduled.
        if (ObjectUtils.isNull(request)) {
            SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.GetSettingService", "get setting request is null");
            return;
        }

        AdRequestManager.getInstance().enqueue(request, new AdLoadListener() {
            @Override
            public void onFailure(AdRequest2 request, HttpResult result) {
                onFetchFinished(SettingsFetcher.this);
            }

            @Override
            public void onSuccess(AdRequest2 request, HttpResult result) {
                // Every early exit below still calls onFetchFinished, so polling continues after a
                // bad response.
                if (ObjectUtils.isNull(result)) {
                    SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.GetSettingService", "http response is null");
                    onFetchFinished(SettingsFetcher.this);
                    return;
                }

                try {
                    TextValue reTextValue = result.getBody();
                    if (ObjectUtils.isNull(reTextValue)) {
                        onFetchFinished(SettingsFetcher.this);
                        return;
                    }
                    String responseString = reTextValue.getValue();

                    if (ObjectUtils.isEmpty(responseString)) {
                        onFetchFinished(SettingsFetcher.this);
                        return;
                    }

                    SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.GetSettingService", "get setting response------:" + responseString);

                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // optJSONObject yields null when data is missing or is not an object; the
                        // response is then not saved, and the earlier setting_data stays.
                        JSONObject settingObject = jsonObject.optJSONObject("data");

                        if (ObjectUtils.isNull(settingObject)) {
                            onFetchFinished(SettingsFetcher.this);
                            return;
                        }

                        // The data is stored before SettingsApplier.apply runs.
                        SolarEnginePrefs.putString("setting_data", settingObject.toString());

                        SettingsApplier.apply();

                        onFetchFinished(SettingsFetcher.this);
                    } catch (JSONException e) {
                        SdkManager.getInstance().getLogger().logError(e);
                        onFetchFinished(SettingsFetcher.this);
                    }
                } catch (Exception e) {
                    SdkManager.getInstance().getLogger().logError(e);
                    onFetchFinished(SettingsFetcher.this);
                }
            }
        });
    }

    /**
     * Called from every callback branch. It only schedules the next run, using the interval
     * settings read at that moment.
     */
    public static void onFetchFinished(SettingsFetcher settingsFetcher) {
        settingsFetcher.scheduleNextRun();
    }
}
