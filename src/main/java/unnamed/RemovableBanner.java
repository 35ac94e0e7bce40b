package unnamed;

/**
 * A banner of either adapter version, which its GoogleAdAdapter takes out of its container when the load fails.
 */
public interface RemovableBanner {
    void removeBanner();
}
