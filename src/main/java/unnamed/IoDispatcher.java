package unnamed;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override // unnamed.CoroutineDispatcher
    public CoroutineDispatcher limitedParallelism(int i) {
        ParallelismChecker.checkParallelism(i);
        // At or above the maximum pool size no limit applies, so this dispatcher is returned
        // unwrapped.
        return i >= SchedulerTasks.MAX_POOL_SIZE ? this : super.limitedParallelism(i);
    }

    @Override // unnamed.CoroutineDispatcher
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext(runnable, SchedulerTasks.BLOCKING_CONTEXT, false);
    }

    @Override // unnamed.CoroutineDispatcher
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Same as dispatch, but with the yield flag set.
        DefaultScheduler.INSTANCE.dispatchWithContext(runnable, SchedulerTasks.BLOCKING_CONTEXT, true);
    }
}
