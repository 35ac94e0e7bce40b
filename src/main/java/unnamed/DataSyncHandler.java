/*
 * Queues event uploads, flushes and realtime reports as tasks on one SerialTaskExecutor. Each task
 * is built with this handler as its JsonStore, so all tasks read and write the same cachedJson,
 * and the executor decides when they run.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.HashSet;

import org.json.JSONObject;

public class DataSyncHandler implements SerialTask.JsonStore {

    public final SerialTaskExecutor executor;

    public JSONObject cachedJson;

    public DataSyncHandler(SerialTaskExecutor executor) {
        this.executor = executor;
    }

    public void uploadEvents(JSONObject json, HashSet<String> uploadedSet, long delay) {
        // The delay and the uploaded-id set go to the task unchanged.
        executor.enqueue(new ListenerNotifyTask(this, uploadedSet, json, delay));
    }

    public void flushEvents() {
        executor.enqueue(new NullResultTask(this));
    }

    public void uploadRealtimeEvents(JSONObject json, HashSet<String> uploadedSet, long delay) {
        executor.enqueue(new ReportTask(this, uploadedSet, json, delay));
    }

    @Override
    @VisibleForTesting
    public JSONObject getCachedJson() {
        return cachedJson;
    }

    @Override
    @VisibleForTesting
    public void setCachedJson(JSONObject json) {
        this.cachedJson = json;
    }
}
