package unnamed;

/**
 * The main-thread support that a {@link ProviderBase} carries next to its logger.
 */
public interface ProviderConfig {
}
