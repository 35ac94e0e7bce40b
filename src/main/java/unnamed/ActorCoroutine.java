/*
 * Runs an actor-style coroutine tied to a channel. Cancelling the coroutine cancels the channel.
 * On final cancellation, the failure cause closes the channel, or otherwise goes to the context's
 * exception handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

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
    public void onCancelling( Throwable cause) {
        getChannel().cancel(null);
    }

    @Override
    public void onCancelled( Throwable exception,  boolean handled) {
        // close returns false when the channel was already closed, so only then can the exception
        // still be left unhandled.
        if (getChannel().close(exception)) return;
        // neither the channel nor anyone else took the exception: pass it to the context's handler
        if (!handled) CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
    }
}
