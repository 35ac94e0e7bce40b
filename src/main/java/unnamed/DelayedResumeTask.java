package unnamed;

public final class DelayedResumeTask<U, T extends U> extends ScopedCoroutine<T> implements Runnable {
    public final long timeMillis;

    public DelayedResumeTask(long timeMillis, Continuation<? super U> delegate) {
        super(delegate.getContext(), delegate);
        this.timeMillis = timeMillis;
    }

    @Override
    public String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        // When run, cancels this coroutine with a timeout exception built from timeMillis, the
        // context's delay and this task.
        cancelCoroutine(TimeoutFactory.createTimeoutException(this.timeMillis, DelayResolver.getDelay(getContext()), this));
    }
}
