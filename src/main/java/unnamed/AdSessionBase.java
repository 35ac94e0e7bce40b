package unnamed;

/**
 * The public face of a measurement session; AdSessionSource is the implementation the trackers cast it to.
 */
public abstract class AdSessionBase {
}
