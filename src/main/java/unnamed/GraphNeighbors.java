/*
 * Static helpers that return a node's successors or predecessors from the Guava Graph passed in.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class GraphNeighbors<N> {
  public static Iterable successors(Graph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable predecessors(Graph graph, Object node) {
    return graph.predecessors(node);
  }
}
