/*
 * Static helper that forwards to source.b() and returns its result unchanged.
 */
package unnamed;

public final class AnyThinkUtils {
    public static com.anythink.expressad.exoplayer.j.h unwrapSource(com.anythink.expressad.exoplayer.j.s.b source) {
        return source.b();
    }
}
