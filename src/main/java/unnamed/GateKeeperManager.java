/*
 * Keeps boolean gatekeeper flags for each application id in a concurrent in-memory map, backed by
 * JSON stored in shared preferences and refreshed by a blocking Graph request. registerCallback is
 * the entry point. When the data is missing or over an hour old, it first loads the stored JSON
 * into the cache. It then starts at most one background fetch, guarded by isLoading.
 * loadGateKeepers parses, stores and timestamps that fetch, then posts the queued callbacks to the
 * main thread. Reads through getGateKeeperValue trigger the same refresh and then answer from the
 * registry or the cache.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import com.facebook.internal.Utility;
import com.facebook.internal.gatekeeper.GateKeeper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class GateKeeperManager {
    // Instance used by the static methods to reach the instance helpers.
    public static final GateKeeperManager INSTANCE = new GateKeeperManager();
    // Application id to a JSON object of flag name to boolean; entries are written only by
    // parseGateKeepers.
    public static final Map<String, JSONObject> cache;
    // True from the moment a fetch is scheduled until loadGateKeepers finishes and clears it.
    public static final AtomicBoolean isLoading;
    // Milliseconds of the last non-empty fetch; it stays null until then, so isFresh reports
    // stale.
    public static Long lastUpdate;
    // Callbacks waiting for the current load, or the next check, to complete; drained by
    // flushCallbacks.
    public static final ConcurrentLinkedQueue<Callback> pendingCallbacks;
    // Created on first use in getGateKeeperMap; when it returns gatekeepers for an app, those are
    // used instead of re-reading the cache.
    public static GateKeeperRegistry registry;
    public static final String TAG = Reflection.getOrCreateKotlinClass(GateKeeperManager.class).getSimpleName();

    // Notified on the main thread once a load finishes, or at once if the cache is already fresh.
    public static interface Callback {
        void onComplete();
    }

    static {
        isLoading = new AtomicBoolean(false);
        pendingCallbacks = new ConcurrentLinkedQueue<>();
        cache = new ConcurrentHashMap();
    }

    // Runs on the executor thread and blocks on the network request. An empty response leaves the
    // cache, the stored preferences and lastUpdate untouched, so the next registerCallback
    // retries. Queued callbacks are flushed and isLoading cleared in both cases.
    public static final void loadGateKeepers(String applicationId, Context context, String gateKeepersKey) {
        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(gateKeepersKey, "$gateKeepersKey");
        GateKeeperManager gateKeeperManager = INSTANCE;
        JSONObject gateKeepers = gateKeeperManager.requestGateKeepers(applicationId);
        if (gateKeepers.length() != 0) {
            parseGateKeepers(applicationId, gateKeepers);
            context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gateKeepersKey, gateKeepers.toString()).apply();
            lastUpdate = Long.valueOf(System.currentTimeMillis());
        }
        gateKeeperManager.flushCallbacks();
        isLoading.set(false);
    }

    // Every lookup first calls refresh, which may start a background fetch; the answer reflects
    // whatever is cached at that moment. Example: with nothing cached for the app the map is
    // empty, so defaultValue is returned.
    public static final boolean getGateKeeperValue(String name, String applicationId, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Map<String, Boolean> gateKeeperMap = INSTANCE.getGateKeeperMap(applicationId);
        if (gateKeeperMap.containsKey(name)) {
            Boolean value = gateKeeperMap.get(name);
            // A key mapped to null also falls back to defaultValue.
            return value == null ? defaultValue : value.booleanValue();
        }
        return defaultValue;
    }

    // Holds the class lock, which is the same lock parseGateKeepers takes, so seeding from
    // preferences and parsing a background response never interleave.
    public static final synchronized void registerCallback(Callback callback) {
        // refresh passes null to trigger the check without being notified.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        String applicationId = FacebookSdk.getApplicationId();
        GateKeeperManager gateKeeperManager = INSTANCE;
        // Reloads unless lastUpdate is under an hour old and the app already has a cache entry.
        if (!gateKeeperManager.isFresh(lastUpdate) || !cache.containsKey(applicationId)) {
            Context context = FacebookSdk.getApplicationContext();
            NullInstanceHolder nullInstanceHolder = NullInstanceHolder.INSTANCE;
            String preferencesKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", Arrays.copyOf(new Object[]{applicationId}, 1));
            Intrinsics.checkNotNullExpressionValue(preferencesKey, "java.lang.String.format(format, *args)");
            if (context == null) {
                // Returning here leaves any queued callback in the queue; a later call that
                // flushes will deliver it.
                return;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0);
            String storedValue = sharedPreferences.getString(preferencesKey, null);
            // Seeds the cache from the last stored response before fetching, so reads made
            // meanwhile see the stored flags.
            if (!Utility.isNullOrEmpty(storedValue)) {
                JSONObject storedGateKeepers = null;
                try {
                    storedGateKeepers = new JSONObject(storedValue);
                } catch (JSONException e) {
                    // A corrupt stored value is logged and ignored; the fetch below still runs.
                    Utility.logd("FacebookSDK", e);
                }
                if (storedGateKeepers != null) {
                    parseGateKeepers(applicationId, storedGateKeepers);
                }
            }
            Executor executor = FacebookSdk.getExecutor();
            if (executor == null) {
                // Without an executor no fetch happens, and queued callbacks wait for a later
                // flush.
                return;
            }
            AtomicBoolean atomicBoolean = isLoading;
            // Only the caller that flips false to true schedules a fetch; others just leave their
            // callbacks queued for it.
            if (!atomicBoolean.compareAndSet(false, true)) {
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    GateKeeperManager.loadGateKeepers(applicationId, context, preferencesKey);
                }
            });
        } else {
            // Data is fresh, so queued callbacks are posted right away.
            gateKeeperManager.flushCallbacks();
        }
    }

    @VisibleForTesting(otherwise = 2)
    public static final synchronized JSONObject parseGateKeepers(String applicationId, JSONObject response) {
        JSONArray dataArray;
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        JSONObject gateKeepers = cache.get(applicationId);
        if (gateKeepers == null) {
            gateKeepers = new JSONObject();
        }
        // Each missing level, whether the response, the data array or its first element, becomes
        // an empty object.
        JSONObject firstData = (response == null || (dataArray = response.optJSONArray("data")) == null) ? null : dataArray.optJSONObject(0);
        if (firstData == null) {
            firstData = new JSONObject();
        }
        JSONArray gateKeeperArray = firstData.optJSONArray("gatekeepers");
        if (gateKeeperArray == null) {
            gateKeeperArray = new JSONArray();
        }
        int length = gateKeeperArray.length();
        // Visits indices 0 to length-1; the length guard keeps an empty array from running the
        // body once.
        if (length > 0) {
            int i = 0;
            do {
                int next = i + 1;
                try {
                    JSONObject entry = gateKeeperArray.getJSONObject(i);
                    gateKeepers.put(entry.getString("key"), entry.getBoolean("value"));
                } catch (JSONException e) {
                    // A bad entry, such as one missing key or value, is logged and skipped; the
                    // others are still applied.
                    Utility.logd("FacebookSDK", e);
                }
                if (next >= length) {
                    break;
                }
                i = next;
            } while (true);
        }
        // The put runs even when nothing changed, so containsKey is true for this app afterwards.
        cache.put(applicationId, gateKeepers);
        return gateKeepers;
    }

    // Without forceRefresh, a cached entry is returned directly. Otherwise it blocks on the
    // network request, stores the raw response under the same key registerCallback reads, and
    // merges it into the cache. Unlike loadGateKeepers, it stores even an empty response and
    // leaves lastUpdate unchanged.
    public static final JSONObject getOrFetchGateKeepers(String applicationId, boolean forceRefresh) {
        JSONObject gateKeepers;
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        if (!forceRefresh) {
            Map<String, JSONObject> map = cache;
            if (map.containsKey(applicationId)) {
                JSONObject cached = map.get(applicationId);
                return cached == null ? new JSONObject() : cached;
            }
        }
        gateKeepers = INSTANCE.requestGateKeepers(applicationId);
        Context context = FacebookSdk.getApplicationContext();
        NullInstanceHolder nullInstanceHolder = NullInstanceHolder.INSTANCE;
        String preferencesKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", Arrays.copyOf(new Object[]{applicationId}, 1));
        Intrinsics.checkNotNullExpressionValue(preferencesKey, "java.lang.String.format(format, *args)");
        context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(preferencesKey, gateKeepers.toString()).apply();
        return parseGateKeepers(applicationId, gateKeepers);
    }

    // Sends a synchronous request for the gatekeepers field of the app/mobile_sdk_gk path, tagged
    // with platform and SDK version.
    public final JSONObject requestGateKeepers(String applicationId) {
        Bundle bundle = new Bundle();
        bundle.putString("platform", "android");
        bundle.putString("sdk_version", FacebookSdk.getSdkVersion());
        bundle.putString("fields", "gatekeepers");
        GraphRequest.Companion companion = GraphRequest.Companion;
        NullInstanceHolder nullInstanceHolder = NullInstanceHolder.INSTANCE;
        String graphPath = String.format("app/%s", Arrays.copyOf(new Object[]{"mobile_sdk_gk"}, 1));
        Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
        // Passes no access token and no callback; the request is run with executeAndWait below.
        GraphRequest request = companion.newGraphPathRequest(null, graphPath, null);
        request.setParameters(bundle);
        JSONObject result = request.executeAndWait().getJSONObject();
        // A failed request or empty body becomes an empty object, which callers treat as no data.
        if (result == null) {
            result = new JSONObject();
        }
        return result;
    }

    // Calls refresh first. A null or uncached applicationId gives an empty map. Otherwise it
    // copies the registry's gatekeepers when present. If there are none, it builds the map from
    // the cached JSON with optBoolean, so values that are not booleans read as false, and stores
    // the result in the registry.
    public final Map<String, Boolean> getGateKeeperMap(String applicationId) {
        refresh();
        if (applicationId != null) {
            Map<String, JSONObject> map = cache;
            if (map.containsKey(applicationId)) {
                GateKeeperRegistry gateKeeperRegistry = registry;
                Iterable gateKeepers = gateKeeperRegistry == null ? null : gateKeeperRegistry.getGateKeepers(applicationId);
                if (gateKeepers != null) {
                    HashMap<String, Boolean> result = new HashMap<>();
                    for (GateKeeper gateKeeper : (Iterable<GateKeeper>) gateKeepers) {
                        result.put(gateKeeper.getName(), gateKeeper.getValue());
                    }
                    return result;
                }
                HashMap<String, Boolean> values = new HashMap<>();
                JSONObject cached = map.get(applicationId);
                if (cached == null) {
                    cached = new JSONObject();
                }
                Iterator<String> keys = cached.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    values.put(key, Boolean.valueOf(cached.optBoolean(key)));
                }
                GateKeeperRegistry newRegistry = registry;
                if (newRegistry == null) {
                    // The registry is created only when a cached app is first read.
                    newRegistry = new GateKeeperRegistry();
                }
                ArrayList<GateKeeper> gateKeeperList = new ArrayList<>(values.size());
                for (Map.Entry<String, Boolean> entry : values.entrySet()) {
                    gateKeeperList.add(new GateKeeper(entry.getKey(), entry.getValue().booleanValue()));
                }
                newRegistry.setGateKeepers(applicationId, gateKeeperList);
                registry = newRegistry;
                return values;
            }
        }
        return new HashMap();
    }

    public final void flushCallbacks() {
        // Callbacks are posted rather than called, so onComplete always runs later on the main
        // thread, whichever thread flushes.
        Handler handler = new Handler(Looper.getMainLooper());
        while (!pendingCallbacks.isEmpty()) {
            final Callback polledCallback = pendingCallbacks.poll();
            if (polledCallback != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        GateKeeperManager.runCallback(polledCallback);
                    }
                });
            }
        }
    }

    public static final void runCallback(final Callback callback) {
        callback.onComplete();
    }

    // Cached gatekeepers are considered fresh for one hour.
    public final boolean isFresh(Long timestamp) {
        // Example: a timestamp 59 minutes old gives 3,540,000 < 3,600,000, so it is fresh; a null
        // timestamp is never fresh.
        return timestamp != null && System.currentTimeMillis() - timestamp.longValue() < 3600000L;
    }

    public final void refresh() {
        // Runs the staleness check and possible load without queueing a callback.
        registerCallback(null);
    }
}
