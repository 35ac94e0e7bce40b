package unnamed;

/**
 * Constructor discriminator of AdDataMessage.Builder: the synthetic class generated code passes (as null) to
 * select the builder constructor that dynamicMethod calls.
 */
public final class AdDataMessageMarker {
}
