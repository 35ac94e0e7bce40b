package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * When disabled, debug, info, warn and log drop the message. Only logException and logThrowable
 * still write, to System.err.
 */
public class AndroidLogger implements Logger {
    public boolean enabled;

    public AndroidLogger(boolean z) {
        this.enabled = z;
    }

    @Override // unnamed.Logger
    public void debug(String str, String str2) {
        if (this.enabled) {
            Log.e(str, str2);
        }
    }

    @Override // unnamed.Logger
    public void info(String str, String str2) {
        if (this.enabled) {
            Log.d(str, str2);
        }
    }

    @Override // unnamed.Logger
    public void warn(String str, String str2) {
        if (this.enabled) {
            Log.w(str, str2);
        }
    }

    @Override // unnamed.Logger
    public void log(String str, String str2, Throwable th) {
        if (this.enabled) {
            // th must be non-null here, unlike in logThrowable.
            Log.e(str, str2 + "\n" + th.toString());
        }
    }

    @Override // unnamed.Logger
    public void logException(Exception exc) {
        // A null exception, or one whose toString is empty, is ignored whether or not logging is
        // enabled.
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
            th.printStackTrace();
            Log.e("SolarEngineSDK.Logger", th.toString());
            return;
        }
        System.err.println(th.toString());
    }
}
