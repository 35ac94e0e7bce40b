/*
 * Holds one app's fetched settings in fields that a single constructor sets once, and parses
 * per-dialog feature entries from JSON. DialogConfigParser.parse turns an object into a
 * DialogFeatureConfig, or into null when the name is unusable. That object has a "name" of the
 * form dialog|feature, an optional "url" and an optional "versions" array, and parseVersions turns
 * the array into ints. Companion.getDialogFeature looks up one dialog feature in
 * FetchedAppSettingsManager's settings for an app id, first by action name and then by feature
 * name. The getters return the stored references directly, so a caller that changes a returned
 * map, set or JSONArray changes what this object holds.
 */
package unnamed;

import android.net.Uri;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.SmartLoginOption;
import com.facebook.internal.Utility;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AppSettings {
    public static final Companion Companion = new Companion();
    public final boolean adEnabled;
    public final FacebookRequestErrorClassification errorClassification;
    public final JSONArray eventsArray;
    public final String fallbackUrl;
    public final JSONArray featureList;
    public final int dialogVersion;
    /**
     * A two-level map, outer key then inner key; Companion.getDialogFeature reads the matching map
     * of FetchedAppSettings by action name first and feature name second.
     */
    public final Map<String, Map<String, DialogFeatureConfig>> dialogConfigurations;
    public final boolean eventBindingEnabled;
    public final JSONArray sessionArray;
    public final String webDialogTheme;
    public final EnumSet<SmartLoginOption> smartLoginOptions;
    public final Map<String, Boolean> featureFlags;
    public final boolean nuxEnabled;
    public final boolean dialogEnabled;
    public final String nuxContent;
    public final String smartLoginBookmarkIconUrl;
    public final String dialogUrl;
    public final String sdkUpdateMessage;
    public final boolean smartLoginEnabled;
    public final String smartLoginMenuIconUrl;
    public final boolean errorReportEnabled;
    public final boolean trackingEnabled;

    /**
     * Only the seven arguments passed to Intrinsics.checkNotNullParameter are checked. featureList,
     * webDialogTheme, fallbackUrl, dialogUrl, eventsArray, sessionArray and featureFlags are
     * stored exactly as given.
     */
    public AppSettings(boolean smartLoginEnabled, String nuxContent, boolean nuxEnabled, int dialogVersion, EnumSet<SmartLoginOption> smartLoginOptions, Map<String, ? extends Map<String, DialogFeatureConfig>> dialogConfigurations, boolean errorReportEnabled, FacebookRequestErrorClassification errorClassification, String smartLoginBookmarkIconUrl, String smartLoginMenuIconUrl, boolean eventBindingEnabled, boolean dialogEnabled, JSONArray featureList, String sdkUpdateMessage, boolean trackingEnabled, boolean adEnabled, String webDialogTheme, String fallbackUrl, String dialogUrl, JSONArray eventsArray, JSONArray sessionArray, Map<String, Boolean> featureFlags) {
        Intrinsics.checkNotNullParameter(nuxContent, "nuxContent");
        Intrinsics.checkNotNullParameter(smartLoginOptions, "smartLoginOptions");
        Intrinsics.checkNotNullParameter(dialogConfigurations, "dialogConfigurations");
        Intrinsics.checkNotNullParameter(errorClassification, "errorClassification");
        Intrinsics.checkNotNullParameter(smartLoginBookmarkIconUrl, "smartLoginBookmarkIconURL");
        Intrinsics.checkNotNullParameter(smartLoginMenuIconUrl, "smartLoginMenuIconURL");
        Intrinsics.checkNotNullParameter(sdkUpdateMessage, "sdkUpdateMessage");
        this.smartLoginEnabled = smartLoginEnabled;
        this.nuxContent = nuxContent;
        this.nuxEnabled = nuxEnabled;
        this.dialogVersion = dialogVersion;
        this.smartLoginOptions = smartLoginOptions;
        // The cast through a raw Map only drops the wildcard from the parameter type; the same map
        // instance is stored, so later changes made by the caller show through this field.
        this.dialogConfigurations = (Map<String, Map<String, DialogFeatureConfig>>) (Map) dialogConfigurations;
        this.errorReportEnabled = errorReportEnabled;
        this.errorClassification = errorClassification;
        this.smartLoginBookmarkIconUrl = smartLoginBookmarkIconUrl;
        this.smartLoginMenuIconUrl = smartLoginMenuIconUrl;
        this.eventBindingEnabled = eventBindingEnabled;
        this.dialogEnabled = dialogEnabled;
        this.featureList = featureList;
        this.sdkUpdateMessage = sdkUpdateMessage;
        this.trackingEnabled = trackingEnabled;
        this.adEnabled = adEnabled;
        this.webDialogTheme = webDialogTheme;
        this.fallbackUrl = fallbackUrl;
        this.dialogUrl = dialogUrl;
        this.eventsArray = eventsArray;
        this.sessionArray = sessionArray;
        this.featureFlags = featureFlags;
    }

    public final boolean isNuxEnabled() {
        return this.nuxEnabled;
    }

    public final boolean isErrorReportEnabled() {
        return this.errorReportEnabled;
    }

    public final boolean isDialogEnabled() {
        return this.dialogEnabled;
    }

    public final Map<String, Map<String, DialogFeatureConfig>> getDialogConfigurations() {
        return this.dialogConfigurations;
    }

    public final FacebookRequestErrorClassification getErrorClassification() {
        return this.errorClassification;
    }

    public final boolean isEventBindingEnabled() {
        return this.eventBindingEnabled;
    }

    public final JSONArray getFeatureList() {
        return this.featureList;
    }

    public final JSONArray getSessionArray() {
        return this.sessionArray;
    }

    public final String getNuxContent() {
        return this.nuxContent;
    }

    public final JSONArray getEventsArray() {
        return this.eventsArray;
    }

    public final String getWebDialogTheme() {
        return this.webDialogTheme;
    }

    public final String getDialogUrl() {
        return this.dialogUrl;
    }

    public final int getDialogVersion() {
        return this.dialogVersion;
    }

    public final String getSdkUpdateMessage() {
        return this.sdkUpdateMessage;
    }

    public final EnumSet<SmartLoginOption> getSmartLoginOptions() {
        return this.smartLoginOptions;
    }

    public final String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public final boolean isSmartLoginEnabled() {
        return this.smartLoginEnabled;
    }

    /**
     * Value object for one dialog feature entry; dialogUri and versions may be null, while parse
     * only builds it with a non-empty dialogName and featureName.
     */
    public static final class DialogFeatureConfig {
        public static final DialogConfigParser Companion = new DialogConfigParser();
        public final String dialogName;
        public final String featureName;
        /**
         * Kept in the order of the JSON "versions" array, with -1 for entries that could not be
         * read as integers, or null when the entry had no such array.
         */
        public final int[] versions;
        public final Uri dialogUri;

        public static final class DialogConfigParser {

            public DialogConfigParser() {
            }

            /**
             * Returns null rather than throwing for a malformed entry: a missing or empty "name",
             * a name that does not split into exactly two parts, or an empty half. For example,
             * "share|photo" gives dialog "share" and feature "photo", and "a|b|c" gives three
             * parts and so null. "share|" splits into "share" and an empty string, so the feature
             * check rejects it.
             */
            public final DialogFeatureConfig parse(JSONObject dialogConfigJson) {
                Intrinsics.checkNotNullParameter(dialogConfigJson, "dialogConfigJSON");
                String dialogNameWithFeature = dialogConfigJson.optString("name");
                if (Utility.isNullOrEmpty(dialogNameWithFeature)) {
                    return null;
                }
                Intrinsics.checkNotNullExpressionValue(dialogNameWithFeature, "dialogNameWithFeature");
                // The name has the form "dialog|feature"
                List parts = StringsKt.split(dialogNameWithFeature, new String[]{"|"}, false, 0);
                if (parts.size() != 2) {
                    return null;
                }
                String dialogName = (String) CollectionsKt.first(parts);
                String featureName = (String) CollectionsKt.last(parts);
                if (Utility.isNullOrEmpty(dialogName) || Utility.isNullOrEmpty(featureName)) {
                    return null;
                }
                String url = dialogConfigJson.optString("url");
                // A missing or empty "url" leaves dialogUri null instead of parsing an empty Uri.
                Uri uri = !Utility.isNullOrEmpty(url) ? Uri.parse(url) : null;
                // versions is null when the entry has no "versions" array.
                int[] versions = parseVersions(dialogConfigJson.optJSONArray("versions"));
                return new DialogFeatureConfig(dialogName, featureName, uri, versions);
            }

            /**
             * Returns null for a null array and otherwise an array of the same length, so an empty
             * JSON array gives an empty int array. Each element is first read with optInt, using
             * -1 as the sign that this failed. Only then is its text tried with Integer.parseInt,
             * and text that is empty or not a number is stored as -1. For [5, "abc"] the result is
             * {5, -1}, and the NumberFormatException for "abc" is logged.
             */
            public final int[] parseVersions(JSONArray versionsArray) {
                int[] versions;
                if (versionsArray != null) {
                    int length = versionsArray.length();
                    versions = new int[length];
                    if (length > 0) {
                        int i = 0;
                        // The length > 0 guard above keeps this do-while from writing index 0 of
                        // an empty array.
                        do {
                            int index = i;
                            i++;
                            int parsedVersion = -1;
                            int version = versionsArray.optInt(index, -1);
                            // A real -1 in the array also lands here; its text "-1" parses back to
                            // -1, so the stored value does not change.
                            if (version == -1) {
                                String versionString = versionsArray.optString(index);
                                if (!Utility.isNullOrEmpty(versionString)) {
                                    try {
                                        Intrinsics.checkNotNullExpressionValue(versionString, "versionString");
                                        parsedVersion = Integer.parseInt(versionString);
                                    } catch (NumberFormatException e) {
                                        Utility.logd("FacebookSDK", e);
                                    }
                                    version = parsedVersion;
                                }
                            }
                            versions[index] = version;
                        } while (i < length);
                    }
                } else {
                    versions = null;
                }
                return versions;
            }
        }

        public DialogFeatureConfig(String dialogName, String featureName, Uri dialogUri, int[] versions) {
            this.dialogName = dialogName;
            this.featureName = featureName;
            this.dialogUri = dialogUri;
            this.versions = versions;
        }


        public final String getDialogName() {
            return this.dialogName;
        }

        public final String getFeatureName() {
            return this.featureName;
        }

        public final int[] getVersions() {
            return this.versions;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns null when either name is empty, when getAppSettingsWithoutQuery gives no
         * settings for applicationId, or when the action has no entry. Otherwise it returns what
         * the inner map holds for featureName, which can itself be null. The result type is
         * FetchedAppSettings.DialogFeatureConfig, not the nested class above.
         */
        public final FetchedAppSettings.DialogFeatureConfig getDialogFeature(String applicationId, String actionName, String featureName) {
            Map<String, FetchedAppSettings.DialogFeatureConfig> map = null;
            Intrinsics.checkNotNullParameter(applicationId, "applicationId");
            Intrinsics.checkNotNullParameter(actionName, "actionName");
            Intrinsics.checkNotNullParameter(featureName, "featureName");
            // Null names have already thrown in the checks above; empty names stop here, before
            // any settings lookup.
            if (actionName.length() == 0 || featureName.length() == 0) {
                return null;
            }
            FetchedAppSettings appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(applicationId);
            if (appSettings != null) {
                map = appSettings.getDialogConfigurations().get(actionName);
            }
            if (map == null) {
                return null;
            }
            return map.get(featureName);
        }
    }
}
