/*
 * Set of map entries whose contains and remove accept any Object: non-entries give false, and
 * entries go to the abstract isEntryPresent and removeEntry. Size comes from computeSize through
 * SizedSet.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends SizedSet<E> {
    public final boolean containsEntry(E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return isEntryPresent(element);
    }

    public abstract boolean isEntryPresent(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeEntry(Map.Entry<?, ?> entry);

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // The instanceof check guarantees a non-null entry, so the null check in containsEntry
        // cannot fail here; the cast to E is unchecked.
        return containsEntry((E) (Map.Entry) element);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
