/*
 * A coroutine exception handler that, only on API levels 26 and 27, hands each exception to the
 * handler returned by Thread.getUncaughtExceptionPreHandler. The reflective lookup of that method
 * runs once, and its result, the method or null, is cached in _preHandler, where the instance
 * itself marks that no lookup has happened yet. On every other API level handleException does
 * nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // holds "this" until the lookup has run, then the method or null
    private volatile Object _preHandler = this;

    public final Method getPreHandler() {
        Object cached = _preHandler;
        // Any value other than this means the lookup already ran, and a cached null means no
        // usable method exists.
        if (cached != this) {
            return (Method) cached;
        }
        Method method = null;
        try {
            boolean usable = false;
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // Only a public static method is accepted, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                usable = true;
            }
            if (usable) {
                method = declaredMethod;
            }
        } catch (Throwable th) {
            // no pre-handler on this platform
        }
        // Null is cached too, so a failed lookup is never retried; racing first calls may each run
        // the lookup, and the volatile write publishes whichever finishes last.
        _preHandler = method;
        return method;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // True for SDK_INT 26 and 27 only: at least O (26) and below P (28).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION_CODES.P > Build.VERSION.SDK_INT) {
            Method preHandler = getPreHandler();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null or non-handler result is ignored. Exceptions thrown by invoke propagate,
            // undeclared, as the interface declares none.
            Object invoke;
            try {
                invoke = preHandler != null ? preHandler.invoke(null, new Object[0]) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Reflection failures are rethrown as they are, without being wrapped in another
                // exception.
                throw sneakyThrow(e);
            }
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
