package unnamed;

/**
 * Builds the errors the ad adapters report.
 */
public final class AdErrorFactory {
    // Showing an ad whose load has not finished.
    public static AdErrorType createShowError(NamedValue placement) {
        return new AdErrorType("Cannot show ad that is not loaded for placement " + placement.getName(),
                placement.getName());
    }
}
