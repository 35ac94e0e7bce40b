package unnamed;

/**
 * Reports itself as never active; it only hands back the JobHandle given at construction.
 */
public final class ConfigHolder implements ActiveProvider {
    public final JobHandle context;

    public ConfigHolder(JobHandle jobHandle) {
        this.context = jobHandle;
    }

    @Override
    public JobHandle getProvider() {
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
