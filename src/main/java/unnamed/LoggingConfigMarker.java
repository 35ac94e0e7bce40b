package unnamed;

/**
 * Constructor discriminator of LoggingConfig.LoggingConfigBuilder: the synthetic class generated code passes (as null) to
 * select the builder constructor that dynamicMethod calls.
 */
public final class LoggingConfigMarker {
}
