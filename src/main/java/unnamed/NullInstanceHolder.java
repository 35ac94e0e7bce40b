/*
 * Holds one shared instance in INSTANCE; the class has no state or behaviour.
 */
package unnamed;

public final class NullInstanceHolder {

    public static final NullInstanceHolder INSTANCE = new NullInstanceHolder();
}
