package unnamed;

/**
 * The ad formats the adapters load and collect signals for.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
