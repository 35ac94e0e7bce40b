package unnamed;

import android.view.View;

/**
 * View checks of the measurement code.
 */
public final class ViewUtils {
    // Visible means attached to a window and shown (it and all its ancestors VISIBLE).
    public static boolean isVisible(View view) {
        return view.isAttachedToWindow() && view.isShown();
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
