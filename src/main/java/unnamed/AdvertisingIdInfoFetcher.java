package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads the advertising id through Google Play services' AdvertisingIdClient when the app
 * bundles it, by reflection, so the SDK does not depend on it.
 */
public final class AdvertisingIdInfoFetcher {

    /**
     * The AdvertisingIdClient.Info object; throws when the class is missing or the call fails.
     */
    public static Object fetch(Context context) throws Exception {
        Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        return client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
    }

    /**
     * Calls the public method of that name; args may be null for a method without parameters.
     */
    public static Object invokeMethod(Object target, String name, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == params.length) {
                return method.invoke(target, params);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
