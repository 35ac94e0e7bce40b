package unnamed;

/**
 * Told when one signal request has finished, whether it succeeded or failed.
 */
public interface SuccessCallback {
    void onComplete();
}
