package unnamed;

public final class ContextualFlow<T> implements CollectableStream<T>, AsyncStream {
    public final ExecutionContext context;
    public final CollectableStream<T> flow;

    public ContextualFlow(CollectableStream<? extends T> tq0Var, ExecutionContext vrVar) {
        this.context = vrVar;
        this.flow = (CollectableStream<T>) tq0Var;
    }

    /**
     * Collection goes straight to the wrapped stream; the stored context is not applied here.
     */
    @Override
    public Object collect(StreamCollector xhVar, SuspendContinuation d8Var) {
        return this.flow.collect(xhVar, d8Var);
    }
}
