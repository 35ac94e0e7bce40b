/*
 * Adapts a Runnable to Callable<Void>. call records the current thread as runner and runs the
 * task. Its finally block resets the state to STATE_NEW and clears the runner, so both happen even
 * when the task throws. On normal completion call returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableTaskCallable extends FutureTaskBase implements Callable<Void> {

    private static final long serialVersionUID = 1811839108042568751L;

    @Override
    public Void call() throws Exception {
        runner=Thread.currentThread();
        try {
            task.run();
        } finally {
            super.lazySet(STATE_NEW);
            // clear runner
            runner = null;
        }
        return null;
    }

    public RunnableTaskCallable(Runnable runnable) {
        super(runnable);
    }

}
