/*
 * Returns the bridge's elementSet as a raw Set, adding no logic.
 */
package com.google.common.collect;

import java.util.Set;

public final class SortedMultisetBridgeForwarders<E> {
   public static Set elementSet(SortedMultisetBridge bridge) {
      return bridge.elementSet();
   }
}
