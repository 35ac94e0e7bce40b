/*
 * Reflection helpers for dynamic proxies: wrapInHandler puts an object behind a ProxyHandler,
 * createProxy exposes that handler as an interface type, and unwrapProxyTarget gets the object
 * back. Each proxied call is looked up again by declaring class name and signature in the target's
 * own class loader, so the interface and the target may come from different loaders. A separate
 * check matches names against a ':dev' variant on debug builds.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyHelper {
    @Nullable
    public static <T> T createProxy(@NonNull Class<T> cls, @Nullable InvocationHandler invocationHandler) {
        // A null handler yields a null proxy, so a null from wrapInHandler passes straight
        // through.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy is defined in this class's loader and implements only cls; the cast checks the
        // result against cls.
        return cls.cast(Proxy.newProxyInstance(ProxyHelper.class.getClassLoader(),
        new Class[] {cls}, invocationHandler));
    }

    public static boolean containsWithDevVariant(Collection<String> collection, String str) {
        // E.g. on a debug build, "x" matches a collection holding only "x:dev"; on other builds
        // only an exact "x" matches.
        return collection.contains(str) || (isDebugBuild() && collection.contains(str + ":dev"));
    }

    public static Method resolveMethod(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded and initialized in the given loader; getDeclaredMethod finds only
        // methods declared directly on it and throws NoSuchMethodException otherwise.
        Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
        Class<?>[] parameterTypes = method.getParameterTypes();
        String name = method.getName();
        return cls.getDeclaredMethod(name, parameterTypes);
    }

    @RequiresApi(19)
    public static class ProxyHandler implements InvocationHandler {
        public final Object target;

        public ProxyHandler(@NonNull Object obj) {
            this.target = obj;
        }

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            ClassLoader classLoader = this.target.getClass().getClassLoader();
            try {
                return ProxyHelper.resolveMethod(method, classLoader).invoke(this.target, objArr);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception so callers do not see the reflection
                // wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                // Other reflective failures, such as a missing class or method, become unchecked
                // exceptions.
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }

        @NonNull
        public Object getTarget() {
            return this.target;
        }
    }

    @Nullable
    @RequiresApi(19)
    public static Object unwrapProxyTarget(@Nullable InvocationHandler invocationHandler) {
        // Expects a handler made by wrapInHandler; the cast fails for any other handler type.
        return invocationHandler == null ? null : ((ProxyHandler) invocationHandler).getTarget();
    }

    @Nullable
    @RequiresApi(19)
    public static InvocationHandler wrapInHandler(@Nullable Object obj) {
        return obj == null ? null : new ProxyHandler(obj);
    }

    public static boolean isDebugBuild() {
        String str = Build.TYPE;
        // Both the eng and userdebug build types count as debug.
        return "eng".equals(str) || "userdebug".equals(str);
    }
}
