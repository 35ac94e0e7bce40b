/*
 * Abstract function on Throwable whose subclasses implement accept for each error.
 */
package unnamed;

public abstract class ErrorConsumer implements UnaryFunction<Throwable, UnitValue> {
    public abstract void accept(Throwable error);
}
