/*
 * Permission checks for a Context; a null context always yields false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    /**
     * True only when the calling process or this app holds the permission; a null context gives
     * false without any check.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * INTERNET is an install-time permission, so declaring it in the manifest is enough; the
     * declaration is checked when the runtime check does not answer GRANTED.
     */
    public static boolean hasInternetPermission(Context context) {
        if (context == null) {
            return false;
        }
        String permission = "android.permission.INTERNET";
        if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        try {
            // GET_PERMISSIONS fills requestedPermissions from the app's own manifest. Any
            // exception from the lookup is logged and the method ends in false.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares no permissions, so that case
            // also falls through to false.
            if (info != null && info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (permission.equals(requested)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
        return false;
    }
}
