package unnamed;

/**
 * Where a video ad plays relative to the content; toString gives the form sent in VAST properties.
 */
public enum Position {
    PREROLL("preroll"),
    MIDROLL("midroll"),
    POSTROLL("postroll"),
    STANDALONE("standalone");

    private final String position;

    Position(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return position;
    }
}
