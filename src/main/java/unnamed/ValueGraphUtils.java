/*
 * Static pass-throughs to Guava ValueGraph's predecessors and successors of a node.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public final class ValueGraphUtils<N, V> {
    public static Iterable predecessors(ValueGraph graph, Object obj) {
        return graph.predecessors(obj);
    }

    public static Iterable successors(ValueGraph graph, Object obj) {
        return graph.successors(obj);
    }
}
