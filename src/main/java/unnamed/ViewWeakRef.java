/*
 * Holds an Android View weakly, so it does not keep the view reachable.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakRef extends WeakReference<View> {

    public ViewWeakRef(View view) {
        super(view);
    }

}
