/*
 * Supplies the Random for the current thread from a RandomThreadLocal, so each thread lazily gets
 * its own Random instead of sharing one.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomImpl extends RandomSourceBase {
   public final RandomThreadLocal implStorage = new RandomThreadLocal();

   @Override
   public Random getRandom() {
      Object random = this.implStorage.get();
      Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
      return (Random)random;
   }
}
