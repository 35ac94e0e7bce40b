package unnamed;

public final class FlowBuildersKt {
    /**
     * channelFlow and flow pass identical extra constructor arguments; only the stream class
     * differs.
     */
    public static final <T> AsyncStream<T> channelFlow(SuspendBlock<? super StreamProducerScope<? super T>, ? super SuspendContinuation<? super UnitValue>, ? extends Object> qjVar) {
        return new ChannelStream<>(qjVar, null, 0, null, 14, null);
    }

    public static final <T> AsyncStream<T> flow(SuspendBlock<? super StreamProducerScope<? super T>, ? super SuspendContinuation<? super UnitValue>, ? extends Object> qjVar) {
        return new ProducerStream<>(qjVar, null, 0, null, 14, null);
    }

    /**
     * Takes a block over a StreamCollector rather than a producer scope, with no extra arguments.
     */
    public static final <T> AsyncStream<T> callbackFlow(SuspendBlock<? super StreamCollector<? super T>, ? super SuspendContinuation<? super UnitValue>, ? extends Object> qjVar) {
        return new CollectorStream<>(qjVar);
    }
}
