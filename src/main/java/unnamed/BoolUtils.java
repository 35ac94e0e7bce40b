package unnamed;

/**
 * SolarEngine passes its sdkEnabled field here. Nothing ever sets that field, so it is read as a
 * "switched off" flag: the SDK is ready when the flag is false and init has run.
 */
public final class BoolUtils {

    public static boolean isReady(boolean disabled) {
        return !disabled && SdkManager.getInstance().isInitialized();
    }

    /**
     * Same test as isReady; events tracked before init are dropped.
     */
    public static boolean isReadyToTrack(boolean disabled) {
        boolean ready = isReady(disabled);
        if (!ready) {
            SdkManager.getInstance().getLogger().warn("SolarEngineSDK.BoolUtils", "SDK is not initialized, event dropped");
        }
        return ready;
    }
}
