/*
 * Holds one process-wide provider, created at class load only when ReflectionChecks reports the
 * main looper available, otherwise null; isAvailable and getInstance expose it.
 */
package unnamed;

import org.greenrobot.eventbus.Logger;

public abstract class ProviderBase {
  public static final ProviderBase INSTANCE = ReflectionChecks.isMainLooperAvailable() ? ReflectionChecks.newAndroidComponents() : null;

  public final Logger logger;
  public final ProviderConfig config;

  public ProviderBase(Logger logger, ProviderConfig config) {
    this.logger = logger;
    this.config = config;
  }

  public static boolean isAvailable() {
    return INSTANCE != null;
  }

  public static ProviderBase getInstance() {
    return INSTANCE;
  }
}
