package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * System properties read as numbers, flags and strings, each with a default. Numbers outside
 * [min, max] or that do not parse fail with IllegalStateException.
 */
public final class PropertyParser {
    public static int parseInt(String key, int defaultValue, int min, int max) {
        return SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    public static long parseLong(String key, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(key, defaultValue, min, max);
    }

    public static boolean parseBoolean(String key, boolean defaultValue) {
        return SystemPropsKt.systemProp(key, defaultValue);
    }

    public static String parseString(String key, String defaultValue) {
        return SystemPropsKt.systemProp(key, defaultValue);
    }

    /**
     * Default-argument bridge: bit 2 of mask omits min (then 1), bit 3 omits max (then
     * Integer.MAX_VALUE).
     */
    public static int parseInt$default(String key, int defaultValue, int min, int max, int mask, Object marker) {
        return parseInt(key, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /**
     * Default-argument bridge: bit 2 of mask omits min (then 1), bit 3 omits max (then
     * Long.MAX_VALUE).
     */
    public static long parseLong$default(String key, long defaultValue, long min, long max, int mask, Object marker) {
        return parseLong(key, defaultValue, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }
}
