/*
 * Caches one profile as a JSON string under a single key in a private SharedPreferences file.
 * saveProfile serialises it, loadProfile parses it back, and clearCache deletes it. The
 * constructor opens the file through the SDK's application context, so that context must be
 * available before this class is created.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.Profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileCache {
    public static final Companion Companion = new Companion(null);
    public final SharedPreferences sharedPreferences;

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mode 0 is the private mode, so only this app can read the file.
     */
    public ProfileCache() {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
    }

    public final Profile loadProfile() {
        // Null here means no profile has been saved, or it has been cleared since.
        String string = this.sharedPreferences.getString("com.facebook.ProfileManager.CachedProfile", null);
        if (string != null) {
            try {
                return new Profile(new JSONObject(string));
            } catch (JSONException unused) {
                return null;
            }
        }
        return null;
    }

    public final void saveProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        JSONObject jSONObject = profile.toJSONObject();
        // When the profile yields no JSON, nothing is written and any earlier cached value stays.
        if (jSONObject != null) {
            // apply() commits the in-memory change at once and writes to disk in the background,
            // so a loadProfile right after sees the new value.
            this.sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", jSONObject.toString()).apply();
        }
    }

    public final void clearCache() {
        // Only this key is removed; other entries in the same preferences file stay.
        this.sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
    }
}
