/*
 * Builds an Android adaptive bitmap Icon straight from a content URI, using the platform's Icon
 * factory.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class AdaptiveIcons {
    public static Icon createAdaptiveIconFromUri(Uri adaptiveIconUri) {
        return Icon.createWithAdaptiveBitmapContentUri(adaptiveIconUri);
    }
}
