/*
 * Delivers queued events to subscribers on the Looper's thread in time-limited batches. enqueue
 * may run on any thread. It wraps each event in a PendingEvent, adds it to the queue and posts a
 * handler message only when none is outstanding. handleMessage then passes events to the EventBus
 * until the queue empties, and the queued flag records whether a drain message is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class EventDispatchHandler extends Handler implements EventPoster {
    public final int maxTimeMillis;
    /**
     * True while a drain message is posted or being handled; enqueue reads and sets it under this
     * object's lock.
     */
    public boolean queued;

    public final PendingEventQueue queue;

    public final EventBus listener;

    public EventDispatchHandler(EventBus eventDispatcher, Looper looper, int handlerMaxTimeMillis) {
        super(looper);
        listener = eventDispatcher;
        maxTimeMillis = handlerMaxTimeMillis;
        queue = new PendingEventQueue();
    }

    @Override // unnamed.EventPoster
    public void enqueue(ValueEntry subscription, Object event) {
        PendingEvent pendingPost = PendingEvent.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!queued) {
                queued = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Drains the queue until the time budget is used up, then reschedules itself.
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            do {
                PendingEvent pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Polling again under the lock covers the race with enqueue: an event
                        // added after the first poll is either found here or, once queued is
                        // false, posts its own message.
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            queued = false;
                            return;
                        }
                    }
                }
                listener.invokeSubscriber(pendingPost);
            } while (SystemClock.uptimeMillis() - started < maxTimeMillis);
            if (!sendMessage(obtainMessage())) {
                throw new EventBusException("Could not send handler message");
            }
            rescheduled = true;
        } finally {
            // If a subscriber throws, rescheduled is still false, so queued resets and the next
            // enqueue posts a new message.
            queued = rescheduled;
        }
    }
}
