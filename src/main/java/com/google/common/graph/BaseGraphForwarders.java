package com.google.common.graph;

public final class BaseGraphForwarders<N> {
   /**
    * Forwards to predecessors. successors below does the same for successors.
    */
   public static Iterable predecessors(BaseGraph graph, Object node) {
      return graph.predecessors(node);
   }

   public static Iterable successors(BaseGraph graph, Object node) {
      return graph.successors(node);
   }
}
