package unnamed;

/**
 * The tag the ad requests of one adapter are sent with.
 */
public final class AdTag {
    public final String tag;

    public AdTag(String tag) {
        this.tag = tag;
    }
}
