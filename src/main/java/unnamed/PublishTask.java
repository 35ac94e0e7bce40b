package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task that hands a view state to the sessions whose ids it names. The id set is copied, so later changes to
 * the caller's set are not seen.
 */
public abstract class PublishTask extends SerialTask {
    public final HashSet<String> sessionIds;
    public final JSONObject state;
    public final long timestamp;

    public PublishTask(JsonStore stateHolder, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(stateHolder);
        this.sessionIds = new HashSet<>(sessionIds);
        this.state = state;
        this.timestamp = timestamp;
    }
}
