package unnamed;

/**
 * Constructor discriminator of ClientSignals.ClientSignalsBuilder: the synthetic class generated code passes (as null) to
 * select the builder constructor that dynamicMethod calls.
 */
public final class ProtoBuilderIntegrator {
}
