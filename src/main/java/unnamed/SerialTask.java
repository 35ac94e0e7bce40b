package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * A measurement task: doInBackground runs on the executor it is given, onPostExecute on the main thread, after
 * which the listener (the SerialTaskExecutor) is told it has finished. stateHolder keeps the last published state.
 */
public abstract class SerialTask extends AsyncTask<Object, Void, String> {
    public interface TaskListener {
        void onTaskFinished(SerialTask task);
    }

    public interface JsonStore {
        JSONObject getCachedJson();

        void setCachedJson(JSONObject json);
    }

    public final JsonStore stateHolder;
    public TaskListener listener;

    public SerialTask(JsonStore stateHolder) {
        this.stateHolder = stateHolder;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void execute(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    public void onPostExecute(String result) {
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }
}
