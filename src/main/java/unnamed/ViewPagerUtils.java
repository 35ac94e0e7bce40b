package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * Tells whether a fragment is a page of a ViewPager, so it can defer loading until visible.
 */
public final class ViewPagerUtils {

    /**
     * True when the view the fragment was added to (its container id) is a ViewPager. The
     * container is looked up in the parent fragment's view first, then in the activity.
     */
    public static boolean inViewPager(Fragment fragment) {
        int containerId = fragment.getId();
        if (containerId == 0 || containerId == View.NO_ID) {
            return false;
        }
        View container = null;
        Fragment parent = fragment.getParentFragment();
        if (parent != null && parent.getView() != null) {
            container = parent.getView().findViewById(containerId);
        }
        if (container == null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                container = activity.findViewById(containerId);
            }
        }
        return container instanceof ViewPager;
    }
}
