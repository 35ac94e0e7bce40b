package unnamed;

/**
 * A feature that may or may not be supported where the code runs.
 */
public abstract class Feature {
    public abstract boolean isSupported();
}
