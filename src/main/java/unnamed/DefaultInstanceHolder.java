/*
 * Holds one shared instance in INSTANCE; the class has no state or behaviour.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
