package unnamed;

/**
 * Base of the listeners that turn the ad library's callbacks into an ad's events; adLoadedListener, when the
 * loading ad sets one, is told after a successful load.
 */
public abstract class BaseAdAdapter {
    public AdLoadedListener adLoadedListener;
}
