package unnamed;

import java.util.AbstractSet;

public abstract class SizedSet<E> extends AbstractSet<E> implements CollectionMarker {
    public abstract int computeSize();

    /**
     * Final, so every subclass reports its size through computeSize alone.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}
