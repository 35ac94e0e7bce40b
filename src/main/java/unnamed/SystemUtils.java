/*
 * Reads JVM facts: the processor count, fixed once at class load, and system properties.
 */
package unnamed;

public final class SystemUtils {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return processorCount;
    }

    public static final String getSystemPropertyOrNull(String prop) {
        try {
            return System.getProperty(prop);
        } catch (SecurityException ignored) {
            return null;
        }
    }
}
