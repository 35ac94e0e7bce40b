/*
 * A single shared sequence that yields no elements and stays empty however it is limited.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptyIndexable implements LimitableSequence, Sequence {
    public static final EmptyIndexable INSTANCE = new EmptyIndexable();

    @Override
    public EmptyIndexable limit(int count) {
        // Any count, including zero or negative, returns the same empty instance.
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
