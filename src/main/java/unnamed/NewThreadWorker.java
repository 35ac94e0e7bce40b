package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread worker under the name the pooled schedulers use.
 */
public class NewThreadWorker extends ScheduledExecutorWorker {

    public NewThreadWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
