package unnamed;

import android.content.Context;

/**
 * Holds the application context the measurement code reads its package name and services from.
 */
public final class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    public Context context;

    public static AppContextProvider getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
