/*
 * Attaches the SdkManager instance to the application context using the manager's own app key, and
 * reports whether it is initialized.
 */
package unnamed;

import android.content.Context;

public final class SdkBootstrap {
    public static SdkManager core = SdkManager.getInstance();
    
    public static void init(Context context) {
        core.attach(context.getApplicationContext(), core.getAppKey());
    }

    public static boolean isReady() {
        return core.isInitialized();
    }
}
