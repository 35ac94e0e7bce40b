/*
 * Listener contract that adds a single no-argument ad impression callback.
 */
package unnamed;

public interface AdImpressionListener extends AdEventListener {
    void onAdImpression();
}
