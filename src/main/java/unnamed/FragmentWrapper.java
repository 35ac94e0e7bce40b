/*
 * Holds either an AndroidX fragment or a platform fragment, whichever one the constructor
 * received, and forwards getActivity and startActivityForResult to it. The support fragment is
 * checked first. With neither set, getActivity returns null and startActivityForResult does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentWrapper {
    /**
     * A constructor sets one of these two public fields; the other stays null unless it is
     * assigned directly.
     */
    public Fragment platformFragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        // A null argument fails here with an exception naming the parameter, not later in a
        // forwarded call.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.supportFragment = fragment;
    }

    public FragmentWrapper(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.platformFragment = fragment;
    }

    /**
     * Returns whatever the wrapped fragment returns, which may itself be null if the fragment is
     * not attached.
     */
    public final Activity getActivity() {
        androidx.fragment.app.Fragment fragment = this.supportFragment;
        if (fragment != null) {
            if (fragment != null) {
                return fragment.getActivity();
            }
            return null;
        }
        Fragment fragment2 = this.platformFragment;
        if (fragment2 != null) {
            return fragment2.getActivity();
        }
        return null;
    }

    public final void startActivityForResult(Intent intent, int i) {
        androidx.fragment.app.Fragment fragment = this.supportFragment;
        if (fragment != null) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, i);
                return;
            }
            return;
        }
        Fragment fragment2 = this.platformFragment;
        if (fragment2 != null) {
            fragment2.startActivityForResult(intent, i);
        }
    }

    public final Fragment getPlatformFragment() {
        return this.platformFragment;
    }

    public final androidx.fragment.app.Fragment getSupportFragment() {
        return this.supportFragment;
    }
}
