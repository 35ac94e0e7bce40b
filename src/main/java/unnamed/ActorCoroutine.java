package unnamed;

public final class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public 
    ActorCoroutine( CoroutineContext parentContext,  Channel<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancellation( Unit cause) {
        // Cancelling the coroutine also cancels its channel.
        ChannelOps.DefaultImpls.cancelDefault(getChannel(), null, 1, null);
    }

    @Override
    public void handleException( Throwable exception,  boolean handled) {
        // A successful close hands the exception to the channel, so the context handler is not
        // involved.
        if (getChannel().close(exception)) return;
        // neither the channel nor anyone else took the exception: pass it to the context's handler
        if (!handled) CoroutineExceptions.handleCoroutineException(getContext(), exception);
    }
}
