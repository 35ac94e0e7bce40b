/*
 * Keeps two synchronized sets of event names, production events and events eligible for
 * prediction, filled from the suggested-events setting of the fetched app settings. enable hands
 * runOnce to the SDK executor, and runOnce flips enabled so the fetch happens once. fetchSettings
 * then parses the JSON, loads the prediction rule file into FeatureExtractor and processes the
 * current activity. processActivity starts or stops view observation, and the two is-methods look
 * names up in the sets. Every method first asks CrashShieldHandler whether it is marked as
 * crashing, and if so does nothing or returns false.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.FeatureExtractor;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class EventPredictionManager {

    public static final EventPredictionManager INSTANCE = new EventPredictionManager();

    // Becomes true at the first runOnce and is never reset in this class, even when the fetch then
    // returns early. processActivity also requires it.
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    // Insertion-ordered and synchronized because fetchSettings fills it on the executor thread
    // while the static lookups can run on other threads. This class only adds entries, so a name
    // listed twice is kept once.
    public static final Set<String> productionEvents = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static final Set<String> eligibleForPredictionEvents = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static final synchronized void enable() {
        if (CrashShieldHandler.isObjectCrashing(EventPredictionManager.class)) {
            return;
        }
        try {
            // The settings fetch runs on the SDK executor, not on the calling thread.
            FacebookSdk.getExecutor().execute(() -> runOnce());
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventPredictionManager.class);
        }
    }

    public static final void runOnce() {
        if (CrashShieldHandler.isObjectCrashing(EventPredictionManager.class)) {
            return;
        }
        try {
            AtomicBoolean atomicBoolean = enabled;
            if (atomicBoolean.get()) {
                return;
            }
            // Set before the fetch, so any later call returns at once, including while this fetch
            // is still running.
            atomicBoolean.set(true);
            INSTANCE.fetchSettings();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventPredictionManager.class);
        }
    }

    public static final void processActivity(Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(EventPredictionManager.class)) {
            return;
        }
        try {
            // A null activity throws here, outside the inner try, so the outer catch passes it to
            // CrashShieldHandler instead of swallowing it.
            Intrinsics.checkNotNullParameter(activity, "activity");
            try {
                // Takes the first branch only when the manager is enabled, the feature extractor is initialized and
                // at least one set has entries. Any Exception from either branch is swallowed.
                if (enabled.get() && FeatureExtractor.isInitialized() && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                    ViewObserver.Companion.startTrackingActivity(activity);
                } else {
                    ViewObserver.Companion.stopTrackingActivity(activity);
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventPredictionManager.class);
        }
    }

    public final void fetchSettings() {
        String settingsJson;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
            FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            // Without app settings, or without a suggested-events setting in them, nothing is
            // parsed and the sets keep what they had.
            if (settings == null || (settingsJson = settings.getSuggestedEventsSetting()) == null) {
                return;
            }
            parseEventSettings(settingsJson);
            // The model is loaded only when the settings named at least one event. With both sets
            // empty the extractor stays uninitialized, and processActivity only stops tracking.
            if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                ModelManager modelManager = ModelManager.INSTANCE;
                File modelFile = ModelManager.getRuleFile(ModelManager.Task.MTML_APP_EVENT_PREDICTION);
                // Without a rule file FeatureExtractor is never initialized, so processActivity
                // will take its stop branch.
                if (modelFile == null) {
                    return;
                }
                FeatureExtractor.initialize(modelFile);
                // Puts the activity that is current at fetch time under observation now that the
                // extractor is ready.
                Activity currentActivity = ActivityLifecycleTracker.getCurrentActivity();
                if (currentActivity != null) {
                    processActivity(currentActivity);
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    // Reads two optional string arrays from the JSON. For {"production_events":["a","b"]} it adds
    // a and b to productionEvents and leaves eligibleForPredictionEvents untouched. A missing key
    // or an empty array adds nothing. Malformed JSON throws JSONException, which the catch of
    // Exception swallows, so entries added before the failure stay.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public final void parseEventSettings(String str) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = 0;
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                if (length > 0) {
                    int index = 0;
                    // Walks indexes 0 to length - 1. The length check above keeps an empty array
                    // out of the loop.
                    while (true) {
                        int next = index + 1;
                        Set<String> set = productionEvents;
                        String string = jSONArray.getString(index);
                        Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getString(i)");
                        set.add(string);
                        if (next >= length) {
                            break;
                        }
                        index = next;
                    }
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                // Returning here has the same effect as falling through, since this array is the
                // last step.
                if (length2 <= 0) {
                    return;
                }
                while (true) {
                    int next = i + 1;
                    Set<String> set2 = eligibleForPredictionEvents;
                    String string2 = jSONArray2.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonArray.getString(i)");
                    set2.add(string2);
                    if (next >= length2) {
                        return;
                    }
                    i = next;
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    // A null name throws in the parameter check, and the catch turns that into false.
    public static final boolean isProductionEvent(String str) {
        if (CrashShieldHandler.isObjectCrashing(EventPredictionManager.class)) {
            return false;
        }
        try {
            Intrinsics.checkNotNullParameter(str, "event");
            return productionEvents.contains(str);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventPredictionManager.class);
            return false;
        }
    }

    public static final boolean isEligibleForPrediction(String str) {
        if (CrashShieldHandler.isObjectCrashing(EventPredictionManager.class)) {
            return false;
        }
        try {
            Intrinsics.checkNotNullParameter(str, "event");
            return eligibleForPredictionEvents.contains(str);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventPredictionManager.class);
            return false;
        }
    }
}
