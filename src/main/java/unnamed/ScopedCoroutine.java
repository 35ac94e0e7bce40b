package unnamed;

public final class ScopedCoroutine extends AbstractCoroutine {
    public final Continuation<UnitValue> deferred;

    @Override
    public void onCancelled() {
        CoroutineHelpersKt.startCoroutine(this.deferred, this);
    }

    public ScopedCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super UnitValue>, ?> block) {
        super(parentContext, false);
        // The block is only prepared here; it starts when onCancelled runs, not at construction.
        this.deferred = Intrinsics2.createCoroutine(block, this, this);
    }
}
