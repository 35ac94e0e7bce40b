package unnamed;

/**
 * Constructor discriminator of the Envelope and TimeoutConfig2 builders: the synthetic class
 * generated code passes (as null) to select the builder constructor that dynamicMethod calls.
 */
public final class BuilderMarker {
}
