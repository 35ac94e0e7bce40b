/*
 * Checks at runtime, through reflection only, whether Android's main Looper and an optional
 * Android components class are present, so the code still loads when either is missing from the
 * classpath.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionChecks {

    /**
     * False when Looper is absent, as on a plain JVM, or when getMainLooper returns null or cannot
     * be called.
     */
    public static boolean isMainLooperAvailable() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooperMethod = looperClass.getDeclaredMethod ("getMainLooper");
            return getMainLooperMethod.invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignore) {
            return false;
        }
    }

    public static boolean isAndroidComponentsAvailable() {
        try {
            Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            return true;
        } catch (ClassNotFoundException ignore) {
            // No Android default components
            return false;
        }
    }

    /**
     * Any failure to load, construct or cast the class yields null.
     */
    public static ProviderBase newAndroidComponents() {
        try {
            Object instance = Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl").getConstructor().newInstance();
            return (ProviderBase) instance;
        } catch (Throwable ignored) {
            return null;
        }
    }

}
