package unnamed;

/**
 * A full-screen ad's events: those of a banner plus a failure to show.
 */
public interface AdCallback extends AdImpressionListener {
    void onAdFailedToShow(int errorCode, String errorMessage);
}
