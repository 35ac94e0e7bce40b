/*
 * Obtains the device advertising ID and its limit-ad-tracking state, mirrors them into the
 * AdIdReporter and SolarEnginePrefs, and reports success or failure timing through ErrorReporter.
 * fetchAdid drives the work: it first restores cached values, then tries AdvertisingIdClient with
 * a timeout that grows per attempt. Only if that yields nothing does it fall back to a reflective
 * lookup whose calls go through runWithTimeout. runWithTimeout runs each task on one lazily
 * created shared executor and turns any timeout, interruption or task failure into null, so
 * callers test results for null instead of catching.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdIdCollector {
    /**
     * volatile so the double-checked creation in runWithTimeout publishes a fully built executor
     * to other threads.
     */
    public static volatile NamedExecutor adIdExecutor;
    public static String adid;
    public static boolean isSaveAdid;
    public static String gaidLimitState;

    public static void sendAdidFailedRecord2(long startTime) {
        long duration = System.currentTimeMillis() - startTime;
        ErrorReporter.reportTrackEvent(20019, "duration:" + duration, null, "SolarEngineSDK.DataCollationManager", "sendAdidFailedRecord()", 0);
    }

    /**
     * Sets the saved flag to true even though no id was found, both on the reporter and in prefs,
     * then sends the failure timing event.
     */
    public static void handleAdidFailure(AdIdReporter reporter, long startTime) {
        reporter.setAdidSaved(true);
        SolarEnginePrefs.putBoolean("is_save_adid", true);
        sendAdidFailedRecord2(startTime);
    }

    /**
     * Resolves to null both when the fetch throws and when runWithTimeout gives up waiting, so a
     * null here can mean either.
     */
    public static Object getAdvertisingInfo(Context context, long timeOut) {
        return AdIdCollector.<Object>runWithTimeout(context, new Callable<Object>() {
            @Override
            public Object call() {
                try {
                    return AdvertisingIdInfoFetcher.fetch(context);
                } catch (Exception e) {
                    return null;
                }
            }

        }, timeOut);
    }

    public static String getAdidWithTimeout(Context context, Object adInfoObject, long timeOut) {
        return AdIdCollector.<String>runWithTimeout(context, new Callable<String>() {
            @Override
            public String call() {
                return getAdid2(adInfoObject);
            }

        }, timeOut);

    }

    public static String getAdid2(Object adInfoObject) {
        try {
            return (String) AdvertisingIdInfoFetcher.invokeMethod(adInfoObject, "getId", null);
        } catch (Throwable ignore) {
            return null;
        }

    }

    public static Boolean isAdTrackingEnabledWithTimeout(Context context, Object adInfoObject, long timeOut) {
        return AdIdCollector.<Boolean>runWithTimeout(context, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isAdTrackingEnabled(adInfoObject);
            }

        }, timeOut);
    }

    /**
     * Inverts isLimitAdTracking, so a true from the info object yields false here; a null result,
     * or any reflective or cast failure, yields null.
     */
    public static Boolean isAdTrackingEnabled(Object adInfoObject) {
        try {
            Boolean limitAdTracking = (Boolean) AdvertisingIdInfoFetcher.invokeMethod(adInfoObject, "isLimitAdTrackingEnabled", null);
            return limitAdTracking != null ? !limitAdTracking : null;
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static void fetchAdid(Context context) {
        if (ObjectUtils.isNull(context)) {
            return;
        }
        SettingInfo settingInfo = SdkManager.getInstance().getSettingInfo();

        // The setting is in seconds; zero or negative falls back to 3000 ms, and a setting of 2
        // gives 2000 ms.
        long gaidTimeout;
        if (settingInfo.gaidTimeout <= 0L) {
            gaidTimeout = 3000;
        } else {
            gaidTimeout = settingInfo.gaidTimeout * 1000;
        }

        int gaidRetryTimes;
        if (settingInfo.gaidRetryTimes <= 0) {
            gaidRetryTimes = 3;

        } else {
            gaidRetryTimes = settingInfo.gaidRetryTimes;
        }
        AdIdReporter adIdReporter = SdkManager.getInstance().getAdIdReporter();

        // Cached values are loaded first so the reporter has an id and limit state even if every
        // fetch below fails.
        adid = SolarEnginePrefs.getStringCached("adid", "");
        isSaveAdid = SolarEnginePrefs.getBooleanWithDefault("is_save_adid", false);
        gaidLimitState = SolarEnginePrefs.getStringCached("gaid_limit_solarengine_state", "");

        // Only a true flag is forwarded; a stored false leaves the reporter untouched.
        if (isSaveAdid) {
            adIdReporter.setAdidSaved(isSaveAdid);
        }

        if (ObjectUtils.isNotEmpty(gaidLimitState)) {
            adIdReporter.setGaidLimitState(gaidLimitState);
        }
        if (ObjectUtils.isNotEmpty(adid)) {
            adIdReporter.setAdid(adid);
        }
        long startTime = System.currentTimeMillis();
        for (int i = 1; i <= gaidRetryTimes; i++) {
            try {
                // Each retry waits longer: with the 3000 ms default and 3 retries the attempts
                // allow 3000, 6000 and 9000 ms.
                long timeOut = gaidTimeout * (long) i;

                AdvertisingIdClient.AdIdInfo adIdInfo = AdvertisingIdClient.getAdvertisingInfo(context, timeOut);

                // A failure here, such as a null result, falls into the catch, which reports the
                // exception together with the attempt number.
                boolean isAdTrackingEnabled = !adIdInfo.getLimitAdTracking();
                adIdReporter.setGaidLimitState(isAdTrackingEnabled ? "open" : "close");
                SolarEnginePrefs.putString("gaid_limit_solarengine_state", isAdTrackingEnabled ? "open" : "close");

                String adid2 = adIdInfo.getAdvertisingId();
                if (ObjectUtils.isNotEmpty(adid2)) {
                    adid = adid2;
                    adIdReporter.setAdid(adid2);
                    adIdReporter.setAdidSaved(true);
                    SolarEnginePrefs.putString("adid", adid2);
                    SolarEnginePrefs.putBoolean("is_save_adid", true);
                    if (ObjectUtils.isNotEmpty(adid2)) {
                        SolarEngine.track("_gaid", adid2);
                    }
                    break;
                }

            } catch (Exception e) {
                ErrorReporter.reportTrackEvent(20020, e.toString(), null, "SolarEngineSDK.DataCollationManager", "getAdid()", i);
            }
        }
        // adid still holds the value cached in prefs if no attempt succeeded, so a previously
        // stored id also ends the method here with a success record.
        if (ObjectUtils.isNotEmpty(adid)) {
            sendAdidSuccessRecord2(startTime);
            return;
        }

        // Fallback path: each attempt allows 11 seconds to obtain the info object and 1 second for
        // each of its two getters; a null info object skips straight to the next attempt.
        for (int i = 1; i <= gaidRetryTimes; i++) {
            final Object adInfoObject = getAdvertisingInfo(context, 11 * 1000);
            if (ObjectUtils.isNull(adInfoObject)) {
                continue;
            }

            Boolean isAdTrackingEnabled = isAdTrackingEnabledWithTimeout(context, adInfoObject, 1000);
            // A null means the getter failed or timed out, so the stored limit state is left
            // unchanged.
            if (isAdTrackingEnabled != null) {
                adIdReporter.setGaidLimitState(isAdTrackingEnabled ? "open" : "close");
                SolarEnginePrefs.putString("gaid_limit_solarengine_state", isAdTrackingEnabled ? "open" : "close");
            }

            String adid2 = getAdidWithTimeout(context, adInfoObject, 1000);
            if (ObjectUtils.isNotEmpty(adid2)) {
                adid = adid2;
                adIdReporter.setAdid(adid2);
                adIdReporter.setAdidSaved(true);
                SolarEnginePrefs.putString("adid", adid2);
                SolarEnginePrefs.putBoolean("is_save_adid", true);
                if (ObjectUtils.isNotEmpty(adid2)) {
                    SolarEngine.track("_gaid", adid2);
                }
                break;
            }
        }


        // Reached only when the cache and both loops produced no id.
        if (ObjectUtils.isEmpty(adid)) {
            handleAdidFailure(adIdReporter, startTime);
        }
    }

    public static void sendAdidSuccessRecord2(long startTime) {
        long duration = System.currentTimeMillis() - startTime;
        ErrorReporter.reportTrackEvent(20018, "duration:" + duration, null, "SolarEngineSDK.DataCollationManager", "sendAdidSuccessRecord()", 0);

    }

    /**
     * Runs task on the shared executor and waits at most timeOut milliseconds; a timeout, an
     * interruption or an exception thrown by the task all return null.
     */
    public static <R> R runWithTimeout(Context context, Callable<R> task, long timeOut) {
        if (adIdExecutor == null) {
            // 单例，双重检查机制
            synchronized (AppUtils.class) {
                // The second check inside the lock keeps two racing threads from each creating an
                // executor.
                if (adIdExecutor == null) {
                    adIdExecutor = new NamedExecutor("PlayAdIdLibrary", true);
                }
            }
        }


        Future<R> future = adIdExecutor.submit(task, 0L);
        try {
            return future.get(timeOut, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException ignore) {
            return null;
        }
    }


}
