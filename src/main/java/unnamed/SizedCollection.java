/*
 * Base collection whose final size() always returns the subclass's computeSize result.
 */
package unnamed;

import java.util.AbstractCollection;
import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements KMutableCollection {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
