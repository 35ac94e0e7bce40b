/*
 * Callbacks for an ad's load result, opening, clicks and closing.
 */
package unnamed;

public interface AdEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdLoaded();

    void onAdOpened();
}
