package unnamed;

import android.content.Context;

public final class SdkBootstrap {
    public static SdkCore core = new SdkCore();
    
    public static void init(Context context) {
        // Only the application context is passed on. A null context throws here.
        core.init(context.getApplicationContext());
    }

    public static boolean isReady() {
        return core.isReady();
    }
}
