/*
 * Declares show2, which presents an ad using the given Activity.
 */
package unnamed;

import android.app.Activity;

public interface ShowableAd {
    void show2(Activity activity);
}
