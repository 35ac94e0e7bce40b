package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogger implements Logger {

  public final String tag;

  public AndroidLogger(String tag) {
    this.tag = tag;
  }

  @Override public void log(Level level, String message, Throwable t) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, message + '\n' + Log.getStackTraceString(t));
    }
  }

  @Override public void log(Level level, String message) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, message);
    }
  }

  /**
   * Thresholds use Level.intValue: FINEST and FINER map to verbose, FINE and CONFIG to debug, INFO
   * to info, WARNING to warn, SEVERE and above to error.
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
}
