/*
 * Finds a readable name for an activity, falling back to the package manager's label when the
 * title is empty.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class ViewHelper {

    /**
     * The activity's title, else its label in the manifest, else "".
     */
    public static String getActivityTitle(Activity activity) {
        CharSequence title = activity.getTitle();
        if (title != null && title.length() > 0) {
            return title.toString();
        }
        try {
            PackageManager pm = activity.getPackageManager();
            ActivityInfo info = pm.getActivityInfo(activity.getComponentName(), 0);
            CharSequence label = info.loadLabel(pm);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
            return "";
        }
    }
}
