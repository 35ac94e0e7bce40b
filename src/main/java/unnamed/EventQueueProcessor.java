/*
 * Delivers queued events to the owning bus's subscribers, one executor task at a time. enqueue
 * adds an event and, under the same lock, starts run only when no run is active. run then drains
 * the queue until it stays empty.
 */
package unnamed;

import java.util.logging.Level;

public final class EventQueueProcessor implements Runnable, EventPoster {
    public final EventBus owner;
    public final PendingEventQueue queue;
    public volatile boolean running;

    public EventQueueProcessor(EventBus owner) {
        this.owner = owner;
        queue = new PendingEventQueue();
    }

    @Override
    public void enqueue(ValueEntry entry, Object event) {
        PendingEvent pendingEvent = PendingEvent.obtain(entry, event);
        synchronized (this) {
            queue.enqueue(pendingEvent);
            if (!running) {
                running = true;
                owner.getExecutorService()
                        .execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean stopped = false;
        try {
            while (true) {
                // Wait up to a second for more work before shutting down
                PendingEvent event = queue.poll(1000);
                if (event == null) {
                    synchronized (this) {
                        // This second poll under the lock closes a race: an event enqueued after
                        // the timed poll saw running still true and started no task, so it must be
                        // picked up here.
                        event = queue.poll();
                        if (event == null) {
                            running = false;
                            stopped = true;
                            return;
                        }

                    }
                }

                owner.invokeSubscriber(event);
            }
        } catch (InterruptedException e) {
            owner.getLogger()
                    .log(Level.WARNING, Thread.currentThread()
                            .getName() + " was interruppted", e);
        } finally {
            // An interrupted run still clears running, so the next enqueue starts a new task.
            if (!stopped) {
                synchronized (this) {
                    running = false;
                }
            }
        }
    }
}
