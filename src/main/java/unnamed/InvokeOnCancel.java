/*
 * Adapts a Throwable handler into a cancellation callback: invoke casts its argument to Throwable
 * and passes it through onCancel to the handler, then returns UnitValue.INSTANCE whatever the
 * handler returned.
 */
package unnamed;

public final class InvokeOnCancel extends JobHolder {
    public final UnaryFunction<Throwable, UnitValue> handler;

    public InvokeOnCancel(UnaryFunction<? super Throwable, UnitValue> unaryFunction) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) unaryFunction;
    }

    @Override // unnamed.UnaryFunction
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.JobHolder
    public void onCancel(Throwable cause) {
        this.handler.invoke(cause);
    }
}
