package unnamed;

/**
 * Loading this class initializes the referenced player class as a side effect.
 */
public final class PlayerInitializer {
   static {
      // Reading the field forces the referenced class to be loaded and initialized
      com.applovin.exoplayer2.d.h.a constant = com.applovin.exoplayer2.d.h.a.tk;
   }

   // Empty on purpose: calling it runs the static initializer above
   public static void initialize() {
   }
}
