/*
 * One EventBus subscriber method, with its event type, thread mode, priority and sticky flag.
 * Equality uses a lazily built signature string, and hashing uses Method.hashCode.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Used for efficient comparison */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public final synchronized void initMethodString() {
        // Built once and then reused. The result looks like
        // "com.example.Sub#onEvent(com.example.Msg", with no closing parenthesis.
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Each side's string is built under its own lock, one after the other.
            initMethodString();
            ((SubscriberMethod)other).initMethodString();
            // Compared by signature string rather than Method.equals
            return methodString.equals(((SubscriberMethod)other).methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines only the declaring class name and the method name. Equal
        // signature strings always share both, so this stays consistent with equals.
        return method.hashCode();
    }
}
