package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * The bus the posters hand their queued events back to: {@link EventQueueProcessor} runs on its
 * executor, and both it and {@link EventDispatchHandler} deliver through invokeSubscriber.
 */
public class EventBus {
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Logger logger = ProviderBase.isAvailable() ? ProviderBase.getInstance().logger : new AndroidLogger("EventBus");

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Releases the pending event, then delivers it unless its subscription was deactivated while
     * it waited.
     */
    public void invokeSubscriber(PendingEvent pendingEvent) {
        Object event = pendingEvent.event;
        ValueEntry subscription = pendingEvent.subscription;
        PendingEvent.release(pendingEvent);
        if (subscription.active) {
            invokeSubscriber(subscription, event);
        }
    }

    /**
     * An exception thrown by the subscriber method is logged, not rethrown.
     */
    public void invokeSubscriber(ValueEntry subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.value, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.value.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
