package unnamed;

import java.util.AbstractCollection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements CollectionMarker {
    public abstract int computeSize();

    /**
     * Final, so every subclass reports its size through computeSize alone.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}
