/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package unnamed;

public final class SessionException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public SessionException(String message) {
        super(message);
    }
}
