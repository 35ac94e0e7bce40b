/*
 * Returns the icon's resource package name from Icon.getResPackage, unchanged.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconUtilsKt {
    public static String resourcePackage(Icon icon) {
        String resPackage = icon.getResPackage();
        return resPackage;
    }
}
