package unnamed;

public final class UnityInfo {
   public static volatile String unityVersion;
   public static final UnityInfo INSTANCE = new UnityInfo();

   public static final String getUnityVersion() {
      return unityVersion;
   }

   /**
    * True only when a version is set and starts with "Unity."; a null version gives false.
    */
   public static final boolean isUnityRuntime() {
      String version = unityVersion;
      return mr.OooO00o(version != null ? Boolean.valueOf(mr0.OooOoo0(version, "Unity.", false, 2, (Object)null)) : null, Boolean.TRUE);
   }
}
