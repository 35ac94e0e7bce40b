// Stand-in for the androidx.databinding runtime (not served by any registry), written from its callers in this project.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Target of the generated android:background bindings. */
public class ViewBindingAdapter {
    /** A null drawable clears the background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
