/*
 * Clock whose shared INSTANCE reads System.nanoTime, for measuring elapsed intervals.
 */
package unnamed;

public final class NanoClock extends Clock {
    public static final NanoClock INSTANCE = new NanoClock();

    public long now() {
        return System.nanoTime();
    }
}
