/*
 * Filters analytics event parameters using rules read from the app's fetched settings. Calling
 * enable sets a flag and loads the rules. After that, filterParameters strips each parameter that
 * a rule names for the event and records the stripped keys with their rule types as JSON under
 * "_restrictedParams". getProcessedEventName replaces flagged event names with "_removed_". The
 * rules list and event-name set are static and shared by every call. Each manager method first
 * checks CrashShieldHandler and passes any throwable to it.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestrictedParamsManager {
    public static final RestrictedParamsManager instance;
    /**
     * Copy-on-write set, so lookups can run while loadRules clears and refills it.
     */
    public static final Set<String> processEventNames;
    /**
     * Plain list; getMatchedRuleType iterates a copy of it rather than the list itself.
     */
    public static final List<RestrictiveRule> rules;
    /**
     * Until enable runs, filterParameters and getProcessedEventName return their input untouched.
     */
    public static boolean enabled;
    public static final String TAG = RestrictedParamsManager.class.getCanonicalName();

    static {
        RestrictedParamsManager manager = new RestrictedParamsManager();
        instance = manager;
        rules = new ArrayList<>();
        processEventNames = new CopyOnWriteArraySet<>();
    }

    public static void enable() {
        if (CrashShieldHandler.isObjectCrashing(RestrictedParamsManager.class)) {
            return;
        }

        try {
            // The flag is set before loading, so it stays on even when loadRules returns early;
            // filtering then simply has no rules to apply.
            enabled = true;
            instance.loadRules();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, RestrictedParamsManager.class);
        }

    }

    public static void filterParameters(Map<String, String> parameters, String eventName) {
        if (CrashShieldHandler.isObjectCrashing(RestrictedParamsManager.class)) {
            return;
        }

        try {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            if (!enabled) {
                return;
            }

            Map restrictedParams = new HashMap();
            // Iterates a snapshot of the keys, because matching keys are removed from parameters
            // inside the loop and removing from the live key set could throw
            // ConcurrentModificationException.
            Iterator keyIterator = (new ArrayList(parameters.keySet())).iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                String ruleType = instance.getMatchedRuleType(eventName, key);
                if (ruleType != null) {
                    // Example: if a rule for event "purchase" maps "email" to "1", then {email=a,
                    // price=9} becomes {price=9, _restrictedParams={"email":"1"}}.
                    restrictedParams.put(key, ruleType);
                    parameters.remove(key);
                }
            }

            // When no key matched, nothing is added, so unfiltered events carry no
            // "_restrictedParams" entry.
            if (!restrictedParams.isEmpty()) {
                try {
                    JSONObject restrictedJsonParams = new JSONObject();
                    Iterator entryIterator = restrictedParams.entrySet().iterator();

                    while (true) {
                        if (!entryIterator.hasNext()) {
                            // This entry is written only after every pair is in the JSON object;
                            // if a JSONException occurs midway, the entry is skipped, but the
                            // matched keys have already been removed.
                            parameters.put("_restrictedParams", restrictedJsonParams.toString());
                            break;
                        }

                        Map.Entry param = (Map.Entry) entryIterator.next();
                        restrictedJsonParams.put((String) param.getKey(), (String) param.getValue());
                    }
                } catch (JSONException e) {
                }
            }

        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, RestrictedParamsManager.class);
        }
    }

    public final String getMatchedRuleType(String eventName, String param) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            try {
                // Iterates a copy of the shared list; an exception here is logged and yields null.
                Iterator ruleIterator = (new ArrayList(rules)).iterator();

                while (ruleIterator.hasNext()) {
                    RestrictiveRule rule = (RestrictiveRule) ruleIterator.next();
                    // Only rules whose event name equals eventName are searched, and the first
                    // rule in list order that names the parameter decides the type.
                    if (rule != null && Intrinsics.areEqual(eventName, rule.getEventName())) {
                        Iterator paramIterator = rule.getRestrictiveParams().keySet().iterator();

                        while (paramIterator.hasNext()) {
                            String restrictiveParam = (String) paramIterator.next();
                            if (Intrinsics.areEqual(param, restrictiveParam)) {
                                return rule.getRestrictiveParams().get(restrictiveParam);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "getMatchedRuleType failed", e);
            }

            // A null result means no rule restricts this parameter for this event.
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public final void loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            FetchedAppSettingsManager appSettingsStore = FetchedAppSettingsManager.INSTANCE;
            String appId = FacebookSdk.getApplicationId();
            FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(appId, false);
            // With no settings yet, the existing rules stay as they are.
            if (appSettings == null) {
                return;
            }
            String rawRule = appSettings.getRestrictiveDataSetting();
            if (rawRule != null) {
                // An empty setting returns before the clear, so the earlier rules survive.
                if (rawRule.length() == 0) {
                    return;
                }
                JSONObject ruleJSON = new JSONObject(rawRule);
                // Clearing happens only after the JSON has parsed, so a malformed string, caught
                // below, leaves the prior rules in place.
                rules.clear();
                processEventNames.clear();

                Iterator<?> keys = ruleJSON.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // getJSONObject throws if a value is not an object, which ends the whole load
                    // with only the rules read so far.
                    JSONObject value = ruleJSON.getJSONObject(key);
                    if (value == null) {
                        continue;
                    }
                    JSONObject restrictiveParam = value.optJSONObject("restrictive_param");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    RestrictiveRule rule = new RestrictiveRule(key, new HashMap<String, String>());
                    // A rule joins the list only when it has a "restrictive_param" object, yet an
                    // entry without one can still flag its event name below.
                    if (restrictiveParam != null) {
                        Map<String, String> restrictiveParams = Utility.convertJSONObjectToStringMap(restrictiveParam);
                        rule.setRestrictiveParams(restrictiveParams);
                        rules.add(rule);
                    }
                    // Only the presence of the key counts; its value is never read.
                    if (value.has("process_event_name")) {
                        processEventNames.add(rule.getEventName());
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public static String getProcessedEventName(String eventName) {
        if (CrashShieldHandler.isObjectCrashing(RestrictedParamsManager.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            // Example: after enable, an event listed in processEventNames comes back as
            // "_removed_"; before enable, every name comes back unchanged.
            if (enabled && instance.isProcessEventName(eventName)) {
                eventName = "_removed_";
            }
            return eventName;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, RestrictedParamsManager.class);
            // Returns null here and on the crash-shield early return, whereas the normal path
            // returns the checked non-null name.
            return null;
        }
    }

    public final boolean isProcessEventName(String eventName) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return processEventNames.contains(eventName);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    /**
     * Pairs an event name with a map from parameter name to rule type; loadRules creates it with
     * an empty map and then swaps in the parsed map.
     */
    public static final class RestrictiveRule {
        public String eventName;
        public Map<String, String> restrictiveParams;

        public RestrictiveRule(String eventName, Map<String, String> restrictiveParams) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            Intrinsics.checkNotNullParameter(restrictiveParams, "restrictiveParams");
            this.eventName = eventName;
            this.restrictiveParams = restrictiveParams;
        }

        public final String getEventName() {
            return this.eventName;
        }

        public final Map<String, String> getRestrictiveParams() {
            return this.restrictiveParams;
        }

        public final void setRestrictiveParams(Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "<set-?>");
            this.restrictiveParams = map;
        }
    }
}
