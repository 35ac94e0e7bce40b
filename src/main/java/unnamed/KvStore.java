package unnamed;

/**
 * Configuration types of the key-value store.
 */
public final class KvStore {

    /**
     * Receives the store's errors, warnings and info messages, each with the store's name.
     */
    public interface FastKVLogger {
        void error(String name, Exception e);

        void warn(String name, Exception e);

        void info(String name, String message);
    }
}
