/*
 * Thin static entry points for reading system properties. Every method forwards its arguments
 * unchanged to PropertyParser or SystemUtils, so parsing, range clamping and fallback rules all
 * live there. The default int comes from the processor count.
 */
package unnamed;

public final class PropertyUtilsKt {
    public static final int getDefaultInt() {
        return SystemUtils.getProcessorCount();
    }

    /**
     * The key, default and min/max bounds pass through as given. How out-of-range or unparsable
     * values are handled is decided by PropertyParser.
     */
    public static final int parseInt(String key, int defaultValue, int min, int max) {
        return PropertyParser.parseInt(key, defaultValue, min, max);
    }

    public static final long parseLong(String key, long defaultValue, long min, long max) {
        return PropertyParser.parseLong(key, defaultValue, min, max);
    }

    /**
     * Reads system property with the specified [key].
     */
    public static final String getString(String key) {
        // A property that is not set gives null, not an empty string.
        return SystemUtils.getSystemPropertyOrNull(key);
    }

    public static final boolean parseBoolean(String key, boolean defaultValue) {
        return PropertyParser.parseBoolean(key, defaultValue);
    }

    public static final String parseString(String key, String defaultValue) {
        return PropertyParser.parseString(key, defaultValue);
    }

    /**
     * The mask and marker are forwarded untouched, so PropertyParser applies the Kotlin default
     * for each argument flagged as omitted.
     */
    public static int parseInt$default(String key, int defaultValue, int min, int max, int mask, Object marker) {
        return PropertyParser.parseInt$default(key, defaultValue, min, max, mask, marker);
    }

    public static long parseLong$default(String key, long defaultValue, long min, long max, int mask, Object marker) {
        return PropertyParser.parseLong$default(key, defaultValue, min, max, mask, marker);
    }
}
