/*
 * Holds a call's result, an extra value, an event bus and a Throwable in final fields set once.
 */
package unnamed;

public final class CallOutcome {
   public final Object result;
   public final Object extra;
   public final EventBus eventBus;
   public final Throwable throwable;

   /**
    * Argument order is bus, throwable, result, extra, which differs from the field order.
    */
   public CallOutcome(EventBus eventBus, Throwable throwable, Object result, Object extra) {
      this.eventBus = eventBus;
      this.throwable = throwable;
      this.result = result;
      this.extra = extra;
   }
}
