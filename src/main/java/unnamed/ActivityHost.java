package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Abstraction over the current activity, used to start intents that return a result.
 */
public interface ActivityHost {

    /**
     * Gets the current activity
     *
     * @return the current activity
     */
    public Activity getActivity();

    /**
     * Start the given intent for a result.
     *
     * @param intent - the intent to start
     * @param requestCode - code to identify the result
     */
    public void startActivityForResult(Intent intent, int requestCode);
}
