package unnamed;

/**
 * Exposes a JobHandle and whether this provider is currently active.
 */
public interface ActiveProvider {
    JobHandle getProvider();

    boolean isActive();
}
