/*
 * Receiving side of a coroutine channel: suspendable receive, iteration, non-suspending tryReceive
 * and cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public interface Channel<E> {

    void cancel(CancellationException cause);

    Object receive(Continuation<? super E> continuation);

    ChannelIterator<E> iterator();

    Object tryReceive();
}
