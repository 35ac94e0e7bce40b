package unnamed;

/**
 * Listener interface for signals collection.
 */
public interface SignalsCollectionListener {

    /**
     * Signals collected, deliver back here.
     */
    void onSignalsCollected(String signal);

    /**
     * Signal collecting failed.
     */
    void onSignalsCollectionFailed(String errMsg);
}
