/*
 * Forwards to WindowInsets.Builder.setInsetsIgnoringVisibility and returns the builder, so calls
 * can be chained.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static WindowInsets.Builder setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        return builder.setInsetsIgnoringVisibility(i, insets);
    }
}
