package unnamed;

import java.util.Date;

/**
 * Provides the current date and the system nanosecond timer.
 */
public class Clock {
  /**
   * @return System.nanoTime()
   */
  public static long nanoTime() {
    return System.nanoTime();
  }

  /**
   * Returns a new Date on every call, so callers may mutate it.
   */
  public Date currentDate() {
    return new Date();
  }
}
