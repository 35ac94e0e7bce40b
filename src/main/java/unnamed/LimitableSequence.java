package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that can be cut to its first count elements.
 */
public interface LimitableSequence<T> extends Sequence<T> {
    Sequence<T> limit(int count);
}
