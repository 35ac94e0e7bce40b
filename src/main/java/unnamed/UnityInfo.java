/*
 * Tells whether the app runs under Unity by checking the public volatile unityVersion for a
 * case-sensitive "Unity." prefix. For example, "Unity.x" gives true, while null or "unity.x" gives
 * false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UnityInfo {
   public static volatile String unityVersion;
   public static final UnityInfo INSTANCE = new UnityInfo();

   public static final String getUnityVersion() {
      return unityVersion;
   }

   public static final boolean isUnityRuntime() {
      String version = unityVersion;
      return Intrinsics.areEqual(version != null ? Boolean.valueOf(StringsKt.startsWith(version, "Unity.", false)) : null, Boolean.TRUE);
   }
}
