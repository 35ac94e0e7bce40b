package com.google.common.graph;

public final class OooO0o<N> {
   /**
    * Forwards to predecessors_2. OooO0O0 below does the same for successors_2.
    */
   public static Iterable OooO00o(BaseGraph graph, Object node) {
      return graph.predecessors_2(node);
   }

   public static Iterable OooO0O0(BaseGraph graph, Object node) {
      return graph.successors_2(node);
   }
}
