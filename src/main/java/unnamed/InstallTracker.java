package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * Reports the install ("_appInstall") once: after the server has accepted it, "install_send" is
 * set in the SDK prefs and later runs send nothing.
 */
public final class InstallTracker {
    public final Context context;
    public final String appKey;

    public InstallTracker(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void execute() {
        final SdkManager manager = SdkManager.getInstance();
        manager.attach(context, appKey);
        if (SolarEnginePrefs.getBooleanWithDefault("install_send", false)) {
            manager.getLogger().info("SolarEngineSDK.InstallTracker", "install already reported");
            return;
        }
        // The package's own install time and version go with the event when they can be read.
        JSONObject data = new JSONObject();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            data.put("_first_install_time", info.firstInstallTime);
            data.put("_app_version", info.versionName);
        } catch (Exception e) {
            manager.getLogger().logException(e);
        }
        TrackEvent event = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL, "_appInstall", data, null, null);
        manager.getEventDispatcher().send(event, new AdLoadListener() {
            @Override
            public void onSuccess(AdRequest2 request, HttpResult result) {
                SolarEnginePrefs.putBoolean("install_send", true);
                manager.getLogger().info("SolarEngineSDK.InstallTracker", "install reported");
            }

            @Override
            public void onFailure(AdRequest2 request, HttpResult result) {
                manager.getLogger().warn("SolarEngineSDK.InstallTracker", "install not reported: " + HttpResult.messageOf(result));
            }
        });
    }
}
