/*
 * Collects the root views of visible ad views from active sessions and hands each one to a visitor
 * along with the wrapped delegate processor. getRootViews drops duplicate roots by identity and
 * keeps the list sorted by ascending z, so applyToRootViews visits lower roots first.
 * applyToRootViews ignores its own rootView and shouldForceWithSibling arguments. getViewInfo
 * reports zero bounds plus device info.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewTracker implements ViewProcessor {

    public final ViewProcessor delegate;

    public RootViewTracker(ViewProcessor delegate) {
        this.delegate = delegate;
    }


    @Override
    public void applyToRootViews(View rootView, JSONObject jsonObject, ViewProcessor.ViewVisitor visitor,
                                 boolean shouldForceWithSibling, boolean isBundled) {
        for (View rootAdView : getRootViews()) {
            visitor.visitView(rootAdView, delegate, jsonObject, isBundled);
        }
    }


    @NonNull
    public ArrayList<View> getRootViews() {
        ArrayList<View> rootViews = new ArrayList<>();

        ListenerRegistry task = ListenerRegistry.getInstance();
        if (task != null) {
            Collection activeDetectTasks = task.getActive();
            // Capacity is sized from the session count; for example, 4 active sessions give 11.
            int maxCarouselCount = activeDetectTasks.size() * 2 + 3;

            IdentityHashMap addedViews = new IdentityHashMap<>(maxCarouselCount);
            Iterator rootIterator = activeDetectTasks.iterator();
            while (rootIterator.hasNext()) {
                AdSessionSource detectTask = (AdSessionSource) rootIterator.next();
                View adView = detectTask.getAdView();
                if (adView != null && ViewUtils.isVisible(adView)) {
                    View rootView = adView.getRootView();
                    if (rootView != null && !addedViews.containsKey(rootView)) {
                        addedViews.put(rootView, rootView);
                        float eventZ = ViewUtils.getZ(rootView);
                        // Keep root views ordered by ascending z.
                        int insertIndex;
                        // Walks back past roots with greater z; an equal z stops the walk, so ties
                        // keep arrival order. For example, z values [0, 2] plus a new root at 1
                        // stop at index 1, giving [0, 1, 2].
                        for (insertIndex = rootViews.size(); insertIndex > 0
                                && ViewUtils.getZ(rootViews.get(insertIndex - 1)) > eventZ;
                             insertIndex--) {
                        }
                        rootViews.add(insertIndex, rootView);
                    }
                }
            }
        }
        return rootViews;
    }

    @Override
    public JSONObject getViewInfo(View rootView) {
        // rootView is not used; each call returns zero bounds with the current device info.
        JSONObject jsonObject = JsonUtils.createBounds(0, 0, 0, 0);
        JsonUtils.putInfo(jsonObject, DeviceInfo2.getJson());
        return jsonObject;
    }
}
