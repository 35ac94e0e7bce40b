package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends RandomSource {
  abstract public Random getRandom();

  /**
   * Draws one full 32-bit int and lets RandomBits.takeUpperBits cut it down to bitCount bits.
   */
  @Override public int nextBits(int bitCount) {
    int bits = getRandom().nextInt();
    return RandomBits.takeUpperBits(bits, bitCount);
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
