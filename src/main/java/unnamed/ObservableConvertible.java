package unnamed;

/**
 * A source that can also be used as an ApiCall over the same upstream.
 */
public interface ObservableConvertible<T> {
    ApiCall<T> toObservable();
}
