/*
 * Bridges two logging interfaces onto android.util.Log. The SDK's Logger methods write under the
 * tag passed to each call and are gated by the enabled field. The event bus methods write under
 * the tag field and skip only Level.OFF. toAndroidPriority maps a java.util.logging level to the
 * Android priority that both event bus log methods use.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.logging.Level;

/**
 * When disabled, debug, info, warn and log drop the message. Only logException and logThrowable
 * still write, to System.err.
 * Made with a tag, it is also the event bus's logger: log(Level, ...) writes under that tag.
 */
public class AndroidLogger implements Logger, org.greenrobot.eventbus.Logger {
    /**
     * Only the boolean constructor sets this. The tag constructor leaves it false, so on such an
     * instance the Logger methods from debug through log(String, String, Throwable) write nothing.
     */
    public boolean enabled;

    /**
     * Only the event bus log methods read this. The boolean constructor leaves it null.
     */
    public String tag;

    public AndroidLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override // org.greenrobot.eventbus.Logger
    public void log(Level level, String message, Throwable t) {
        if (level != Level.OFF) {
            // The message is followed by a newline and then the throwable's stack trace text from
            // Log.getStackTraceString.
            Log.println(toAndroidPriority(level), tag, message + '\n' + Log.getStackTraceString(t));
        }
    }

    @Override // org.greenrobot.eventbus.Logger
    public void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, message);
        }
    }

    /**
     * Splits on the standard Level values. Below 500 (FINER 400, FINEST 300, ALL) gives VERBOSE.
     * 500 to 799 (FINE, CONFIG) gives DEBUG, 800 to 899 (INFO) gives INFO, 900 to 999 (WARNING)
     * gives WARN, and 1000 and up (SEVERE) gives ERROR.
     */
    public final int toAndroidPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            if (value < 500) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        }
        if (value < 900) {
            return Log.INFO;
        }
        if (value < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

    @Override // unnamed.Logger
    public void debug(String tag, String message) {
        if (this.enabled) {
            Log.e(tag, message);
        }
    }

    @Override // unnamed.Logger
    public void info(String tag, String message) {
        if (this.enabled) {
            Log.d(tag, message);
        }
    }

    @Override // unnamed.Logger
    public void warn(String tag, String message) {
        if (this.enabled) {
            Log.w(tag, message);
        }
    }

    @Override // unnamed.Logger
    public void error(String tag, String message) {
        if (this.enabled) {
            Log.e(tag, message);
        }
    }

    @Override // unnamed.Logger
    public void log(String tag, String message, Throwable th) {
        if (this.enabled) {
            Log.e(tag, message + "\n" + th.toString());
        }
    }

    @Override // unnamed.Logger
    public void logException(Exception exc) {
        // A null exception, or one whose toString is empty, is dropped whether or not the logger
        // is enabled.
        if (exc == null || TextUtils.isEmpty(exc.toString())) {
            return;
        }
        if (this.enabled) {
            exc.printStackTrace();
            Log.e("SolarEngineSDK.Logger", exc.toString());
            return;
        }
        System.err.println(exc.toString());
    }

    @Override // unnamed.Logger
    public void logThrowable(Throwable th) {
        if (th == null || TextUtils.isEmpty(th.toString())) {
            return;
        }
        if (this.enabled) {
            // printStackTrace writes the full trace to System.err, and the error line under the
            // fixed tag carries only toString.
            th.printStackTrace();
            Log.e("SolarEngineSDK.Logger", th.toString());
            return;
        }
        System.err.println(th.toString());
    }
}
