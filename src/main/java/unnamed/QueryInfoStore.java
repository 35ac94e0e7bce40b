package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest query info per placement as signal collection delivers it; loads read it back by placement.
 */
public class QueryInfoStore<T> implements TaskDataListener<T> {
    public final Map<String, T> entries = new ConcurrentHashMap<>();

    @Override
    public void onData(String key, T data) {
        entries.put(key, data);
    }

    public T get(String key) {
        return entries.get(key);
    }
}
