/*
 * Set counterpart of SizedCollection: final size() returns whatever computeSize reports.
 */
package unnamed;

import java.util.AbstractSet;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet<E> extends AbstractSet<E> implements KMutableSet {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
