/*
 * Publishes the inherited state JSON only when it differs from the last cached copy, then marks
 * matching ad sessions visible with the response. doInBackground updates the cache and returns the
 * JSON text, or returns null when nothing changed. onPostExecute skips notification for that null
 * or for an empty result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class ReportTask extends PublishTask {

    public ReportTask(SerialTask.JsonStore source, HashSet<String> hashList, JSONObject requestParams, long duration) {
        super(source, hashList, requestParams, duration);
    }

    @Override
    public void onPostExecute(String response) {
        if (!TextUtils.isEmpty(response)) {
            notifyMatchingViews(response);
        }
        super.onPostExecute(response);
    }

    public final void notifyMatchingViews(final String response) {

        ListenerRegistry task = ListenerRegistry.getInstance();
        if (task != null) {
            Iterator iterator = task.getAll().iterator();
            while (iterator.hasNext()) {
                AdSessionSource detectTask = (AdSessionSource) iterator.next();
                // Only sessions whose id is in the inherited sessionIds set are told, and each
                // gets the same response and timestamp.
                if (sessionIds.contains(detectTask.getSessionId())) {
                    detectTask.getPublisher().markVisible(response, timestamp);
                }
            }
        }
    }


    @Override
    public String doInBackground(Object... objects) {


        if (JsonUtils.isEquivalent(state, stateHolder.getCachedJson())) {

            return null;
        }

        stateHolder.setCachedJson(state);
        return state.toString();
    }

}
