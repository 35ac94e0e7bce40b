/*
 * Builds its result from the inherited state. After execution it tells the publisher of each
 * registered session whose id was given that it is not visible, and only then runs the
 * superclass's post-execute handling.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * This async task passes its payload to the listeners of the matching ad sessions.
 */
public class ListenerNotifyTask extends PublishTask {

  public ListenerNotifyTask(SerialTask.JsonStore callback, HashSet<String> ids, JSONObject payload, long startTimestamp) {
    super(callback, ids, payload, startTimestamp);
  }

  @Override
  public String doInBackground(Object ... paramArray) {
    return state.toString();
  }

  @Override
  public void onPostExecute(String result) {
    dispatchResult(result);
    super.onPostExecute(result);
  }

  public final void dispatchResult(String result) {
    ListenerRegistry listenerRegistry = ListenerRegistry.getInstance();
    if (listenerRegistry != null) {
      // Scans every registered session, active or not; if the registry is missing, no session is
      // told.
      Collection<AdSessionSource> adSessions = listenerRegistry.getAll();
      for (AdSessionSource adSession : adSessions) {
        if (sessionIds.contains(adSession.getSessionId())) {
          adSession.getPublisher().markNotVisible(result, timestamp);
        }
      }
    }
  }
}
