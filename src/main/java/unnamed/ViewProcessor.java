package unnamed;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks views for the measurement state: getViewInfo describes one view, applyToRootViews hands each root view
 * to the visitor.
 */
public interface ViewProcessor {
    interface ViewVisitor {
        void visitView(View view, ViewProcessor processor, JSONObject state, boolean isBundled);
    }

    JSONObject getViewInfo(View view);

    void applyToRootViews(View rootView, JSONObject state, ViewVisitor visitor, boolean shouldForceWithSibling,
                          boolean isBundled);
}
