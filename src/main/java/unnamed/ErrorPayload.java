package unnamed;

/**
 * An error an ad adapter reports through an ErrorListener.
 */
public interface ErrorPayload {
}
