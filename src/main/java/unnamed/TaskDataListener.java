package unnamed;

/**
 * Receives the data a task produced for a key.
 */
public interface TaskDataListener<T> {
    void onData(String key, T data);
}
