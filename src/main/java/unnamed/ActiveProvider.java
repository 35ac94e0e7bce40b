package unnamed;

import kotlinx.coroutines.NodeList;

/**
 * Exposes a NodeList and whether this provider is currently active.
 */
public interface ActiveProvider {
    NodeList getProvider();

    boolean isActive();
}
