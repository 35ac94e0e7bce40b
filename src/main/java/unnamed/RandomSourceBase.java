package unnamed;

import java.util.Random;
import kotlin.random.RandomKt;

public abstract class RandomSourceBase extends kotlin.random.Random {
  abstract public Random getRandom();

  /**
   * Draws one full 32-bit int and lets RandomKt.takeUpperBits cut it down to bitCount bits.
   */
  @Override public int nextBits(int bitCount) {
    int bits = getRandom().nextInt();
    return RandomKt.takeUpperBits(bits, bitCount);
  }

  @Override public int nextInt() {
    return getRandom().nextInt();
  }

  @Override public int nextInt(int bound) {
    return getRandom().nextInt(bound);
  }

  @Override public long nextLong() {
    return getRandom().nextLong();
  }
}
