package unnamed;

@SuppressWarnings({"unchecked"})
public final class SuspendFunctionCollector<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super UnitValue>, Object> block;

    public SuspendFunctionCollector(Function2<? super FlowCollector<? super T>,
            ? super Continuation<? super UnitValue>, ? extends Object> block) {
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super UnitValue>, Object>) (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super UnitValue> continuation) {
        final Object invoke = this.block.invoke(collector, continuation);
        // Passes the suspension marker through so the caller suspends. Any other block result is
        // discarded and replaced with Unit.
        if (invoke == CoroutineIntrinsics.getCoroutineSuspended()) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
