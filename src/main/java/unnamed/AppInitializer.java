package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.PreferencesManager;
import com.base.network.NetworkHttpConfig;
import com.lib.network.RetrofitController;

/**
 * One-time app set-up, run from MyApplication.onCreate.
 */
public class AppInitializer {

    public static void init(Application app) {
        // AppUtil keeps the ad interval in these preferences.
        PreferencesManager.init(app);
        // Without it every MainClient/VideoClient service has no base url.
        RetrofitController.initHttpConfig(new NetworkHttpConfig());
        // Every screen and tab fragment is obtained through the router; last, so a failed route
        // scan leaves the settings above in place.
        ARouter.init(app);
    }
}
