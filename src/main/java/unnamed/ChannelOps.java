/*
 * Declares sending, closing and close-notification operations for a channel of E, where send
 * suspends through a Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelOps<E> {
    Object trySend(E element);

    Object send(E element, Continuation<? super Unit> continuation);

    boolean close(Throwable cause);

    boolean isClosedForSend();

    void invokeOnClose(UnaryFunction<? super Throwable, Unit> handler);

    // Synthetic class definitions for default arguments
    final class DefaultImpls {
        /**
         * Bit 1 of _mask means cause was omitted, so null is passed; mask 1 closes with null, mask
         * 0 with the given cause. A non-null _handler is refused.
         */
        public static boolean close(ChannelOps sm, Throwable cause, int _mask, Object _handler) {
            if (_handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            return sm.close((_mask & 1) != 0 ? (Throwable) null : cause);
        }
    }
}
