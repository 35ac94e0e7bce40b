package unnamed;

import android.util.Log;

/**
 * The measurement code's log, under one tag.
 */
public final class OmidLogger {
    public static final String TAG = "OMIDLIB";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
