package unnamed;

/**
 * A source of values for Subscriber2s, which pull them with request(n): OooO00o subscribes one.
 */
public interface jg0<T> {
    void OooO00o(Subscriber2<? super T> subscriber);
}
