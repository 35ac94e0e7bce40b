package unnamed;

/**
 * A source of values for Subscriber2s, which pull them with request(n): subscribe subscribes one.
 */
public interface Publisher<T> {
    void subscribe(Subscriber2<? super T> subscriber);
}
