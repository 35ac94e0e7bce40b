package com.google.common.collect;

import java.util.Set;

public final class OooOO0O<E> {
   /**
    * Returns the bridge's elementSet result directly.
    */
   public static Set OooO00o(SortedMultisetBridge bridge) {
      return bridge.elementSet();
   }
}
