package unnamed;

import kotlinx.coroutines.NodeList;

/**
 * Reports itself as never active; it only hands back the NodeList given at construction.
 */
public final class ConfigHolder implements ActiveProvider {
    public final NodeList context;

    public ConfigHolder(NodeList jobHandle) {
        this.context = jobHandle;
    }

    @Override
    public NodeList getProvider() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        String marqueeActiveProvider = super.toString();
        return marqueeActiveProvider;
    }
}
