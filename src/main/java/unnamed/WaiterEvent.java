/*
 * Wraps a Waiter for passing along as an event; toString renders it as WaiterEB(waiter).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
    public final Waiter waiter;

    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
