package com.google.common.graph;

public final class OooO0o<N> {
   /**
    * Forwards to predecessors. OooO0O0 below does the same for successors.
    */
   public static Iterable OooO00o(BaseGraph graph, Object node) {
      return graph.predecessors(node);
   }

   public static Iterable OooO0O0(BaseGraph graph, Object node) {
      return graph.successors(node);
   }
}
