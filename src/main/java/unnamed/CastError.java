/*
 * ClassCastException subclass carrying only the message passed to it.
 */
package unnamed;

public class CastError extends ClassCastException {
    public CastError(String s) {
        super(s);
    }
}
