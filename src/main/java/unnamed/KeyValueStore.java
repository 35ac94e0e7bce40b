package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value store, kept in the "solar_engine_kv" preferences of the context SdkManager
 * holds. Writes are applied in the background.
 */
public final class KeyValueStore {

    public static final KeyValueStore INSTANCE = new KeyValueStore();

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    public SharedPreferences prefs() {
        return SdkManager.getInstance().getContext().getSharedPreferences("solar_engine_kv", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * Decodes a value of one type from the store's binary form.
     */
    public interface Serializer<T> {
        String getTypeName();

        T decode(byte[] bytes, int offset, int length);
    }
}
