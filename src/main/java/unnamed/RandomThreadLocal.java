/*
 * Gives each thread a fresh Random the first time it reads this.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {

   @Override
   public Random initialValue() {
      return new Random();
   }
}
