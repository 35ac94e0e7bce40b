package unnamed;

/**
 * An ad adapter's error: what went wrong and for which placement.
 */
public final class AdErrorType implements ErrorPayload {
    public final String message;
    public final String placementId;

    public AdErrorType(String message, String placementId) {
        this.message = message;
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return message;
    }
}
